/*
 * Holds a player model, a modifier and saved change flags, and replays one composable call with
 * them whenever it is invoked with a Composer. Variant 0 draws FriendsLeaderboardListKt.PlayerRow
 * and every other variant draws PlayerDetails; both paths return Unit.a.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.peltador.games.features.friends.models.PlayerUiModel;
import com.peltador.games.features.friends.screens.leaderboard.FriendsLeaderboardListKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class FriendsLeaderboardListLambda implements Function2 {
    public final int variant;
    public final int changedFlags;
    public final PlayerUiModel player;
    public final Modifier modifier;

    public FriendsLeaderboardListLambda(PlayerUiModel playerUiModel, Modifier modifier, int changedFlags, int variant) {
        this.variant = variant;
        this.player = playerUiModel;
        this.modifier = modifier;
        this.changedFlags = changedFlags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.variant) {
            case 0:
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                // The Integer passed in is only unboxed, which throws if it is null or not an
                // Integer; the flags handed on come from the captured changedFlags with its lowest
                // bit ORed in, so 6 becomes 7 and 7 stays 7, and that value then goes through
                // RecomposeScopeImplKt.a.
                int flags = RecomposeScopeImplKt.a(this.changedFlags | 1);
                PlayerUiModel playerUiModel = this.player;
                Modifier modifier = this.modifier;
                FriendsLeaderboardListKt.PlayerRow(playerUiModel, modifier, composer, flags);
                return Unit.a;
            default:
                Composer detailsComposer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                int detailsFlags = RecomposeScopeImplKt.a(this.changedFlags | 1);
                PlayerUiModel detailsPlayer = this.player;
                Modifier detailsModifier = this.modifier;
                FriendsLeaderboardListKt.PlayerDetails(detailsPlayer, detailsModifier, detailsComposer, detailsFlags);
                return Unit.a;
        }
    }
}
