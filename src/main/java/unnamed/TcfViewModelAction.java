/*
 * Turns one of three TCFViewModel actions into a no-argument callback chosen by variant. Variant 0
 * loads from the view model's repository, 1 updates consent to true, and any other value updates
 * consent to false.
 */
package unnamed;

import com.peltador.subauth.ui.purr.tcf.TCFViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class TcfViewModelAction implements Function0 {
    public final int variant;
    public final TCFViewModel viewModel;

    public TcfViewModelAction(TCFViewModel viewModel, int variant) {
        this.variant = variant;
        this.viewModel = viewModel;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int variant = this.variant;
        TCFViewModel viewModel = this.viewModel;
        switch (variant) {
            case 0:
                // Returns whatever repository.load() produces, so this callback's result is not
                // always Unit.
                return viewModel.repository.load();
            case 1:
                viewModel.updateConsent(true);
                return Unit.INSTANCE;
            default:
                viewModel.updateConsent(false);
                return Unit.INSTANCE;
        }
    }
}
