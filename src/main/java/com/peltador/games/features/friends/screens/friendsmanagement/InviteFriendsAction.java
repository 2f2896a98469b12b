/*
 * Click handler that guards an invite with a shared loading flag. When the MutableState is false
 * it sets it true and calls inviteFriends on the view model. It then hands a
 * FriendsManagementRouteKt$FriendsManagementRoute$1$1$1 action holding that same state to
 * BuildersKt.c in the given scope.
 */
package com.peltador.games.features.friends.screens.friendsmanagement;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;

public final class InviteFriendsAction implements Function0
{
    public final MutableState isLoading;
    public final FriendsManagementViewModel viewModel;
    public final CoroutineScope scope;

    public InviteFriendsAction(MutableState isLoading, FriendsManagementViewModel viewModel, CoroutineScope scope)
    {
        this.isLoading = isLoading;
        this.viewModel = viewModel;
        this.scope = scope;
    }

    @Override
    public final Object invoke()
    {
        MutableState loading = this.isLoading;
        // While the flag is true every call returns at once, so repeated taps start no second
        // invite.
        if (!((Boolean) loading.getValue())) {
            loading.setValue(Boolean.TRUE);
            viewModel.inviteFriends();
            FriendsManagementRouteKt$FriendsManagementRoute$1$1$1 action = new FriendsManagementRouteKt$FriendsManagementRoute$1$1$1(loading, null);
            BuildersKt.c(scope, null, null, action, 3);
        }
        return Unit.INSTANCE;
    }
}
