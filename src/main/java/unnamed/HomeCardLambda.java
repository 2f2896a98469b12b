/*
 * Composable restart callback that draws one of two cards again from the values captured at
 * construction. Kind 0 comes from the first constructor and calls GamesHomeLargeCard with game
 * card data and a layout type. Kind 1 comes from the second constructor and calls
 * SponsoredCollectionCard with a sponsored state and padding values. cardData and secondary are
 * stored as Object and cast back by kind in invoke, so each must hold the type its constructor
 * took.
 */
package unnamed;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.peltador.games.core.victoryDialog.common.SponsoredCollectionCardState;
import com.peltador.games.core.victoryDialog.common.VictorySponsoredCollectionCardKt;
import com.peltador.games.features.home.components.GamesHomeLargeCardKt;
import com.peltador.games.features.home.components.LargeCardLayoutType;
import com.peltador.games.features.home.models.GameCardData;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class HomeCardLambda implements Function2 {
    public final int kind;
    /**
     * Holds GameCardData for kind 0 and SponsoredCollectionCardState for kind 1; invoke casts it
     * according to kind.
     */
    public final Object cardData;
    public final int changed;
    public final boolean enabled;
    public final Function0 onClick;
    public final Modifier modifier;
    /**
     * Holds LargeCardLayoutType for kind 0 and PaddingValues for kind 1.
     */
    public final Object secondary;
    public final float width;

    public HomeCardLambda(GameCardData gameCardData, LargeCardLayoutType largeCardLayoutType, float width, boolean enabled, Function0 onClick, Modifier modifier, int changed) {
        this.kind = 0;
        this.cardData = gameCardData;
        this.secondary = largeCardLayoutType;
        this.width = width;
        this.enabled = enabled;
        this.onClick = onClick;
        this.modifier = modifier;
        this.changed = changed;
    }

    /**
     * Takes modifier first, matching the argument order SponsoredCollectionCard receives in
     * invoke.
     */
    public HomeCardLambda(Modifier modifier, SponsoredCollectionCardState sponsoredCollectionCardState, PaddingValues paddingValues, float width, Function0 onClick, boolean enabled, int changed) {
        this.kind = 1;
        this.modifier = modifier;
        this.cardData = sponsoredCollectionCardState;
        this.secondary = paddingValues;
        this.width = width;
        this.onClick = onClick;
        this.enabled = enabled;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Function0 onClick = this.onClick;
        Modifier modifier = this.modifier;
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        switch (this.kind) {
            case 0:
                // changed | 1 sets the lowest flag bit before updateChangedFlags, so changed 6
                // becomes 7. The sponsored branch does the same.
                GamesHomeLargeCardKt.GamesHomeLargeCard((GameCardData) this.cardData, (LargeCardLayoutType) this.secondary, this.width, this.enabled, onClick, modifier, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            default:
                VictorySponsoredCollectionCardKt.SponsoredCollectionCard(modifier, (SponsoredCollectionCardState) this.cardData, (PaddingValues) this.secondary, this.width, onClick, this.enabled, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
        }
    }
}
