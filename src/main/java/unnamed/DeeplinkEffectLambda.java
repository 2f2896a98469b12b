/*
 * Wraps a Function1 in a two-argument lambda: kind 0 composes DeeplinkAwareLifecycleEffect with
 * it, and kind 1 forwards the first argument to it and ignores the second.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.peltador.games.designsystem.utils.DeeplinkAwareLifecycleEffectKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class DeeplinkEffectLambda implements Function2 {
    public final int kind;
    public final Function1 callback;

    /**
     * The int only selects this overload, which sets kind 0; the single-argument constructor sets
     * kind 1.
     */
    public DeeplinkEffectLambda(Function1 callback, int unused) {
        this.kind = 0;
        this.callback = callback;
    }

    public DeeplinkEffectLambda(Function1 callback) {
        this.kind = 1;
        this.callback = callback;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object p1, Object p2) {
        switch (this.kind) {
            case 0: {
                Composer composer = (Composer) p1;
                ((Integer) p2).intValue();
                DeeplinkAwareLifecycleEffectKt.DeeplinkAwareLifecycleEffect(this.callback, composer, RecomposeScopeImplKt.a(1));
                return Unit.a;
            }
            default: {
                // The second argument must be a Unit or null, or the cast throws before the
                // callback runs.
                Unit unit = (Unit) p2;
                this.callback.invoke(p1);
                return Unit.a;
            }
        }
    }
}
