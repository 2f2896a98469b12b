/*
 * Renders a games home large card in one of two visual variants from a stored card data,
 * dimension, flag and either a Modifier or a layout type. Modes 0 and 1 pick the variant directly
 * and pass the stored Modifier with a fixed value from RecomposeScopeImplKt.a(385). Mode 2 reads
 * the Compose changed integer from the second argument, and when the composer's check passes it
 * chooses the variant from the layout type's ordinal with a modifier built locally.
 */
package unnamed;

import androidx.compose.foundation.layout.IntrinsicKt;
import androidx.compose.foundation.layout.IntrinsicSize;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.GapComposer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.peltador.games.features.home.components.GamesHomeLargeCardKt;
import com.peltador.games.features.home.components.LargeCardLayoutType;
import com.peltador.games.features.home.models.GameCardData;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class GameCardComposable2 implements Function2 {
    // A Modifier in modes 0 and 1, a LargeCardLayoutType in mode 2.
    public final Object layoutOrModifier;
    public final GameCardData cardData;
    public final float dimension;
    public final boolean flag;
    public final int switching_field;

    /**
     * The int i parameter is not stored; i2 selects mode 0 or 1, and the modifier goes into
     * layoutOrModifier.
     */
    public GameCardComposable2(GameCardData gameCardData, float f, Modifier modifier, boolean z, int i, int i2) {
        this.switching_field = i2;
        this.cardData = gameCardData;
        this.dimension = f;
        this.layoutOrModifier = modifier;
        this.flag = z;
    }

    /**
     * Always mode 2; the layout type later picks the card variant.
     */
    public GameCardComposable2(LargeCardLayoutType largeCardLayoutType, GameCardData gameCardData, float f, boolean z) {
        this.switching_field = 2;
        this.layoutOrModifier = largeCardLayoutType;
        this.cardData = gameCardData;
        this.dimension = f;
        this.flag = z;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        int i;
        switch (this.switching_field) {
            case 0:
                Composer composer = (Composer) obj;
                // Modes 0 and 1 ignore the second invoke argument and always pass the same
                // computed value.
                i = RecomposeScopeImplKt.a(385);
                GamesHomeLargeCardKt.GamesHomeLargeCard(this.cardData, this.dimension, (Modifier) this.layoutOrModifier, this.flag, composer, i);
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) obj;
                i = RecomposeScopeImplKt.a(385);
                GamesHomeLargeCardKt.GamesHomeLargeCardAlternate(this.cardData, this.dimension, (Modifier) this.layoutOrModifier, this.flag, composer2, i);
                return Unit.INSTANCE;
            default:
                GapComposer composer3 = (GapComposer) obj;
                // The composer receives two values derived from the changed integer: bit 0, and
                // whether bits 0 to 1 differ from 2; for an argument of 3 that is 1 and true, for
                // 2 it is 0 and false.
                if (composer3.S(((Integer) obj2).intValue() & 1, (((Integer) obj2).intValue() & 3) != 2)) {
                    // Ordinal 0 draws the standard card and ordinal 1 the alternate; each branch
                    // opens with b0 and ends with q(false), and those calls should stay paired
                    // when a branch is edited.
                    int ordinal = ((LargeCardLayoutType) this.layoutOrModifier).ordinal();
                    if (ordinal == 0) {
                        composer3.b0(-1127046750);
                        GamesHomeLargeCardKt.GamesHomeLargeCard(this.cardData, this.dimension, IntrinsicKt.a(SizeKt.d(Modifier.Companion.b, 1.0f), IntrinsicSize.Max), this.flag, composer3, 384);
                        composer3.q(false);
                    } else if (ordinal != 1) {
                        // Any ordinal beyond 1 throws, so adding a layout type needs a new branch
                        // here.
                        throw MiscUtils.noWhenBranchFor(composer3, -1283284488, false);
                    } else {
                        composer3.b0(-1126678873);
                        GamesHomeLargeCardKt.GamesHomeLargeCardAlternate(this.cardData, this.dimension, SizeKt.c, this.flag, composer3, 384);
                        composer3.q(false);
                    }
                } else {
                    // Taken when the check above fails, so neither card is drawn on that pass.
                    composer3.V();
                }
                return Unit.INSTANCE;
        }
    }
}
