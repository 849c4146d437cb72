package logging;

import android.util.Log;

public final class Logger {
    public static void warning(String msg, Throwable t) {
        // Every warning goes under the one tag "LOTTIE", whatever class logs it.
        Log.w("LOTTIE", msg, t);
    }
}
