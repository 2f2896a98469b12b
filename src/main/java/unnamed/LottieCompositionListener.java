/*
 * Applies each composition the Lottie loader delivers to the captured animation view through
 * setComposition.
 */
package unnamed;

import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.LottieListener;

public final class LottieCompositionListener implements LottieListener {
    public final LottieAnimationView $view;

    public LottieCompositionListener(final LottieAnimationView $view) {
        this.$view = $view;
    }

    @Override
    public final void onResult(final Object o) {
        // The result must be a LottieComposition; any other type throws ClassCastException.
        this.$view.setComposition((LottieComposition)o);
    }
}
