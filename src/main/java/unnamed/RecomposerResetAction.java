/*
 * Wraps a Recomposer as a no-argument callback that calls its F method and returns Unit. Both
 * branches of the switch do the same work, so actionId does not change the outcome, and each
 * further invocation calls F again.
 */
package unnamed;

import androidx.compose.runtime.Recomposer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.flow.MutableStateFlow;

public final class RecomposerResetAction implements Function0 {
    public final int actionId;
    public final Recomposer recomposer;

    public RecomposerResetAction(Recomposer recomposer, int actionId) {
        this.actionId = actionId;
        this.recomposer = recomposer;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        MutableStateFlow mutableStateFlow;
        switch (this.actionId) {
            case 0:
                mutableStateFlow = Recomposer.z;
                this.recomposer.F();
                return Unit.INSTANCE;
            default:
                mutableStateFlow = Recomposer.z;
                this.recomposer.F();
                return Unit.INSTANCE;
        }
    }
}
