/*
 * Builds the Compose content of the event viewer activity as two nested Function2 bodies. The
 * variant is chosen at construction. Variant 0 is the outer body: it creates a variant 1 instance
 * for the same activity, passes it through ComposableLambdaKt.b, and hands the result to
 * DevSettingsCustomTheme. Variant 1 draws the event viewer screen from the activity's live log
 * list and two EventViewerAction callbacks, which are stored in the composer. Both variants take
 * the same gate on the incoming int before drawing anything.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.GapComposer;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.snapshots.SnapshotStateList;

import com.peltador.android.devsettings.home.DevSettingsCustomThemeKt;
import com.peltador.android.eventtracker.devsettings.logviewer.EventGateEventViewerActivity;
import com.peltador.android.eventtracker.devsettings.logviewer.ui.EventViewerScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class EventViewerContent2 implements Function2 {
    /**
     * 0 means the themed outer content. Any other value means the inner screen.
     */
    public final int variant;
    /**
     * The activity is shared by both variants and supplies the log list and the actions.
     */
    public final EventGateEventViewerActivity activity;

    public EventViewerContent2(EventGateEventViewerActivity eventGateEventViewerActivity, int i) {
        this.variant = i;
        this.activity = eventGateEventViewerActivity;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        EventGateEventViewerActivity eventGateEventViewerActivity = this.activity;
        boolean z = false;
        Composer composer = (Composer) obj;
        // The second argument carries the int flags that drive the gate below.
        int intValue = ((Number) obj2).intValue();
        switch (this.variant) {
            case 0: {
                int screenFlags = EventGateEventViewerActivity.screenFlags;
                // z is false only when the low two bits equal 2. For example, intValue 6 (binary
                // 110) gives z false, while 4, 5 or 7 give z true.
                if ((intValue & 3) != 2) {
                    z = true;
                }
                GapComposer gapComposer = (GapComposer) composer;
                if (gapComposer.S(intValue & 1, z)) {
                    // The inner content is variant 1 with the same activity. The constants
                    // -1635012922, 384 and 3 are passed on unchanged.
                    DevSettingsCustomThemeKt.DevSettingsCustomTheme(false, null, ComposableLambdaKt.b(-1635012922, new EventViewerContent2(eventGateEventViewerActivity, 1), gapComposer), gapComposer, 384, 3);
                } else {
                    // When S returns false, nothing is drawn and V is called instead.
                    gapComposer.V();
                }
                return Unit.INSTANCE;
            }
            default: {
                int screenFlags = EventGateEventViewerActivity.screenFlags;
                if ((intValue & 3) != 2) {
                    z = true;
                }
                GapComposer gapComposer = (GapComposer) composer;
                if (gapComposer.S(intValue & 1, z)) {
                    // The list is handed over as the live SnapshotStateList, not as a copy taken
                    // here.
                    SnapshotStateList logEntries = eventGateEventViewerActivity.logEntries;
                    // Each action is remembered and only rebuilt when the activity changes.
                    boolean changed = gapComposer.i(eventGateEventViewerActivity);
                    Object firstAction = gapComposer.P();
                    Object empty = Composer.Companion.a;
                    // A new action is built when i reports a change or when P returns the same
                    // object as Composer.Companion.a. The new action is then passed to m0.
                    if (changed || firstAction == empty) {
                        firstAction = new EventViewerAction(eventGateEventViewerActivity, 0);
                        gapComposer.m0(firstAction);
                    }
                    Function0 function0 = (Function0) firstAction;
                    // The second action repeats the same i/P/m0 check with its own calls. It
                    // differs only in using variant 1 of EventViewerAction.
                    boolean changed2 = gapComposer.i(eventGateEventViewerActivity);
                    Object secondAction = gapComposer.P();
                    if (changed2 || secondAction == empty) {
                        secondAction = new EventViewerAction(eventGateEventViewerActivity, 1);
                        gapComposer.m0(secondAction);
                    }
                    // The first Function0 argument is the variant 0 action and the second is the
                    // variant 1 action, followed by null and flags 0.
                    EventViewerScreenKt.eventViewerScreen(logEntries, function0, (Function0) secondAction, null, gapComposer, 0);
                } else {
                    gapComposer.V();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
