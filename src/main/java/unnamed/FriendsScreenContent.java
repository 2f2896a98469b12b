/*
 * Recomposition entry for the friends leaderboard screen. It holds every argument of
 * FriendsScreenKt.FriendsLeaderboardContent and replays them on invoke, along with the composer it
 * receives. The incoming changed value is only type-checked. The value actually passed comes from
 * the stored updateFlags with its lowest bit forced on, so each replay uses the flags captured
 * when this instance was built rather than the caller's.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.peltador.games.features.friends.models.FriendsTabUiState;
import com.peltador.games.features.friends.screens.leaderboard.FriendsScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.flow.Flow;

public final class FriendsScreenContent implements Function2 {
    public final Modifier modifier;
    public final FriendsTabUiState $uiState;
    public final Function1 $onTabSelected;
    public final Function0 $onBack;
    public final Function0 $onRefresh;
    public final Function1 onProfileClick;
    public final Function0 $onInvite;
    public final Function0 $onSettings;
    public final Function0 $onLeaderboard;
    public final Function0 $onFriendClick;
    public final Function0 $onAddFriend;
    public final Function0 $onRemoveFriend;
    public final Flow $recommendedFriendsFlow;
    /**
     * These are the change bits captured from the original call. For example, 6 becomes 7 before
     * going through RecomposeScopeImplKt.a.
     */
    public final int updateFlags;

    public FriendsScreenContent(Modifier modifier, FriendsTabUiState uiState, Function1 onTabSelected, Function0 onBack, Function0 onRefresh, Function1 onProfileClick, Function0 onInvite, Function0 onSettings, Function0 onLeaderboard, Function0 onFriendClick, Function0 onAddFriend, Function0 onRemoveFriend, Flow recommendedFriendsFlow, int updateFlags) {
        this.modifier = modifier;
        this.$uiState = uiState;
        this.$onTabSelected = onTabSelected;
        this.$onBack = onBack;
        this.$onRefresh = onRefresh;
        this.onProfileClick = onProfileClick;
        this.$onInvite = onInvite;
        this.$onSettings = onSettings;
        this.$onLeaderboard = onLeaderboard;
        this.$onFriendClick = onFriendClick;
        this.$onAddFriend = onAddFriend;
        this.$onRemoveFriend = onRemoveFriend;
        this.$recommendedFriendsFlow = recommendedFriendsFlow;
        this.updateFlags = updateFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        int changed = RecomposeScopeImplKt.a(this.updateFlags | 1);
        // The thirteen stored values are passed in constructor order. Eight of them are Function0
        // callbacks, so swapping two would compile but wire the wrong action.
        FriendsScreenKt.FriendsLeaderboardContent(this.modifier, this.$uiState, this.$onTabSelected, this.$onBack, this.$onRefresh, this.onProfileClick, this.$onInvite, this.$onSettings, this.$onLeaderboard, this.$onFriendClick, this.$onAddFriend, this.$onRemoveFriend, this.$recommendedFriendsFlow, composer, changed);
        return Unit.INSTANCE;
    }
}
