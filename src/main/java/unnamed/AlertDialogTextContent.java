/*
 * Composable that draws a dialog title as text. Variant 0 uses the string resource
 * flag_comment_dialog_title and any other variant uses save_draft_comment_dialog_title, both
 * styled with the stored style's titleTextStyle. Each branch first tests the changed bits and
 * emits the text only when GapComposer.S returns true; otherwise it calls V.
 */
package unnamed;

import androidx.compose.material.TextKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.GapComposer;
import androidx.compose.ui.res.StringResources_androidKt;

import com.peltador.android.comments.ui.theme.AlertDialogStyle;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class AlertDialogTextContent implements Function2 {
    public final int variant;
    public final AlertDialogStyle style;

    public AlertDialogTextContent(AlertDialogStyle alertDialogStyle, int variant) {
        this.variant = variant;
        this.style = alertDialogStyle;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int variant = this.variant;
        AlertDialogStyle alertDialogStyle = this.style;
        Composer composer = (Composer) composerArg;
        int intValue = ((Integer) changedArg).intValue();
        switch (variant) {
            case 0: {
                // This is false only when the low two bits equal exactly 2. For example, changed 2
                // or 6 gives false, while 0, 1 and 3 give true. The low bit is passed to S
                // separately.
                boolean shouldCompose = (intValue & 3) != 2;
                int flag = intValue & 1;
                // The cast throws ClassCastException if the composer is not a GapComposer.
                GapComposer gapComposer = (GapComposer) composer;
                if (gapComposer.S(flag, shouldCompose)) {
                    // The resource id goes with the composer through StringResources_androidKt.c,
                    // and that result plus titleTextStyle go into TextKt.b. The remaining
                    // arguments are left as null, zero or false.
                    TextKt.b(StringResources_androidKt.c(gapComposer, com.peltador.crossword.R.string.flag_comment_dialog_title), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, alertDialogStyle.titleTextStyle, gapComposer, 0, 0, 65534);
                } else {
                    gapComposer.V();
                }
                return Unit.INSTANCE;
            }
            default: {
                boolean shouldCompose = (intValue & 3) != 2;
                int flag = intValue & 1;
                GapComposer gapComposer = (GapComposer) composer;
                if (gapComposer.S(flag, shouldCompose)) {
                    // This matches the variant 0 branch except for the
                    // save_draft_comment_dialog_title resource.
                    TextKt.b(StringResources_androidKt.c(gapComposer, com.peltador.crossword.R.string.save_draft_comment_dialog_title), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, alertDialogStyle.titleTextStyle, gapComposer, 0, 0, 65534);
                } else {
                    gapComposer.V();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
