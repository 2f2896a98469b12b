/*
 * Builds the onDispose result for a Transition; the Function1 argument is taken but ignored. Mode
 * 0 returns the object used by rememberTransition and any other mode returns the one used by
 * updateTransition. Each call makes a new instance bound to the same stored transition.
 */
package unnamed;

import androidx.compose.animation.core.Transition;
import androidx.compose.animation.core.TransitionKt$rememberTransition$lambda$3$0$$inlined$onDispose$1;
import androidx.compose.animation.core.TransitionKt$updateTransition$lambda$1$0$$inlined$onDispose$1;

import kotlin.jvm.functions.Function1;

public final class TransitionDisposableFactory implements Function1 {
    public final int mode;
    public final Transition transition;

    public TransitionDisposableFactory(Transition transition, int i) {
        this.mode = i;
        this.transition = transition;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.mode) {
            case 0:
                return new TransitionKt$rememberTransition$lambda$3$0$$inlined$onDispose$1(this.transition);
            default:
                return new TransitionKt$updateTransition$lambda$1$0$$inlined$onDispose$1(this.transition);
        }
    }
}
