/*
 * Casts its argument to a Long frame time and hands it, with the scope held in endState and the
 * other captured values, to SuspendAnimationKt.h; returns Unit.
 */
package unnamed

import androidx.compose.animation.core.Animation
import androidx.compose.animation.core.AnimationScope
import androidx.compose.animation.core.AnimationState
import androidx.compose.animation.core.SuspendAnimationKt
import kotlin.jvm.internal.Ref

class AnimationFrameAction(
    @JvmField val endState: Ref.ObjectRef<*>,
    @JvmField val targetValue: Float,
    @JvmField val animation: Animation<*, *>,
    @JvmField val animationState: AnimationState<*, *>,
    @JvmField val onFrame: Function1<*, *>,
) : (Any?) -> Any? {

    override fun invoke(p1: Any?): Any? {
        val frameTimeNanos = p1 as Long
        // endState is read on every frame, so its element must already hold an AnimationScope, and
        // null fails the cast.
        SuspendAnimationKt.h(
            endState.element as AnimationScope<*, *>,
            frameTimeNanos,
            targetValue,
            animation,
            animationState,
            onFrame
        )
        return Unit
    }
}
