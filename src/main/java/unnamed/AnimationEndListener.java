/*
 * Abstract animation-end listener that adds one more abstract hook, onFinalValue, taking a single
 * float.
 */
package unnamed;

import androidx.dynamicanimation.animation.DynamicAnimation;

public abstract class AnimationEndListener implements DynamicAnimation.OnAnimationEndListener {
    public abstract void onFinalValue(float finalValue);
}
