/*
 * Wraps one of three PacksViewModel actions as a no-argument callback chosen by kind: restoring
 * purchases, setting restoreResult to RestorePurchasesResult.Unit, or reading purchaseClient.
 * Kinds 3 and 4 and any other value repeat kinds 0, 1 and 2 in that order. Every branch returns
 * Unit.
 */
package unnamed;

import com.peltador.games.features.packs.model.RestorePurchasesResult;
import com.peltador.games.features.packs.screens.allpacks.PacksViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class PacksViewModelLambda implements Function0 {
    public final int kind;
    public final PacksViewModel viewModel;

    public PacksViewModelLambda(PacksViewModel packsViewModel, int i) {
        this.kind = i;
        this.viewModel = packsViewModel;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // Kind 3 makes this same call.
                this.viewModel.restorePurchases();
                return Unit.INSTANCE;
            case 1:
                // Replaces whatever restoreResult held with the Unit case, and kind 4 does the
                // same.
                this.viewModel.restoreResult.setValue(RestorePurchasesResult.Unit.INSTANCE);
                return Unit.INSTANCE;
            case 2:
                // Only checks that the field is not null.
                this.viewModel.purchaseClient.getClass();
                return Unit.INSTANCE;
            case 3:
                this.viewModel.restorePurchases();
                return Unit.INSTANCE;
            case 4:
                this.viewModel.restoreResult.setValue(RestorePurchasesResult.Unit.INSTANCE);
                return Unit.INSTANCE;
            default:
                this.viewModel.purchaseClient.getClass();
                return Unit.INSTANCE;
        }
    }
}
