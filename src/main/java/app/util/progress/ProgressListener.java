package app.util.progress;

public interface ProgressListener {
    /**
     * The only abstract method, so a lambda can implement this listener.
     */
    String formatFloat(float f);
}
