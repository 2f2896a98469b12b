/*
 * Captures one CongratsFooter call (a color packed in a long, a float, three modifiers and two
 * callbacks) so it can be re-run as a function of a Composer and a boxed int. invoke forwards them
 * in constructor order along with the composer it receives.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.peltador.games.core.victoryDialog.components.CongratsFooterKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class CongratsFooterComposable2 implements Function2 {
    public final long color;
    public final float elevation;
    public final Modifier headerModifier;
    public final Modifier bodyModifier;
    public final Modifier footerModifier;
    public final Function0 onShare;
    public final Function0 onContinue;

    public CongratsFooterComposable2(long j, float f, Modifier modifier, Modifier modifier2, Modifier modifier3, Function0 function0, Function0 function02, int i) {
        this.color = j;
        this.elevation = f;
        this.headerModifier = modifier;
        this.bodyModifier = modifier2;
        this.footerModifier = modifier3;
        this.onShare = function0;
        this.onContinue = function02;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((Integer) obj2).intValue();
        // The flags argument is always RecomposeScopeImplKt.a(385), so neither the incoming int
        // nor the constructor's trailing int changes it between calls.
        CongratsFooterKt.CongratsFooter(this.color, this.elevation, this.headerModifier, this.bodyModifier, this.footerModifier, this.onShare, this.onContinue, (Composer) obj, RecomposeScopeImplKt.a(385));
        return Unit.a;
    }
}
