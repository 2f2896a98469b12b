/*
 * Composable content lambda that draws one of two label-style buttons with a shared style and
 * click handler. invoke chooses the button from the stored selector: 0 draws ShareButton, and any
 * other value draws ViewThreadButton.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.peltador.android.comments.ui.theme.LabelButtonStyle;
import com.peltador.android.comments.ui.view.button.ShareButtonKt;
import com.peltador.android.comments.ui.view.button.ViewThreadButtonKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class LabelButtonContent implements Function2 {
    public final int index;
    public final LabelButtonStyle style;
    public final Function0 onClick;

    /**
     * The switch in invoke reads the field set here, which takes the value passed as kind.
     */
    public LabelButtonContent(LabelButtonStyle style, Function0 onClick, int index, int kind) {
        this.index = kind;
        this.style = style;
        this.onClick = onClick;
    }

    @Override
    public final Object invoke(Object composerArg, Object changed) {
        int kind = this.index;
        Composer composer = (Composer) composerArg;
        switch (kind) {
            case 0: {
                // The flags handed to the button come from RecomposeScopeImplKt.a(1), not from the
                // changed argument of invoke.
                int flags = RecomposeScopeImplKt.a(1);
                ShareButtonKt.ShareButton(this.style, this.onClick, composer, flags);
                return Unit.INSTANCE;
            }
            // Every selector other than 0, negatives included, lands here.
            default: {
                int flags = RecomposeScopeImplKt.a(1);
                ViewThreadButtonKt.ViewThreadButton(this.style, this.onClick, composer, flags);
                return Unit.INSTANCE;
            }
        }
    }
}
