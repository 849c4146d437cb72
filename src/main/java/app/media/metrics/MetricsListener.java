package app.media.metrics;

/**
 * Each callback gets the track and its enabled flag; none returns a value.
 */
public interface MetricsListener {
    void applyTrack(EventInfo track, boolean enabled);

    void applyTrackChange(EventInfo track, boolean enabled);

    void applyTrackState(EventInfo track, boolean enabled);
}
