/*
 * Turns a home screen item into an event for a stored callback when invoked with no arguments.
 * Variants 0 and 1 send the event already held on a dynamic crossplay card's UI state. Any other
 * variant wraps a bonus content item's content in a BonusHubCardShown event. The stored item must
 * be the subtype its variant casts to, or invoke throws ClassCastException.
 */
package unnamed;

import com.peltador.games.features.home.models.GamesHomeEvent;
import com.peltador.games.features.home.models.GamesHomeScreenItem;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class GamesHomeEventCallback implements Function0 {
    // Selects which of the lambda bodies below runs.
    public final int variant;
    public final Function1 callback;
    public final GamesHomeScreenItem item;

    /**
     * The parameter order differs from the field order: variant first, then the item, then the
     * callback.
     */
    public GamesHomeEventCallback(int variant, GamesHomeScreenItem gamesHomeScreenItem, Function1 callback) {
        this.variant = variant;
        this.callback = callback;
        this.item = gamesHomeScreenItem;
    }

    @Override
    public final Object invoke() {
        int variant = this.variant;
        GamesHomeScreenItem gamesHomeScreenItem = this.item;
        Function1 callback = this.callback;
        switch (variant) {
            case 0:
                GamesHomeScreenItem.DynamicCrossplayCard dynamicCrossplayCard = (GamesHomeScreenItem.DynamicCrossplayCard) gamesHomeScreenItem;
                // The callback's return value is discarded; every branch returns Unit.
                callback.invoke(dynamicCrossplayCard.uiState.event);
                return Unit.INSTANCE;
            case 1:
                GamesHomeScreenItem.DynamicCrossplayCard dynamicCrossplayCard2 = (GamesHomeScreenItem.DynamicCrossplayCard) gamesHomeScreenItem;
                callback.invoke(dynamicCrossplayCard2.uiState.event);
                return Unit.INSTANCE;
            default:
                GamesHomeScreenItem.BonusContent bonusContent = (GamesHomeScreenItem.BonusContent) gamesHomeScreenItem;
                callback.invoke(new GamesHomeEvent.BonusHubCardShown(bonusContent.content));
                return Unit.INSTANCE;
        }
    }
}
