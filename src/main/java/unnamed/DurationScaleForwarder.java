/*
 * Listens for ValueAnimator duration-scale changes and copies each new scale into field g of the
 * target listener's enclosing instance.
 */
package unnamed;

import android.animation.ValueAnimator;

import androidx.dynamicanimation.animation.AnimationHandler;

public final class DurationScaleForwarder implements ValueAnimator.DurationScaleChangeListener {
    public final AnimationHandler.DurationScaleChangeListener33 target;

    public DurationScaleForwarder(AnimationHandler.DurationScaleChangeListener33 target) {
        this.target = target;
    }

    @Override  // android.animation.ValueAnimator$DurationScaleChangeListener
    public final void onChanged(float scale) {
        // Stored without clamping, so a scale of 0 is stored as 0.
        target.this$0.g = scale;
    }
}
