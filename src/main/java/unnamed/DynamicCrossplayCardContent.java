/*
 * Replays one of two crossplay card composables with stored arguments. Variant 0 calls
 * CrossplayCard and any other value calls CrossplayCardContent. Both receive the same modifier, UI
 * state, action and flags. The Composer is taken from the first argument at each invoke, not
 * stored, so one instance can be invoked with different Composers.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.peltador.games.features.home.components.DynamicCrossplayCardKt;
import com.peltador.games.features.home.models.DynamicCrossplayCardUIState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class DynamicCrossplayCardContent implements Function2 {
    // Selects which of the lambda bodies below runs.
    public final int variant;
    public final Modifier modifier;
    public final DynamicCrossplayCardUIState state;
    public final Function0 action;
    /**
     * These are the flags of the original call. Each replay passes changed | 1 through
     * updateChangedFlags, so 0 becomes 1 and 4 becomes 5.
     */
    public final int changed;

    public DynamicCrossplayCardContent(Modifier modifier, DynamicCrossplayCardUIState dynamicCrossplayCardUIState, Function0 action, int changed, int variant) {
        this.variant = variant;
        this.modifier = modifier;
        this.state = dynamicCrossplayCardUIState;
        this.action = action;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        int variant = this.variant;
        Composer composer = (Composer) p1;
        ((Number) p2).intValue();
        switch (variant) {
            case 0:
                Composer composer2 = composer;
                DynamicCrossplayCardKt.CrossplayCard(this.modifier, this.state, this.action, composer2, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            // Every variant other than 0 lands here, including negative values.
            default:
                Composer composer3 = composer;
                DynamicCrossplayCardKt.CrossplayCardContent(this.modifier, this.state, this.action, composer3, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
        }
    }
}
