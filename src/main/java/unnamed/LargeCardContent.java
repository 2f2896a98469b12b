/*
 * Captures a home-screen large card's arguments and composes GamesHomeLargeCard with them when
 * invoked with a Composer. The flags word is always updateChangedFlags(1).
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.peltador.games.features.home.components.GamesHomeLargeCardKt;
import com.peltador.games.features.home.components.LargeCardLayoutType;
import com.peltador.games.features.home.models.GameCardData;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class LargeCardContent implements Function2 {
    public final GameCardData $card;
    public final float $elevation;
    public final Function2 $onClick;
    public final Function0 $onLongClick;
    public final Modifier $modifier;
    public final LargeCardLayoutType $layoutType;
    public final int $index;

    /**
     * $index comes last both here and in the call in invoke, where it follows the flags word. Keep
     * both positions in step when the signature changes.
     */
    public LargeCardContent(final Modifier $modifier, final GameCardData $card, final LargeCardLayoutType $layoutType, final float $elevation, final Function2 $onClick, final Function0 $onLongClick, final int $$changed, final int $index) {
        this.$modifier = $modifier;
        this.$card = $card;
        this.$layoutType = $layoutType;
        this.$elevation = $elevation;
        this.$onClick = $onClick;
        this.$onLongClick = $onLongClick;
        this.$index = $index;
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        ((Number)o2).intValue();
        // Takes the elevation, click and long-click handlers from the fields, so each
        // recomposition uses the values captured at construction.
        GamesHomeLargeCardKt.GamesHomeLargeCard(this.$modifier, this.$card, this.$layoutType, this.$elevation, this.$onClick, this.$onLongClick, (Composer)o, RecomposeScopeImplKt.updateChangedFlags(1), this.$index);
        return Unit.INSTANCE;
    }
}
