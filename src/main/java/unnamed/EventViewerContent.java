/*
 * Composable function object used in two modes for the event viewer activity. Mode 0 calls
 * DevSettingsCustomTheme with a lambda that wraps a new EventViewerContent in mode 1. Mode 1
 * remembers two ViewerActionLambda callbacks for the activity and passes them, with the activity's
 * logEntries, to eventViewerScreen. Each mode runs only when the composer's S check passes and
 * otherwise calls V.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.GapComposer;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.snapshots.SnapshotStateList;

import com.peltador.android.devsettings.home.DevSettingsCustomThemeKt;
import com.peltador.android.eventtracker.devsettings.logviewer.ET2EventViewerActivity;
import com.peltador.android.eventtracker.devsettings.logviewer.ui.EventViewerScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class EventViewerContent implements Function2 {
    public final ET2EventViewerActivity activity;
    public final int mode;

    /**
     * The argument order is activity then mode; any mode other than 0 takes the screen branch.
     */
    public EventViewerContent(ET2EventViewerActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = ((Integer) obj2).intValue();
        ET2EventViewerActivity activity = this.activity;
        GapComposer gapComposer = (GapComposer) composer;

        switch (this.mode) {
            case 0:
                int i = ET2EventViewerActivity.DEFAULT_STATE;
                if (gapComposer.S(intValue & 1, (intValue & 3) != 2)) {
                    // The nested instance captures this same activity, so the inner mode reads the
                    // same activity's logEntries.
                    DevSettingsCustomThemeKt.DevSettingsCustomTheme(false, null, ComposableLambdaKt.b(900172998, new EventViewerContent(activity, 1), gapComposer), gapComposer, 384, 3);
                } else {
                    gapComposer.V();
                }
                return Unit.INSTANCE;
            default:
                int i2 = ET2EventViewerActivity.DEFAULT_STATE;
                if (gapComposer.S(intValue & 1, (intValue & 3) != 2)) {
                    SnapshotStateList snapshotStateList = activity.logEntries;
                    boolean changedInstance = gapComposer.i(activity);
                    Object rememberedValue = gapComposer.P();
                    // A new callback is built only when i reports the activity as changed or P
                    // returns Composer.Companion.a, and only then is it stored with m0. Otherwise
                    // the value from P is reused.
                    if (changedInstance || rememberedValue == Composer.Companion.a) {
                        rememberedValue = new ViewerActionLambda(activity, 0);
                        gapComposer.m0(rememberedValue);
                    }
                    Function0 function0 = (Function0) rememberedValue;
                    boolean changedInstance2 = gapComposer.i(activity);
                    Object rememberedValue2 = gapComposer.P();
                    // The second callback follows the same rule but uses mode 1 of
                    // ViewerActionLambda.
                    if (changedInstance2 || rememberedValue2 == Composer.Companion.a) {
                        rememberedValue2 = new ViewerActionLambda(activity, 1);
                        gapComposer.m0(rememberedValue2);
                    }
                    // logEntries is passed as the same list object the activity holds.
                    EventViewerScreenKt.eventViewerScreen(snapshotStateList, function0, (Function0) rememberedValue2, null, gapComposer, 0);
                } else {
                    gapComposer.V();
                }
                return Unit.INSTANCE;
        }
    }
}
