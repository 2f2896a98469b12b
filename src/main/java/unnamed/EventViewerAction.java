/*
 * Supplies two no-argument actions for the event viewer activity. Kind 0 copies the activity's log
 * entries to the clipboard under a fixed label, and any other kind finishes the activity.
 */
package unnamed;

import com.peltador.android.eventtracker.devsettings.logviewer.EventGateEventViewerActivity;
import com.peltador.android.eventtracker.devsettings.logviewer.ui.EventViewerClipboardKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class EventViewerAction implements Function0 {
    public final int kind;
    public final EventGateEventViewerActivity activity;

    public EventViewerAction(final EventGateEventViewerActivity activity, final int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        final int kind = this.kind;
        final EventGateEventViewerActivity activity = this.activity;
        switch (kind) {
            default: {
                // Reading this static field makes sure the activity class is initialized before
                // finish() runs.
                final int defaultState = EventGateEventViewerActivity.DEFAULT_STATE;
                activity.finish();
                return Unit.INSTANCE;
            }
            case 0: {
                // The entries are read from the activity at invocation time, so the copy reflects
                // the log as it is when the action fires.
                EventViewerClipboardKt.copyEventsToClipboard(activity, "EventGate Event Viewer", activity.logEntries);
                return Unit.INSTANCE;
            }
        }
    }
}
