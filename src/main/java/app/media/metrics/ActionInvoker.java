/*
 * Dispatches one stored track change to a metrics listener. The constructor fixes the kind, track
 * and flag, and each invoke call forwards that same pair to one of three listener methods.
 */
package app.media.metrics;

import app.media.segment.Action;

public final class ActionInvoker implements Action {
    public final int kind;
    public final EventInfo track;
    public final boolean enabled;

    public ActionInvoker(int kind, EventInfo track, boolean enabled) {
        this.kind = kind;
        this.track = track;
        this.enabled = enabled;
    }

    @Override
    public final void invoke(Object obj) {
        MetricsListener listener = (MetricsListener) obj;
        // Kinds 0 and 1 pick applyTrack and applyTrackChange, and every other value, negatives
        // included, falls to applyTrackState. obj must be a MetricsListener or the cast throws
        // ClassCastException.
        switch (kind) {
            case 0:
                listener.applyTrack(track, enabled);
                break;
            case 1:
                listener.applyTrackChange(track, enabled);
                break;
            default:
                listener.applyTrackState(track, enabled);
                break;
        }
    }
}
