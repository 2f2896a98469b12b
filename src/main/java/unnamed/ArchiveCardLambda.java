/*
 * Rebuilds an archive card from captured arguments. When invoked with a Composer, it calls
 * GamesHomeArchiveCardKt.ArchiveCardContent again with the same game, items, spacing, modifier,
 * selected ids, padding and click callback. Each of these is final, so every invocation renders
 * with the values fixed at construction.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.peltador.games.common.Game;
import com.peltador.games.features.home.components.GamesHomeArchiveCardKt;

import java.util.ArrayList;
import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ArchiveCardLambda implements Function2 {
    public final Game $game;
    public final ArrayList $items;
    public final float $spacing;
    public final Modifier $modifier;
    public final Set $selectedIds;
    public final float $padding;
    public final Function0<Unit> $onClick;

    public ArchiveCardLambda(Game game, ArrayList items, float spacing, Modifier modifier, Set selectedIds, float padding, Function0 onClick, int flags) {
        this.$game = game;
        this.$items = items;
        this.$spacing = spacing;
        this.$modifier = modifier;
        this.$selectedIds = selectedIds;
        this.$padding = padding;
        this.$onClick = onClick;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        Composer composer = (Composer) object;
        // The first argument is cast to Composer without a check, so any other type throws
        // ClassCastException. The second argument is never read, and the mask passed on is always
        // RecomposeScopeImplKt.a(1).
        GamesHomeArchiveCardKt.ArchiveCardContent(this.$game, this.$items, this.$spacing, this.$modifier, this.$selectedIds, this.$padding, this.$onClick, composer, RecomposeScopeImplKt.a(1));
        return Unit.INSTANCE;
    }
}
