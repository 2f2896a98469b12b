/*
 * Supplies the label text for comment dialog buttons, with the constructor's variant choosing
 * which string resource to show and whether to apply the style's positive or negative button text
 * style. invoke reads a composer and an integer from its second and third arguments and never
 * reads the first. Each branch either emits one text element with the resolved string and the
 * chosen style, or calls V when the composer check fails. Every branch returns Unit.
 */
package unnamed;

import androidx.compose.material.TextKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.GapComposer;
import androidx.compose.ui.res.StringResources_androidKt;

import com.peltador.android.comments.ui.theme.AlertDialogStyle;
import com.peltador.crossword.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class CommentDialogButtonLambda implements Function3 {
    /**
     * Chooses the branch in invoke: 0 is the submit-error positive label, 1 the flag negative, 2
     * the flag positive, 3 the save-draft negative and 4 the save-draft positive; any other value
     * goes to default, which repeats case 0.
     */
    public final int variant;
    /**
     * Holds both button text styles; each branch reads one of them at invoke time, so style
     * changes on this object show on the next call.
     */
    public final AlertDialogStyle style;

    public CommentDialogButtonLambda(AlertDialogStyle alertDialogStyle, int i) {
        this.variant = i;
        this.style = alertDialogStyle;
    }

    public final Object invoke(Object obj, Object obj2, Object obj3) {
        Composer composer;
        int i;
        switch (this.variant) {
            case 0:
                // The casts require the composer to be a GapComposer, and unboxing the third
                // argument throws if it is null.
                composer = (Composer) obj2;
                i = (Integer) obj3;
                // S receives the low bit of i, and true unless bits 0 and 4 together equal exactly
                // 16: i = 16 gives 0 and false, i = 17 gives 1 and true, and i = 0 gives 0 and
                // true.
                if (((GapComposer) composer).S(i & 1, (i & 17) != 16)) {
                    // Only the string resource and the text style differ between branches; all
                    // other arguments are passed exactly as in the sibling cases.
                    TextKt.b(StringResources_androidKt.c(composer, R.string.submit_comment_error_dialog_positive_button), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, this.style.positiveButtonTextStyle, composer, 0, 0, 65534);
                } else {
                    GapComposer gapComposer = (GapComposer) composer;
                    gapComposer.V();
                }
                break;
            case 1:
                composer = (Composer) obj2;
                i = (Integer) obj3;
                if (((GapComposer) composer).S(i & 1, (i & 17) != 16)) {
                    TextKt.b(StringResources_androidKt.c(composer, R.string.flag_comment_dialog_negative_button), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, this.style.negativeButtonTextStyle, composer, 0, 0, 65534);
                } else {
                    GapComposer gapComposer2 = (GapComposer) composer;
                    gapComposer2.V();
                }
                break;
            case 2:
                composer = (Composer) obj2;
                i = (Integer) obj3;
                if (((GapComposer) composer).S(i & 1, (i & 17) != 16)) {
                    TextKt.b(StringResources_androidKt.c(composer, R.string.flag_comment_dialog_positive_button), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, this.style.positiveButtonTextStyle, composer, 0, 0, 65534);
                } else {
                    GapComposer gapComposer3 = (GapComposer) composer;
                    gapComposer3.V();
                }
                break;
            case 3:
                composer = (Composer) obj2;
                i = (Integer) obj3;
                if (((GapComposer) composer).S(i & 1, (i & 17) != 16)) {
                    TextKt.b(StringResources_androidKt.c(composer, R.string.save_draft_comment_dialog_negative_button), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, this.style.negativeButtonTextStyle, composer, 0, 0, 65534);
                } else {
                    GapComposer gapComposer4 = (GapComposer) composer;
                    gapComposer4.V();
                }
                break;
            case 4:
                composer = (Composer) obj2;
                i = (Integer) obj3;
                if (((GapComposer) composer).S(i & 1, (i & 17) != 16)) {
                    TextKt.b(StringResources_androidKt.c(composer, R.string.save_draft_comment_dialog_positive_button), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, this.style.positiveButtonTextStyle, composer, 0, 0, 65534);
                } else {
                    GapComposer gapComposer5 = (GapComposer) composer;
                    gapComposer5.V();
                }
                break;
            default:
                // Reached by any variant outside 0 to 4, including negatives, and it produces the
                // same label and style as case 0.
                composer = (Composer) obj2;
                i = (Integer) obj3;
                if (((GapComposer) composer).S(i & 1, (i & 17) != 16)) {
                    TextKt.b(StringResources_androidKt.c(composer, R.string.submit_comment_error_dialog_positive_button), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, this.style.positiveButtonTextStyle, composer, 0, 0, 65534);
                } else {
                    GapComposer gapComposer6 = (GapComposer) composer;
                    gapComposer6.V();
                }
                break;
        }
        return Unit.INSTANCE;
    }
}
