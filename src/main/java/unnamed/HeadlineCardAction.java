/*
 * Turns a two-argument handler plus a headline-card state and model into a no-argument action that
 * calls the handler with that pair. Both switch arms run the same body, so kind does not change
 * the result.
 */
package unnamed;

import com.peltador.games.features.home.components.HeadlineCardKt;
import com.peltador.games.features.home.models.HeadlineCardUIModel;
import com.peltador.games.features.home.models.HeadlineCardsState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class HeadlineCardAction implements Function0 {
    /**
     * Receives the state first and the model second on every invoke; its return value is discarded
     * and Unit returned instead.
     */
    public final Function2 content;
    public final HeadlineCardsState state;
    public final HeadlineCardUIModel model;
    public final int kind;

    public HeadlineCardAction(Function2 function2, HeadlineCardsState headlineCardsState, HeadlineCardUIModel headlineCardUIModel, int i) {
        this.kind = i;
        this.content = function2;
        this.state = headlineCardsState;
        this.model = headlineCardUIModel;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                int initialIndex = HeadlineCardKt.INITIAL_INDEX;
                this.content.invoke(this.state, this.model);
                return Unit.INSTANCE;
            default:
                int initialIndex2 = HeadlineCardKt.INITIAL_INDEX;
                this.content.invoke(this.state, this.model);
                return Unit.INSTANCE;
        }
    }
}
