/*
 * Replays GamesHomeArchiveCardKt.GradientBackground with the stored elevation, game id and
 * modifier, passing along the composer it is invoked with.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.peltador.games.features.home.components.GamesHomeArchiveCardKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class GamesHomeArchiveCardContent implements Function2 {
    public final long $gameId;
    public final float elevation;
    public final Modifier modifier;

    public GamesHomeArchiveCardContent(float elevation, int i, long gameId, Modifier modifier) {
        this.$gameId = gameId;
        this.elevation = elevation;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        // The changed value is always built from the constant 1, so neither the incoming argument
        // nor any constructor value affects it.
        int changed = RecomposeScopeImplKt.a(1);
        GamesHomeArchiveCardKt.GradientBackground(this.elevation, changed, this.$gameId, composer, this.modifier);
        return Unit.INSTANCE;
    }
}
