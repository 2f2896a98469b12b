/*
 * Replays DynamicFamRiveAnimation for one feature key whenever Compose invokes this lambda; the
 * key is the only captured state.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.peltador.games.features.home.screens.onboarding.DynamicFeatureAwarenessKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class DynamicFeatureAwarenessComposable implements Function2 {
    public final int featureKey;

    public DynamicFeatureAwarenessComposable(int featureKey, int changedFlags) {
        this.featureKey = featureKey;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        Composer composer = (Composer) object;
        // Flags come from the constant 1 alone, so only bit 0 is set going into
        // updateChangedFlags; the second invoke argument is not read.
        int flags = RecomposeScopeImplKt.updateChangedFlags(1);
        DynamicFeatureAwarenessKt.DynamicFamRiveAnimation(this.featureKey, composer, flags);
        return Unit.INSTANCE;
    }
}
