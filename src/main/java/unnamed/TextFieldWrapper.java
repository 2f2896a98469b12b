/*
 * Recompose-scope lambda that re-invokes TextFieldsKt.ClickableText with the modifier, string
 * resource id, action and color captured from an earlier call. The int passed to invoke is only
 * null-checked; the stored flags are used instead.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.peltador.subauth.ui.purr.ui.compose.TextFieldsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class TextFieldWrapper implements Function2 {
    public final Modifier modifier;
    public final int stringRes;
    public final Function0 onAction;
    public final long color;
    public final int changedBits;
    public final int defaultBits;

    public TextFieldWrapper(Modifier modifier, int stringRes, Function0 onAction, long color, int changedBits, int defaultBits) {
        this.modifier = modifier;
        this.stringRes = stringRes;
        this.onAction = onAction;
        this.color = color;
        this.changedBits = changedBits;
        this.defaultBits = defaultBits;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer $composer = (Composer) p1;
        ((Integer) p2).getClass();
        // Bit 0 is set in the stored flags before updateChangedFlags, so 0 goes in as 1 and 6 as
        // 7, while defaultBits is passed through unchanged.
        int changedBits = RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1);
        int defaultBits = this.defaultBits;
        TextFieldsKt.ClickableText(this.modifier, this.stringRes, this.onAction, this.color, $composer, changedBits, defaultBits);

        return Unit.INSTANCE;
    }
}
