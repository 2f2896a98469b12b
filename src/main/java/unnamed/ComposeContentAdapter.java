/*
 * Wraps one of six composable calls as a (composer, changed) callback returning Unit, so a call
 * and its arguments can be stored and invoked later. kind picks the callee: 0 a
 * ComposableLambdaImpl, 1 and 2 CompositionLocalKt with one ProvidedValue or an array of them, 3 a
 * LazyLayoutItemProvider, 4 OnLifecycleEvent, and any other value a Transition. target and arg are
 * cast to the types for that kind only inside invoke, so a mismatched pair fails with
 * ClassCastException when invoked, not when built. The changed field captured at construction is
 * reused on every call.
 */
package unnamed;

import androidx.compose.animation.core.Transition;
import androidx.compose.foundation.lazy.layout.LazyLayoutItemProvider;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.GapComposer;
import androidx.compose.runtime.ProvidedValue;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

import com.peltador.games.designsystem.utils.OnLifecycleEventKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposeContentAdapter implements Function2 {
    public final int kind;
    public final Object target;
    public final Object arg;
    public final int changed;

    /**
     * General constructor: the caller must pair kind with target and arg objects of the types the
     * matching invoke branch casts them to.
     */
    public ComposeContentAdapter(int changed, int kind, Object target, Object arg) {
        this.kind = kind;
        this.target = target;
        this.arg = arg;
        this.changed = changed;
    }

    // Content for OnLifecycleEvent (kind 4)
    public ComposeContentAdapter(Object arg, Function2 target, int changed) {
        this.kind = 4;
        this.arg = arg;
        this.target = target;
        this.changed = changed;
    }

    // Item content of a lazy layout (kind 3)
    public ComposeContentAdapter(int changed, LazyLayoutItemProvider target, Object arg) {
        this.kind = 3;
        this.target = target;
        this.changed = changed;
        this.arg = arg;
    }

    @Override
    public final Object invoke(Object composer, Object changedValue) {
        switch (kind) {
            case 0: {
                ComposableLambdaImpl lambda = (ComposableLambdaImpl) target;
                Composer currentComposer = (Composer) composer;
                ((Number) changedValue).intValue();
                // Kind 0 ORs 1 into the result of RecomposeScopeImplKt.a(changed), while the other
                // forwarding branches pass changed | 1 into it. For changed = 6, this branch sends
                // a(6) | 1 and the others send a(7).
                lambda.c(arg, currentComposer, RecomposeScopeImplKt.a(changed) | 1);
                return Unit.a;
            }
            case 1: {
                ProvidedValue providedValue = (ProvidedValue) target;
                Function2 content = (Function2) arg;
                Composer currentComposer = (Composer) composer;
                ((Number) changedValue).intValue();
                CompositionLocalKt.a(providedValue, content, currentComposer, RecomposeScopeImplKt.a(changed | 1));
                return Unit.a;
            }
            case 2: {
                ProvidedValue[] providedValues = (ProvidedValue[]) target;
                Function2 content = (Function2) arg;
                Composer currentComposer = (Composer) composer;
                ((Number) changedValue).intValue();
                CompositionLocalKt.b(providedValues, content, currentComposer, RecomposeScopeImplKt.a(changed | 1));
                return Unit.a;
            }
            case 3: {
                LazyLayoutItemProvider itemProvider = (LazyLayoutItemProvider) target;
                Composer currentComposer = (Composer) composer;
                // Only kind 3 reads the incoming flags. flags = 2 gives shouldExecute false and i2
                // = 0, and flags = 3 gives shouldExecute true and i2 = 1.
                int flags = ((Number) changedValue).intValue();
                boolean shouldExecute = (flags & 3) != 2;
                int i2 = flags & 1;
                GapComposer gapComposer = (GapComposer) currentComposer;
                if (gapComposer.S(i2, shouldExecute)) {
                    // In this branch the stored changed field is the first argument to e,
                    // alongside arg and a final 0, rather than an input to RecomposeScopeImplKt.a.
                    itemProvider.e(changed, arg, gapComposer, 0);
                } else {
                    gapComposer.V();
                }
                return Unit.a;
            }
            case 4: {
                Function2 content = (Function2) target;
                Composer currentComposer = (Composer) composer;
                ((Number) changedValue).intValue();
                OnLifecycleEventKt.OnLifecycleEvent(arg, content, currentComposer, RecomposeScopeImplKt.a(changed | 1));
                return Unit.a;
            }
            default: {
                // Any kind above 4 lands here, so an unexpected kind value is treated as carrying
                // a Transition target.
                Transition transition = (Transition) target;
                Composer currentComposer = (Composer) composer;
                ((Number) changedValue).intValue();
                transition.a(arg, currentComposer, RecomposeScopeImplKt.a(changed | 1));
                return Unit.a;
            }
        }
    }
}
