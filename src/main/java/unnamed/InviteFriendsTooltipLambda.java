/*
 * Redraws TooltipBubble from a stored text colour, elevation, border colour and changed flags when
 * invoked with a Composer and an Integer. The constructor receives elevation and flags before the
 * two colours, while invoke forwards the colours around the elevation, so callers must follow the
 * constructor order.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.peltador.games.features.friends.screens.leaderboard.InviteFriendsTooltipKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class InviteFriendsTooltipLambda implements Function2 {
    public final long textColor;
    public final float elevation;
    public final long borderColor;
    public final int changedFlags;

    public InviteFriendsTooltipLambda(float elevation, int changedFlags, long textColor, long borderColor) {
        this.textColor = textColor;
        this.elevation = elevation;
        this.borderColor = borderColor;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        Composer composer = (Composer) o;
        ((Integer) o1).getClass();
        // The lowest bit is forced on before updateChangedFlags: stored flags of 6 become 7, and
        // flags that already have that bit stay the same.
        int changed = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        InviteFriendsTooltipKt.TooltipBubble(this.textColor, this.elevation, this.borderColor, composer, changed);
        return Unit.INSTANCE;
    }
}
