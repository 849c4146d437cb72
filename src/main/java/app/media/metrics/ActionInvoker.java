package app.media.metrics;

import app.media.segment.Action;

/**
 * kind picks the MetricsListener method invoke calls. The fields are final, so one instance always
 * makes the same call.
 */
public final class ActionInvoker implements Action {
    public final int kind;
    public final EventInfo track;
    public final boolean enabled;

    public ActionInvoker(int kind, EventInfo t, boolean b) {
        this.kind = kind;
        this.track = t;
        this.enabled = b;
    }

    @Override
    public final void invoke(Object obj) {
        int k = kind;
        // obj must be a MetricsListener, or the cast throws ClassCastException.
        MetricsListener listener = (MetricsListener) obj;
        switch (k) {
            case 0:
                listener.applyTrack(track, enabled);
                break;
            case 1:
                listener.applyTrackChange(track, enabled);
                break;
            // Every kind other than 0 or 1 lands here.
            default:
                listener.applyTrackState(track, enabled);
                break;
        }
    }
}
