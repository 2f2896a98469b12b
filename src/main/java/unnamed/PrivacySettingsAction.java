/*
 * Turns a PrivacySettingsViewModel action into a no-argument callback chosen by actionId: 0 marks
 * the snackbar as shown, 1 opts out under CCPA, and every other id reports network connectivity as
 * a Boolean.
 */
package unnamed;

import com.peltador.subauth.ui.purr.privacysettings.PrivacySettingsViewModel;
import com.peltador.subauth.ui.purr.ui.screens.PrivacySettingsSnackbarState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class PrivacySettingsAction implements Function0 {
    public final int actionId;
    public final PrivacySettingsViewModel viewModel;

    public PrivacySettingsAction(PrivacySettingsViewModel privacySettingsViewModel, int actionId) {
        this.actionId = actionId;
        this.viewModel = privacySettingsViewModel;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.actionId) {
            case 0:
                this.viewModel.onSnackbarShown();
                return Unit.INSTANCE;
            case 1:
                this.viewModel.optOutCCPA();
                return Unit.INSTANCE;
            case 2:
                // Ids 2, 4, 5 and any id above 5 return the same connectivity check with no side
                // effect.
                return Boolean.valueOf(this.viewModel.networkStatus.isConnected());
            case 3:
                boolean connected = this.viewModel.networkStatus.isConnected();
                // Only id 3 reacts to being offline: it posts the offline error to the snackbar
                // state and returns false. When connected, it posts nothing and returns true.
                if (!connected) {
                    this.viewModel.mutableSnackbarState.setValue(PrivacySettingsSnackbarState.ERROR_DEVICE_OFFLINE);
                }
                return Boolean.valueOf(connected);
            case 4:
                return Boolean.valueOf(this.viewModel.networkStatus.isConnected());
            case 5:
                return Boolean.valueOf(this.viewModel.networkStatus.isConnected());
            default:
                return Boolean.valueOf(this.viewModel.networkStatus.isConnected());
        }
    }
}
