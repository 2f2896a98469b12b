/*
 * Click handler that passes a sponsored collection's id to a callback. Both kinds behave
 * identically: each reads state.id when invoked and not at construction, forwards it as a String
 * and returns Unit.
 */
package unnamed;

import com.peltador.games.features.home.models.SponsoredCollectionState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class SponsoredCollectionClick implements Function0 {
    public final int kind;
    public final Function1 callback;
    public final SponsoredCollectionState state;

    public SponsoredCollectionClick(Function1 function1, SponsoredCollectionState sponsoredCollectionState, int i) {
        this.kind = i;
        this.callback = function1;
        this.state = sponsoredCollectionState;
    }

    @Override public final Object invoke() {
        switch (this.kind) {
            case 0:
                String str = this.state.id;
                this.callback.invoke(str);
                return Unit.INSTANCE;
            default:
                String str2 = this.state.id;
                this.callback.invoke(str2);
                return Unit.INSTANCE;
        }
    }
}
