/*
 * A zero-argument callback that reports a bot card as shown. When invoked, it wraps the
 * BotCardData captured at construction in a BotCardShown event, hands it to the captured onEvent
 * handler and returns Unit. Both paths of the classId switch send the same event, so the selector
 * does not change the outcome.
 */
package unnamed;

import com.peltador.games.features.home.components.LargeAndPastCardsRowKt;
import com.peltador.games.features.home.models.BotCardData;
import com.peltador.games.features.home.models.GamesHomeEvent;

import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class BotCardShownAction implements Function0 {
    public final int classId;
    public final Function1 onEvent;
    public final BotCardData botCardData;

    public BotCardShownAction(Function1 onEvent, BotCardData botCardData, int classId) {
        this.classId = classId;
        this.onEvent = onEvent;
        this.botCardData = botCardData;
    }

    @Override
    public final Object invoke() {
        BotCardData botCardData = this.botCardData;
        Function1 onEvent = this.onEvent;
        switch (classId) {
            case 0:
                Set keys = LargeAndPastCardsRowKt.cardKeys;
                // Each call builds a new event object around the same BotCardData instance, so
                // invoking this twice sends the handler two separate events.
                onEvent.invoke(new GamesHomeEvent.BotCardEvent.BotCardShown(botCardData));
                return Unit.INSTANCE;
            default:
                Set defaultKeys = LargeAndPastCardsRowKt.cardKeys;
                onEvent.invoke(new GamesHomeEvent.BotCardEvent.BotCardShown(botCardData));
                return Unit.INSTANCE;
        }
    }
}
