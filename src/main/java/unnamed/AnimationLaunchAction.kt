/*
 * Builds the animation scope when the first frame time arrives, runs that first frame through it,
 * and only then publishes the scope in scopeRef so later frames can reuse it. The scope starts
 * from initialValue and initialVelocity, aims at the animation's target value, and records the
 * durationScale-adjusted first frame into animationState through onFrame.
 */
package unnamed

import androidx.compose.animation.core.Animation
import androidx.compose.animation.core.AnimationScope
import androidx.compose.animation.core.AnimationState
import androidx.compose.animation.core.AnimationVector
import androidx.compose.animation.core.doAnimationFrameWithScale

import kotlin.jvm.internal.Ref

/*
 * Creates the animation scope on the first frame and runs that frame.
 * */
public class AnimationLaunchAction<T, V : AnimationVector>(
    private val scopeRef: Ref.ObjectRef<AnimationScope<T, V>>,
    private val initialValue: T,
    private val animation: Animation<T, V>,
    private val initialVelocity: V,
    private val animationState: AnimationState<T, V>,
    private val durationScale: Float,
    private val onFrame: (AnimationScope<T, V>) -> Unit,
) : (Long) -> Unit {
    override fun invoke(animationTime: Long) {
        // The same animationTime fills both time slots, so the scope starts with its start time
        // and last frame time equal, and the first frame measures its play time from zero.
        val animationScope = AnimationScope(
            initialValue,
            animation.typeConverter,
            initialVelocity,
            animationTime,
            animation.targetValue,
            animationTime,
            AnimationStateCallback(14, animationState),
        )
        animationScope.doAnimationFrameWithScale(animationTime, durationScale, animation, animationState, onFrame)
        // Stored after the frame runs, so during that first onFrame call the scope reaches the
        // callback only as its argument, not through scopeRef.
        scopeRef.element = animationScope
    }
}
