/*
 * Declares the callbacks a media sink receives: attachment to a listener and source callback,
 * event creation and update, a container MIME value, and release. withEvent yields a sink tied to
 * an event and listener.
 */
package app.media.event;

import app.media.callback.SourceCallback;
import app.media.listener.ChangeEvent;
import app.media.listener.ChangeListener;

public interface MediaEventSink {
    void onAttach(ChangeListener listener, SourceCallback callback);

    void onRelease();

    SourceRef onCreateEvent(ChangeListener listener);

    void onUpdate(ChangeListener listener, ChangeEvent event, ChangeListener changeListener);

    void onContainerMime(ChangeListener listener, Object obj);

    MediaEventSink withEvent(ChangeEvent event, ChangeListener changeListener);
}
