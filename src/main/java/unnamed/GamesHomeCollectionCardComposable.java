/*
 * Repeats the games-home collection card composable with the modifier, title, count, color,
 * card-stack direction and click handler captured at construction, each time it is invoked with a
 * Composer and an int.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.peltador.games.designsystem.components.CardStack$Direction;
import com.peltador.games.features.home.components.GamesHomeCollectionCardKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class GamesHomeCollectionCardComposable implements Function2 {
    public final Modifier modifier;
    public final String title;
    public final int count;
    /**
     * Passed to the card as a raw long, unchanged.
     */
    public final long color;
    public final CardStack$Direction direction;
    public final Function0 onClick;
    /**
     * The caller's changed bits. invoke sets bit 0 before updateChangedFlags, so 0 becomes 1 and 6
     * becomes 7.
     */
    public final int changed;

    public GamesHomeCollectionCardComposable(Modifier modifier, String str, int i, long j, CardStack$Direction cardStack$Direction, Function0 function0, int i2) {
        this.modifier = modifier;
        this.title = str;
        this.count = i;
        this.color = j;
        this.direction = cardStack$Direction;
        this.onClick = function0;
        this.changed = i2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        ((Number) obj2).intValue();
        // The int argument is unboxed and ignored, so only the stored flags reach the card, and
        // every invoke draws it again with the same captured values.
        GamesHomeCollectionCardKt.GamesHomeCollectionCard(this.modifier, this.title, this.count, this.color, this.direction, this.onClick, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
