/*
 * Click callback for a bot card: invoking it sends a BotCardClicked event, carrying the captured
 * card and source string, to the captured event handler, then returns Unit.
 */
package unnamed;

import com.peltador.games.features.home.models.BotCardData;
import com.peltador.games.features.home.models.GamesHomeEvent;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class BotCardClickHandler implements Function0 {
    public final BotCardData $card;
    public final int $logPurrImpression;
    public final Function1 $onEvent;
    public final String $source;

    /**
     * The int argument is stored in $logPurrImpression, and invoke uses it only to pick a switch
     * branch.
     */
    public BotCardClickHandler(Function1 onEvent, BotCardData card, String source, int kind) {
        this.$logPurrImpression = kind;
        this.$onEvent = onEvent;
        this.$card = card;
        this.$source = source;
    }

    @Override
    public final Object invoke() {
        String source = this.$source;
        BotCardData card = this.$card;
        Function1 onEvent = this.$onEvent;
        // The 0 branch and the default branch build and send the same event, so the stored int
        // does not change what the handler receives.
        switch (this.$logPurrImpression) {
            case 0:
                onEvent.invoke(new GamesHomeEvent.BotCardEvent.BotCardClicked(card, source));
                return Unit.INSTANCE;
            default:
                onEvent.invoke(new GamesHomeEvent.BotCardEvent.BotCardClicked(card, source));
                return Unit.INSTANCE;
        }
    }
}
