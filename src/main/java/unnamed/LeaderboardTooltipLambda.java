/*
 * Serves two composable slots for one leaderboard game type, chosen by the kind field. Kind 0
 * shows an invite-friends tooltip coloured with getGameColor for the type. Any other kind draws
 * PageTitle with getGameTitle for the type. Both branches take the Composer from the second invoke
 * argument.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.GapComposer;

import com.peltador.games.data.library.repositories.friends.models.LeaderboardGameType;
import com.peltador.games.features.friends.models.FriendsTabExtensionKt;
import com.peltador.games.features.friends.screens.leaderboard.InviteFriendsTooltipKt;
import com.peltador.games.features.friends.screens.leaderboard.PageContentKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class LeaderboardTooltipLambda implements Function3 {
    public final int kind;
    public final LeaderboardGameType type;

    public LeaderboardTooltipLambda(LeaderboardGameType leaderboardGameType, int i) {
        this.kind = i;
        this.type = leaderboardGameType;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        Composer composer = (Composer) obj2;
        switch (this.kind) {
            case 0:
                // This branch does not read the Integer flag word; it calls InviteFriendsTooltip
                // straight away.
                InviteFriendsTooltipKt.InviteFriendsTooltip(0, FriendsTabExtensionKt.getGameColor(this.type, composer), composer, null);
                return Unit.INSTANCE;
            default:
                int intValue = (Integer) obj3;
                GapComposer gapComposer = (GapComposer) composer;
                // Only this branch reads the third argument. Bits 0x11 equal to 16, as in 16 or
                // 48, make the second argument false.
                if (gapComposer.S(intValue & 1, (intValue & 0x11) != 16)) {
                    PageContentKt.PageTitle(0, gapComposer, null, FriendsTabExtensionKt.getGameTitle(this.type));
                } else gapComposer.V();
                return Unit.INSTANCE;
        }
    }
}
