/*
 * Runs the stored fallback action only when c() on the shared transition scope returns false, then
 * returns Unit. All three kinds take identical steps, so the kind value never changes the outcome.
 */
package unnamed;

import androidx.compose.animation.SharedTransitionScope;
import androidx.compose.animation.SharedTransitionScopeImpl;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SharedTransitionGuard implements Function0 {
    public final SharedTransitionScope scope;
    public final Function0 fallback;
    public final int kind;

    public SharedTransitionGuard(SharedTransitionScope scope, Function0 fallback, int kind) {
        this.kind = kind;
        this.scope = scope;
        this.fallback = fallback;
    }

    @Override
    public final Object invoke() {
        Unit value = Unit.INSTANCE;
        switch (this.kind) {
            case 0: {
                // The scope must be a SharedTransitionScopeImpl; any other SharedTransitionScope
                // implementation throws ClassCastException here, before the check runs.
                SharedTransitionScopeImpl transitionImpl = (SharedTransitionScopeImpl) this.scope;
                if (!transitionImpl.c()) {
                    // The fallback's own return value is discarded, and Unit is returned whether
                    // or not the fallback ran.
                    this.fallback.invoke();
                }
                return value;
            }
            case 1: {
                SharedTransitionScopeImpl transitionImpl = (SharedTransitionScopeImpl) this.scope;
                if (!transitionImpl.c()) {
                    this.fallback.invoke();
                }
                return value;
            }
            default: {
                SharedTransitionScopeImpl transitionImpl = (SharedTransitionScopeImpl) this.scope;
                if (!transitionImpl.c()) {
                    this.fallback.invoke();
                }
                return value;
            }
        }
    }
}
