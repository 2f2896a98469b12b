/*
 * Turns a string from the profile screen into a user action on the view model. Kinds 0 and 2
 * report a name change, while kind 1 and any other value report an avatar selection. Every branch
 * returns Unit, and obj must be a String or the cast fails.
 */
package unnamed;

import com.peltador.android.profilemanagement.ProfileManagementViewModel;
import com.peltador.android.profilemanagement.UserAction;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ProfileActionHandler implements Function1 {

    public final int kind;
    public final ProfileManagementViewModel viewModel;

    public ProfileActionHandler(ProfileManagementViewModel profileManagementViewModel, int i) {
        this.kind = i;
        this.viewModel = profileManagementViewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                this.viewModel.onUserAction(new UserAction.UserNameChanged((String) obj));
                return Unit.INSTANCE;
            case 1:
                this.viewModel.onUserAction(new UserAction.UserAvatarSelected((String) obj));
                return Unit.INSTANCE;
            case 2:
                this.viewModel.onUserAction(new UserAction.UserNameChanged((String) obj));
                return Unit.INSTANCE;
            default:
                this.viewModel.onUserAction(new UserAction.UserAvatarSelected((String) obj));
                return Unit.INSTANCE;
        }
    }
}
