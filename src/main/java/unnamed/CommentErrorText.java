/*
 * Draws an error text for a comment dialog in AlertDialogStyle.titleTextStyle, replacing the given
 * text with a string resource when it is unusable. Kind 0 treats an empty string as unusable and
 * falls back to the general comments error message; any other kind treats null as unusable and
 * falls back to the submit-comment error dialog title. Kind 0 calls length(), so a null text
 * throws there, while the other kind lets an empty string through unchanged.
 */
package unnamed;

import androidx.compose.material.TextKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.GapComposer;
import androidx.compose.ui.res.StringResources_androidKt;

import com.peltador.android.comments.ui.theme.AlertDialogStyle;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class CommentErrorText implements Function2 {
    public final int kind;
    /**
     * May be null only for a non-zero kind.
     */
    public final String errorText;
    public final AlertDialogStyle style;

    public CommentErrorText(String str, AlertDialogStyle alertDialogStyle, int i) {
        this.kind = i;
        this.errorText = str;
        this.style = alertDialogStyle;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.kind;
        AlertDialogStyle alertDialogStyle = this.style;
        String str = this.errorText;
        switch (i) {
            case 0:
                Composer composer = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                // changed is false only when the two low flag bits equal 2; with bit 0 it decides
                // whether the text is drawn or V() is called.
                boolean changed = ((intValue & 3) != 2);
                GapComposer composer2 = (GapComposer) composer;
                if (composer2.S(intValue & 1, changed)) {
                    composer2.b0(-71235913);
                    if (str.length() == 0) {
                        str = StringResources_androidKt.c(composer2, com.peltador.crossword.R.string.comments_general_error_message);
                    }
                    composer2.q(false);
                    TextKt.b(str, null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, alertDialogStyle.titleTextStyle, composer2, 0, 0, 65534);
                } else {
                    composer2.V();
                }
                return Unit.INSTANCE;
            default:
                Composer composer3 = (Composer) obj;
                int intValue2 = ((Integer) obj2).intValue();
                boolean changed2 = ((intValue2 & 3) != 2);
                GapComposer composer4 = (GapComposer) composer3;
                if (composer4.S(intValue2 & 1, changed2)) {
                    // The resource lookup goes through Helpers.getStringResourceAndSetFlag with
                    // its own key number, while the given-text branch calls b0 and q(false)
                    // directly.
                    if (str == null) {
                        str = Helpers.getStringResourceAndSetFlag(composer4, -1932175142, com.peltador.crossword.R.string.submit_comment_error_dialog_title, composer4, false);
                    } else {
                        composer4.b0(-1932175638);
                        composer4.q(false);
                    }
                    TextKt.b(str, null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, alertDialogStyle.titleTextStyle, composer4, 0, 0, 65534);
                } else {
                    composer4.V();
                }
                return Unit.INSTANCE;
        }
    }
}
