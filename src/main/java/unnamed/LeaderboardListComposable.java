/*
 * Restart lambda shared by two leaderboard composables. classId 0 calls LeaderboardPlayerRow again
 * and any other value calls LeaderboardPlayerCard, each with the same modifier, player, game type
 * and three action callbacks. The changed mask is computed once per call, with bit 0 set, before
 * the branch is chosen.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.peltador.games.data.library.repositories.friends.models.LeaderboardGameType;
import com.peltador.games.features.friends.models.PlayerUiModel;
import com.peltador.games.features.friends.screens.leaderboard.FriendsLeaderboardListKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class LeaderboardListComposable implements Function2 {
    // Selects which leaderboard composable this lambda renders.
    public final int classId;
    /**
     * Changed-flags mask from the original call; bit 0 is OR-ed in before each rerun.
     */
    public final int $$changed;
    public final LeaderboardGameType $gameType;
    /**
     * The three Function0 actions are passed on in a fixed order. Their positions, not their
     * names, decide which control each one drives in the called composable.
     */
    public final Function0 $onFirstAction;
    public final Function0 $onSecondAction;
    public final Function0 $onThirdAction;
    public final PlayerUiModel $player;
    public final Modifier $this_LeaderboardList;

    /**
     * The constructor argument order differs from the field order. The classId argument comes last
     * here but is the first field assigned.
     */
    public LeaderboardListComposable(final Modifier modifier, final PlayerUiModel playerUiModel, final LeaderboardGameType leaderboardGameType, final Function0 function0, final Function0 function2, final Function0 function3, final int n, final int classId) {
        this.classId = classId;
        this.$this_LeaderboardList = modifier;
        this.$player = playerUiModel;
        this.$gameType = leaderboardGameType;
        this.$onFirstAction = function0;
        this.$onSecondAction = function2;
        this.$onThirdAction = function3;
        this.$$changed = n;
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        final Composer composer = (Composer)o;
        ((Number)o2).intValue();
        // Shared by both branches, so the row and the card get identical flags. For example, a
        // captured 0b10 is passed on as 0b11.
        final int flags = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 0x1);
        switch (this.classId) {
            case 0:
                FriendsLeaderboardListKt.LeaderboardPlayerRow(this.$this_LeaderboardList, this.$player, this.$gameType, this.$onFirstAction, this.$onSecondAction, this.$onThirdAction, composer, flags);
                return Unit.INSTANCE;
            default:
                FriendsLeaderboardListKt.LeaderboardPlayerCard(this.$this_LeaderboardList, this.$player, this.$gameType, this.$onFirstAction, this.$onSecondAction, this.$onThirdAction, composer, flags);
                return Unit.INSTANCE;
        }
    }
}
