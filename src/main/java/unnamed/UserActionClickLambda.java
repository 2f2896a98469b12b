/*
 * Forwards one fixed user action to the profile view model each time it is invoked, with the
 * variant choosing which action. The actions are retry and close on the error overlay, dismiss and
 * close-screen on the unsaved warning, a close-screen click, and a save click. Every action is
 * reachable through two variants: 0 and 8 retry, 1 and 9 close, 2 and 10 dismiss, 3 and default
 * close the screen, 4 and 5 send the close-screen click, and 6 and 7 save.
 */
package unnamed;

import com.peltador.android.profilemanagement.ProfileManagementViewModel;
import com.peltador.android.profilemanagement.UserAction;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class UserActionClickLambda implements Function0 {
    /**
     * Values of 11 and above, and negatives, fall to default and send UnsavedWarning.CloseScreen,
     * the same action as variant 3.
     */
    public final int variant;
    public final ProfileManagementViewModel viewModel;

    public UserActionClickLambda(ProfileManagementViewModel profileManagementViewModel, int i) {
        this.variant = i;
        this.viewModel = profileManagementViewModel;
    }

    /**
     * Each call sends the action's shared INSTANCE object, and the lambda itself always returns
     * Unit.
     */
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                this.viewModel.onUserAction(UserAction.ErrorOverlay.Retry.INSTANCE);
                break;
            case 1:
                this.viewModel.onUserAction(UserAction.ErrorOverlay.Close.INSTANCE);
                break;
            case 2:
                this.viewModel.onUserAction(UserAction.UnsavedWarning.Dismiss.INSTANCE);
                break;
            case 3:
                this.viewModel.onUserAction(UserAction.UnsavedWarning.CloseScreen.INSTANCE);
                break;
            case 4:
                this.viewModel.onUserAction(UserAction.CloseScreenClick.INSTANCE);
                break;
            case 5:
                this.viewModel.onUserAction(UserAction.CloseScreenClick.INSTANCE);
                break;
            case 6:
                this.viewModel.onUserAction(UserAction.SaveClick.INSTANCE);
                break;
            case 7:
                this.viewModel.onUserAction(UserAction.SaveClick.INSTANCE);
                break;
            case 8:
                this.viewModel.onUserAction(UserAction.ErrorOverlay.Retry.INSTANCE);
                break;
            case 9:
                this.viewModel.onUserAction(UserAction.ErrorOverlay.Close.INSTANCE);
                break;
            case 10:
                this.viewModel.onUserAction(UserAction.UnsavedWarning.Dismiss.INSTANCE);
                break;
            default:
                this.viewModel.onUserAction(UserAction.UnsavedWarning.CloseScreen.INSTANCE);
                break;
        }
        return Unit.INSTANCE;
    }
}
