/*
 * Captures the arguments of a leaderboard player row so the row can be composed later from a
 * (Composer, Integer) lambda. Kind 0 calls PlayerRow and any other kind calls PlayerRowContent.
 * Both get the same player, game type, highlight flag, two click callbacks and flag value.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.peltador.games.data.library.repositories.friends.models.LeaderboardGameType;
import com.peltador.games.features.friends.models.PlayerUiModel;
import com.peltador.games.features.friends.screens.leaderboard.FriendsLeaderboardListKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class LeaderboardListContent implements Function2 {
    public final int kind;
    public final PlayerUiModel player;
    public final LeaderboardGameType gameType;
    public final boolean highlighted;
    public final Function0 onClick;
    public final Function0 onSecondaryClick;
    /**
     * The caller's changed mask; each call ORs 1 into it before passing it through a, so for
     * example 4 becomes 5.
     */
    public final int changedFlags;

    /**
     * Every captured value is stored as given and reused unchanged on each invoke.
     */
    public LeaderboardListContent(PlayerUiModel player, LeaderboardGameType gameType, boolean highlighted, Function0 onClick, Function0 onSecondaryClick, int changedFlags, int kind) {
        this.kind = kind;
        this.player = player;
        this.gameType = gameType;
        this.highlighted = highlighted;
        this.onClick = onClick;
        this.onSecondaryClick = onSecondaryClick;
        this.changedFlags = changedFlags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object p1, Object p2) {
        switch (this.kind) {
            case 0: {
                Composer composer = (Composer) p1;
                ((Integer) p2).intValue();
                FriendsLeaderboardListKt.PlayerRow(this.player, this.gameType, this.highlighted, this.onClick, this.onSecondaryClick, composer, RecomposeScopeImplKt.a(this.changedFlags | 1));
                return Unit.a;
            }
            default: {
                Composer composer = (Composer) p1;
                ((Integer) p2).intValue();
                FriendsLeaderboardListKt.PlayerRowContent(this.player, this.gameType, this.highlighted, this.onClick, this.onSecondaryClick, composer, RecomposeScopeImplKt.a(this.changedFlags | 1));
                return Unit.a;
            }
        }
    }
}
