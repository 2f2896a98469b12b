/*
 * Draws a sponsored-collection card at a fixed width, height and vertical offset, taking its
 * headline, body, call-to-action text and sponsor icon from the captured SponsoredCollectionState.
 * invoke builds the card only when gapComposer.S returns true, and otherwise calls V.
 */
package unnamed;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.GapComposer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.GraphicsLayerModifierKt;

import com.peltador.games.common.collections.GamesCollectionIcon;
import com.peltador.games.designsystem.utils.WindowSizeClass;
import com.peltador.games.features.home.components.SponsoredCollectionCardKt;
import com.peltador.games.features.home.models.SponsoredCollectionState;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SponsoredCollectionCardContent2 implements Function2 {
    public final SponsoredCollectionState sponsoredState;
    public final WindowSizeClass windowSize;
    public final float width;
    public final float height;
    public final float offsetY;

    public SponsoredCollectionCardContent2(SponsoredCollectionState sponsoredState, WindowSizeClass windowSize, float width, float height, float offsetY) {
        this.sponsoredState = sponsoredState;
        this.windowSize = windowSize;
        this.width = width;
        this.height = height;
        this.offsetY = offsetY;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // Unboxing means a null flag argument throws here; the value carries the caller's change
        // bits.
        int i = (Integer) obj2;
        // Only the two low bits matter: for i = 2 the result is false, while i = 0, 1 or 3 gives
        // true. Bit 0 is passed to S separately.
        boolean shouldCompose = (i & 3) != 2;
        GapComposer gapComposer = (GapComposer) composer;
        if (gapComposer.S(i & 1, shouldCompose)) {
            SponsoredCollectionState sponsoredCollectionState = this.sponsoredState;
            String headline = sponsoredCollectionState.headline;
            String body = sponsoredCollectionState.body;
            String cta = sponsoredCollectionState.cta;
            GamesCollectionIcon sponsorIcon = sponsoredCollectionState.sponsorIcon;
            // width, then height, then offsetY are applied to a chain starting from
            // Modifier.Companion.b; the remaining arguments are fixed values.
            Modifier modifier = GraphicsLayerModifierKt.c(SizeKt.h(SizeKt.t(Modifier.Companion.b, this.width), this.height, 0.0f, 2), 0.0f, 0.0f, this.offsetY, 0.0f, null, false, 524283);
            // The card receives 0 as its flag word, while the composer is passed as the
            // GapComposer cast above.
            SponsoredCollectionCardKt.SponsoredCollectionCard(headline, body, cta, sponsorIcon, this.windowSize, modifier, gapComposer, 0);
        } else {
            gapComposer.V();
        }
        return Unit.INSTANCE;
    }
}
