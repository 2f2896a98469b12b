/*
 * Zero-argument click handler. When run, it wraps the stored home screen item and event callback
 * in a GamesHomeEventCallback and passes that to onItemAction, returning Unit.INSTANCE.
 */
package unnamed;

import com.peltador.games.features.home.models.GamesHomeScreenItem;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class HomeItemClickAction implements Function0 {
    public final int kind;
    public final Function1 onItemAction;
    public final Function1 onEvent;
    public final GamesHomeScreenItem item;

    public HomeItemClickAction(Function1 onItemAction, Function1 onEvent, GamesHomeScreenItem item, int kind) {
        this.kind = kind;
        this.onItemAction = onItemAction;
        this.onEvent = onEvent;
        this.item = item;
    }

    @Override
    public final Object invoke() {
        // Kind 0 builds the callback with first argument 2; every other kind, negatives included,
        // uses 1.
        switch (this.kind) {
            case 0:
                onItemAction.invoke(new GamesHomeEventCallback(2, item, onEvent));
                return Unit.INSTANCE;
            default:
                onItemAction.invoke(new GamesHomeEventCallback(1, item, onEvent));
                return Unit.INSTANCE;
        }
    }
}
