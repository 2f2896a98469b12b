/*
 * Lets Compose call StatsCard again with only a Composer, holding the game, both stat lists, the
 * modifier, the paddings, the click handler and the original changed and default masks; invoke
 * ignores its second argument.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.peltador.games.common.Game;
import com.peltador.games.features.me.components.StatsCardKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class StatsCardContent implements Function2 {
    public final Game game;
    public final List primaryStats;
    public final List secondaryStats;
    public final Modifier modifier;
    public final float horizontalPadding;
    public final float verticalPadding;
    public final Function0 onClick;
    public final int changed;
    /**
     * Default-argument mask from the original call, passed to StatsCard unchanged, unlike changed.
     */
    public final int defaults;

    public StatsCardContent(Game game, List primaryStats, List secondaryStats, Modifier modifier, float horizontalPadding, float verticalPadding, Function0 onClick, int changed, int defaults) {
        this.game = game;
        this.primaryStats = primaryStats;
        this.secondaryStats = secondaryStats;
        this.modifier = modifier;
        this.horizontalPadding = horizontalPadding;
        this.verticalPadding = verticalPadding;
        this.onClick = onClick;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // Bit 1 is ORed into the captured changed mask before updateChangedFlags, so a mask of 0
        // enters as 1.
        int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        StatsCardKt.StatsCard(this.game, this.primaryStats, this.secondaryStats, this.modifier, this.horizontalPadding, this.verticalPadding, this.onClick, composer, flags, this.defaults);
        return Unit.INSTANCE;
    }
}
