/*
 * Composable lambda that draws one GamesHomeLargeCard from captured card data, layout type, width
 * and height. The Integer argument carries change flags, and the composer's S call, given those
 * flags, selects between emitting the card and calling V.
 */
package unnamed;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.GapComposer;
import androidx.compose.ui.Modifier;

import com.peltador.games.features.home.components.GamesHomeLargeCardKt;
import com.peltador.games.features.home.components.LargeAndPastCardsRowKt;
import com.peltador.games.features.home.components.LargeCardLayoutType;
import com.peltador.games.features.home.models.GameCardData;

import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class GameCardContent implements Function2 {
    public final float cardWidth;
    public final GameCardData cardData;
    public final LargeCardLayoutType layoutType;
    public final float cardHeight;

    public GameCardContent(float f, GameCardData gameCardData, LargeCardLayoutType largeCardLayoutType, float f2) {
        this.cardWidth = f;
        this.cardData = gameCardData;
        this.layoutType = largeCardLayoutType;
        this.cardHeight = f2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = (Integer) obj2;
        Set cardTypes = LargeAndPastCardsRowKt.largeCardTypes;
        // shouldCompose is false only when the low two bits equal 2. For example, flags 6 (binary
        // 110) give false, while 5 or 7 give true.
        boolean shouldCompose = (intValue & 3) != 2;
        int changedBit = intValue & 1;
        GapComposer gapComposer = (GapComposer) composer;
        // S receives bit 0 and shouldCompose. If it returns true the card is emitted, otherwise V
        // runs and nothing is drawn.
        if (gapComposer.S(changedBit, shouldCompose)) {
            // cardWidth goes into the modifier chain through SizeKt.t before SizeKt.w, while
            // cardHeight is passed to the card as a separate argument.
            GamesHomeLargeCardKt.GamesHomeLargeCard(SizeKt.w(SizeKt.t(Modifier.Companion.b, this.cardWidth), null, 3), cardData, layoutType, cardHeight, null, null,
                    gapComposer, 0, 48);
        } else {
            gapComposer.V();
        }
        return Unit.INSTANCE;
    }
}
