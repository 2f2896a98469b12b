/*
 * Zero-argument action bound to a login view model, where the index fixed at construction picks
 * what runs on invoke. Indices 0, 1 and 3 all call p and 2 calls r, each returning Unit.
 */
package unnamed;

import com.peltador.subauth.ui.login.SubauthLoginViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class LoginViewModelAction implements Function0 {
    public final int index;
    public final SubauthLoginViewModel viewModel;

    public LoginViewModelAction(SubauthLoginViewModel viewModel, int index) {
        this.index = index;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        int i = this.index;
        SubauthLoginViewModel viewModel = this.viewModel;
        switch (i) {
            case 0:
                viewModel.p();
                return unit;
            case 1:
                viewModel.p();
                return unit;
            case 2:
                viewModel.r();
                return unit;
            case 3:
                viewModel.p();
                return unit;
            // Any other index returns the result of viewModel.g.a() instead of Unit, so callers
            // cannot rely on getting Unit back.
            default:
                return viewModel.g.a();
        }
    }
}
