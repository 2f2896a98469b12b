/*
 * Composable lambda object that re-invokes one of two leaderboard composables with its captured
 * arguments. When functionId is 0 it calls LeaderboardPlayerRow, and any other value calls
 * LeaderboardPlayerCard. Both get the same modifier, player and highlighted flag, plus the
 * composer taken from the first invoke argument. The Integer second argument is unboxed but its
 * value is not used.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.peltador.games.features.friends.models.PlayerUiModel;
import com.peltador.games.features.friends.screens.leaderboard.FriendsLeaderboardListKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class FriendsLeaderboardListContent implements Function2 {
    public final int functionId;
    public final Modifier modifier;
    public final PlayerUiModel player;
    public final boolean highlighted;
    public final int changed;

    public FriendsLeaderboardListContent(Modifier modifier, PlayerUiModel playerUiModel, boolean z, int i, int i2) {
        this.functionId = i2;
        this.modifier = modifier;
        this.player = playerUiModel;
        this.highlighted = z;
        this.changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.functionId;
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        switch (i) {
            case 0:
                // Bit 1 is forced on before the value goes through RecomposeScopeImplKt.a, so
                // changed 6 becomes 7. Branch two applies the same step, so both composables get
                // matching flags.
                int a = RecomposeScopeImplKt.a(this.changed | 1);
                FriendsLeaderboardListKt.LeaderboardPlayerRow(this.modifier, this.player, this.highlighted, composer, a);
                return Unit.INSTANCE;
            default:
                int a2 = RecomposeScopeImplKt.a(this.changed | 1);
                FriendsLeaderboardListKt.LeaderboardPlayerCard(this.modifier, this.player, this.highlighted, composer, a2);
                return Unit.INSTANCE;
        }
    }
}
