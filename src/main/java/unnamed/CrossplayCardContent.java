/*
 * Wraps one DynamicCrossplayCardUIState and a mode number into a two-argument function. When
 * invoked with a Composer as its first argument, it forwards the state to one of five
 * DynamicCrossplayCardKt functions chosen by the mode. The second argument is ignored, and every
 * call returns Unit.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.peltador.games.features.home.components.DynamicCrossplayCardKt;
import com.peltador.games.features.home.models.DynamicCrossplayCardUIState;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class CrossplayCardContent implements Function2 {
    public final int mode;
    public final DynamicCrossplayCardUIState state;

    public CrossplayCardContent(DynamicCrossplayCardUIState dynamicCrossplayCardUIState, int i, int mode) {
        this.mode = mode;
        this.state = dynamicCrossplayCardUIState;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // Modes 0 to 3 select c, i, a and j in that order; any other value, such as 4 or -1, falls
        // to b. Each branch passes RecomposeScopeImplKt.a(1) as the third argument.
        switch (this.mode) {
            case 0:
                int changedFlags = RecomposeScopeImplKt.a(1);
                DynamicCrossplayCardKt.c(this.state, (Composer) obj, changedFlags);
                break;
            case 1:
                int changedFlags2 = RecomposeScopeImplKt.a(1);
                DynamicCrossplayCardKt.i(this.state, (Composer) obj, changedFlags2);
                break;
            case 2:
                int changedFlags3 = RecomposeScopeImplKt.a(1);
                DynamicCrossplayCardKt.a(this.state, (Composer) obj, changedFlags3);
                break;
            case 3:
                int changedFlags4 = RecomposeScopeImplKt.a(1);
                DynamicCrossplayCardKt.j(this.state, (Composer) obj, changedFlags4);
                break;
            default:
                int changedFlags5 = RecomposeScopeImplKt.a(1);
                DynamicCrossplayCardKt.b(this.state, (Composer) obj, changedFlags5);
                break;
        }
        return Unit.a;
    }
}
