/*
 * Function object that turns a callback argument into a call to
 * FriendsManagementViewModel.onAction. Mode 0 expects a RetryAction and wraps it in a
 * ScreenAction$ErrorOverlay$Retry. Any other mode expects a ScreenAction.FriendManagementAction
 * and passes it through unchanged.
 */
package unnamed;

import com.peltador.games.features.friends.screens.friendsmanagement.FriendsManagementViewModel;
import com.peltador.games.features.friends.screens.friendsmanagement.RetryAction;
import com.peltador.games.features.friends.screens.friendsmanagement.ScreenAction;
import com.peltador.games.features.friends.screens.friendsmanagement.ScreenAction$ErrorOverlay$Retry;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class FriendsActionDispatcher implements Function1 {
    public final int mode;
    public final FriendsManagementViewModel viewModel;

    public FriendsActionDispatcher(FriendsManagementViewModel vm, int flag) {
        this.mode = flag;
        this.viewModel = vm;
    }

    @Override
    public final Object invoke(Object parameter) {
        FriendsManagementViewModel vm = this.viewModel;

        switch (this.mode) {
            case 0: {
                RetryAction retryAction = (RetryAction) parameter;
                // A null argument throws NullPointerException here, before onAction is reached; an
                // argument of the wrong type fails earlier, at the cast.
                retryAction.getClass();

                vm.onAction(new ScreenAction$ErrorOverlay$Retry(retryAction));
                break;
            }
            default: {
                ScreenAction.FriendManagementAction action = (ScreenAction.FriendManagementAction) parameter;
                action.getClass();

                vm.onAction(action);
                break;
            }
        }

        return Unit.INSTANCE;
    }
}
