/*
 * Provides two no-argument actions for the event viewer activity. Variant 0 copies the activity's
 * logEntries to the clipboard under a fixed label through
 * EventViewerClipboardKt.copyEventsToClipboard. Any other variant finishes the activity.
 */
package unnamed;

import com.peltador.android.eventtracker.devsettings.logviewer.ET2EventViewerActivity;
import com.peltador.android.eventtracker.devsettings.logviewer.ui.EventViewerClipboardKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ViewerActionLambda implements Function0 {
    public final int variant;
    public final ET2EventViewerActivity $activity;

    public ViewerActionLambda(ET2EventViewerActivity eT2EventViewerActivityArg, int i) {
        this.variant = i;
        this.$activity = eT2EventViewerActivityArg;
    }

    @Override
    public final Object invoke() {
        switch(this.variant) {
            case(0):
                // logEntries is read from the activity when the action runs, so the copy reflects
                // the field's value at that moment, not at construction.
                EventViewerClipboardKt.copyEventsToClipboard(this.$activity, "ET2 Event Viewer", this.$activity.logEntries);
                return Unit.INSTANCE;
            default:
                this.$activity.finish();
                return Unit.INSTANCE;
        }
    }
}
