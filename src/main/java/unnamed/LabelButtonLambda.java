/*
 * Replays a comment label button with the stored enabled state, style and click callback. Variant
 * 0 renders FlagButtonKt.FlagButton and any other variant renders ReplyButtonKt.ReplyButton. Each
 * passes its own fixed mask through RecomposeScopeImplKt.a: 385 for the flag button and 7 for the
 * reply button. The variant is taken from the last constructor argument.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.peltador.android.comments.ui.theme.LabelButtonStyle;
import com.peltador.android.comments.ui.view.button.FlagButtonKt;
import com.peltador.android.comments.ui.view.button.ReplyButtonKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class LabelButtonLambda implements Function2 {
    public final int variant;
    public final boolean $enabled;
    public final LabelButtonStyle $style;
    public final Function0<Unit> $onClick;

    public LabelButtonLambda(boolean enabled, LabelButtonStyle style, Function0 onClick, int flags, int i2) {
        this.variant = i2;
        this.$enabled = enabled;
        this.$style = style;
        this.$onClick = onClick;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        // The second invoke argument is never read, so an incoming mask cannot affect either
        // button.
        Composer composer = (Composer) object;
        switch(this.variant) {
            case(0):
                FlagButtonKt.FlagButton(this.$enabled, this.$style, this.$onClick, composer, RecomposeScopeImplKt.a(385));
                return Unit.INSTANCE;
            default:
                ReplyButtonKt.ReplyButton(this.$enabled, this.$style, this.$onClick, composer, RecomposeScopeImplKt.a(7));
                return Unit.INSTANCE;
        }
    }
}
