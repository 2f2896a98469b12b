/*
 * Replays a stored set of button arguments into a footer button when invoked with a Composer and
 * an Integer. Selector 0 calls PrimaryButton and every other selector calls SecondaryButton, both
 * with the same modifier, colour, click handler and padding.
 */
package unnamed;

import androidx.compose.foundation.layout.PaddingValuesImpl;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.peltador.games.core.victoryDialog.components.CongratsFooterKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class CongratsFooterComposable implements Function2 {
    public final int changedFlags;
    public final long colorValue;
    public final Function0 onClick;
    public final PaddingValuesImpl padding;
    public final Modifier modifier;
    public final int selector;

    public CongratsFooterComposable(Modifier modifier, long l, Function0 function0, PaddingValuesImpl paddingValuesImpl, int n, int n2) {
        this.selector = n2;
        this.modifier = modifier;
        this.colorValue = l;
        this.onClick = function0;
        this.padding = paddingValuesImpl;
        this.changedFlags = n;
    }

    @Override
    public final Object invoke(Object composerArg, Object object) {
        switch (this.selector) {
            case 0: {
                int n = this.changedFlags;
                Composer composer = (Composer)composerArg;
                ((Integer)object).getClass();
                // The stored flags always get bit 0 set before RecomposeScopeImplKt.a, so
                // changedFlags 6 becomes 7, and 7 stays 7. The Integer argument is only cast and
                // null-checked, never read.
                int n2 = RecomposeScopeImplKt.a(n | 1);
                CongratsFooterKt.PrimaryButton(this.modifier, this.colorValue, this.onClick, this.padding, composer, n2);
                return Unit.INSTANCE;
            }
        }
        // Reached for any selector other than 0, since the switch has no other case.
        int n = this.changedFlags;
        Composer composer = (Composer)composerArg;
        ((Integer)object).getClass();
        int n3 = RecomposeScopeImplKt.a(n | 1);
        CongratsFooterKt.SecondaryButton(this.modifier, this.colorValue, this.onClick, this.padding, composer, n3);
        return Unit.INSTANCE;
    }
}
