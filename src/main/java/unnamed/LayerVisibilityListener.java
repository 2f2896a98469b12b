/*
 * Keeps the visibility flag layer.x of a Lottie layer in line with the value layer.r.l(). The flag
 * is true only when that value is exactly 1.0F. Only a change in the flag calls invalidateSelf on
 * layer.o, so a repeated value causes no extra call.
 */
package unnamed;

import com.airbnb.lottie.animation.keyframe.BaseKeyframeAnimation;
import com.airbnb.lottie.model.layer.BaseLayer;

public final class LayerVisibilityListener implements BaseKeyframeAnimation.AnimationListener {
    public final BaseLayer layer;

    public LayerVisibilityListener(BaseLayer layer) {
        this.layer = layer;
    }

    @Override
    public final void onValueChanged() {
        BaseLayer layer = this.layer;
        boolean visible;
        // This is an exact float comparison, so 0.999F gives false.
        if (layer.r.l() == 1.0F) {
            visible = true;
        } else {
            visible = false;
        }
        if (visible != layer.x) {
            layer.x = visible;
            layer.o.invalidateSelf();
        }
    }
}
