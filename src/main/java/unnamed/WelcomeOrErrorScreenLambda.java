/*
 * Re-invokes a welcome screen header, a welcome screen footer or a static error message as a
 * Function2 taking a Composer and an Integer. The Modifier constructor takes its variant from the
 * caller, 0 for the header and 1 for the footer. The String constructor sets 2, which reaches the
 * error message branch through default. Both constructors store two colours that every branch
 * passes on.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.peltador.games.designsystem.components.error.StaticErrorScreenKt;
import com.peltador.games.features.welcome.WelcomeScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class WelcomeOrErrorScreenLambda implements Function2 {
    public final int variant;
    public final long firstColor;
    public final long secondColor;
    /**
     * Holds a Modifier for variants 0 and 1 and the message String for the error branch.
     */
    public final Object modifierOrMessage;

    /**
     * A variant other than 0 or 1 passed here would send the Modifier to the error branch, where
     * the cast to String fails.
     */
    public WelcomeOrErrorScreenLambda(long firstColor, long secondColor, Modifier modifier, int changed, int variant) {
        this.variant = variant;
        this.firstColor = firstColor;
        this.secondColor = secondColor;
        this.modifierOrMessage = modifier;
    }

    public WelcomeOrErrorScreenLambda(long firstColor, long secondColor, String message, int changed) {
        this.variant = 2;
        this.modifierOrMessage = message;
        this.firstColor = firstColor;
        this.secondColor = secondColor;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object object, Object object2) {
        switch (this.variant) {
            case 0:
                Composer composer = (Composer) object;
                ((Integer) object2).intValue();
                // Each branch sends a fixed mask through updateChangedFlags; the changed argument
                // given to either constructor is not stored.
                int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
                WelcomeScreenKt.WelcomeScreenHeader(this.firstColor, this.secondColor, (Modifier) this.modifierOrMessage, composer, updatedFlags);
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) object;
                ((Integer) object2).intValue();
                int updatedFlags2 = RecomposeScopeImplKt.updateChangedFlags(1);
                WelcomeScreenKt.WelcomeScreenFooter(this.firstColor, this.secondColor, (Modifier) this.modifierOrMessage, composer2, updatedFlags2);
                return Unit.INSTANCE;
            default:
                Composer composer3 = (Composer) object;
                ((Integer) object2).intValue();
                int updatedFlags3 = RecomposeScopeImplKt.updateChangedFlags(3073);
                StaticErrorScreenKt.StaticErrorMessage((String) this.modifierOrMessage, this.firstColor, this.secondColor, composer3, updatedFlags3);
                return Unit.INSTANCE;
        }
    }
}
