/*
 * Replays one of two composable calls with a captured modifier, int and long: kind 0 calls
 * TCFLoadingIndicator and kind 1 calls BodyText, each with the Composer from invoke's first
 * argument. The two constructors differ only in parameter order, and that order is how callers
 * pick the kind.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function2;

public final class ScreenContentLambda2 implements Function2 {
    public final int kind;
    public final Modifier modifier;
    public final int stateBits;
    public final long value;

    public ScreenContentLambda2(Modifier modifier, long value, int flags, int stateBits) {
        this.kind = 0;
        this.modifier = modifier;
        this.value = value;
        this.stateBits = stateBits;
    }

    /**
     * Takes the same values as the first constructor but with the int before the long, which
     * selects the BodyText branch.
     */
    public ScreenContentLambda2(Modifier modifier, int stateBits, long value, int flags) {
        this.kind = 1;
        this.modifier = modifier;
        this.stateBits = stateBits;
        this.value = value;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) obj;
                // Both branches pass updateChangedFlags(1) rather than flags captured from the
                // caller.
                com.peltador.subauth.ui.purr.ui.screens.TCFScreensKt.TCFLoadingIndicator(RecomposeScopeImplKt.updateChangedFlags(1), stateBits, value, composer, this.modifier);

                return kotlin.Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                int iA = RecomposeScopeImplKt.updateChangedFlags(1);

                com.peltador.subauth.ui.purr.ui.compose.TextFieldsKt.BodyText(this.stateBits, iA, this.value, composer2, this.modifier);

                return kotlin.Unit.INSTANCE;
        }
    }
}
