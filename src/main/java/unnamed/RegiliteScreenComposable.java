/*
 * Defers one of two registration screens, both given a modifier and the SubauthLoginViewModel:
 * variant 0 draws SuccessScreen and any other value VerifyEmailScreen. Neither the constructor's
 * changed argument nor invoke's is passed on; both branches use updateChangedFlags(1).
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.peltador.subauth.ui.login.SubauthLoginViewModel;
import com.peltador.subauth.ui.ui.screens.regilite.SuccessScreenKt;
import com.peltador.subauth.ui.ui.screens.regilite.VerifyEmailScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class RegiliteScreenComposable implements Function2 {
    public final int variant;
    public final Modifier modifier;
    public final SubauthLoginViewModel viewModel;

    /**
     * Only modifier, view model and variant are kept.
     */
    public RegiliteScreenComposable(Modifier modifier, SubauthLoginViewModel viewModel, int changed, int variant) {
        this.variant = variant;
        this.modifier = modifier;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        int updatedChanged;
        Composer composer2 = (Composer) composer;
        ((Integer) changed).intValue();
        switch (this.variant) {
            case 0:
                // The flags are the constant 1 rather than caller bits, the same in both branches.
                updatedChanged = RecomposeScopeImplKt.updateChangedFlags(1);
                SuccessScreenKt.SuccessScreen(this.modifier, this.viewModel, composer2, updatedChanged);
                break;
            default:
                updatedChanged = RecomposeScopeImplKt.updateChangedFlags(1);
                VerifyEmailScreenKt.VerifyEmailScreen(this.modifier, this.viewModel, composer2, updatedChanged);
                break;
        }
        return Unit.INSTANCE;
    }
}
