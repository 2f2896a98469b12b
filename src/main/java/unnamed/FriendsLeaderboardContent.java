/*
 * Stores the arguments of a LeaderboardRow call so the row can be composed again with a new
 * Composer. invoke forwards the label, value, selected state, outer and inner modifier and color
 * in their original order. The color is kept as a boxed Color object, not as a raw long.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Color;

import com.peltador.games.features.friends.screens.leaderboard.FriendsLeaderboardListKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class FriendsLeaderboardContent implements Function2 {
    public final String label;
    public final int value;
    public final boolean selected;
    public final Modifier modifier;
    public final Modifier innerModifier;
    public final Color color;
    public final int changed;
    public final int defaults;

    public FriendsLeaderboardContent(String label, int value, boolean selected, Modifier modifier, Modifier innerModifier, Color color, int changed, int defaults) {
        this.label = label;
        this.value = value;
        this.selected = selected;
        this.modifier = modifier;
        this.innerModifier = innerModifier;
        this.color = color;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        ((Number) p2).intValue();
        // changed | 1 goes through updateChangedFlags, so a stored 0 is passed as the result for
        // 1. defaults is forwarded unchanged.
        FriendsLeaderboardListKt.LeaderboardRow(this.label, this.value, this.selected, this.modifier, this.innerModifier, this.color, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaults);
        return Unit.INSTANCE;
    }
}
