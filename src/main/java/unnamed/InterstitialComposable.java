/*
 * Restart lambda shared by two interstitial bars. classId 0 calls InterstitialTopBar again and any
 * other value calls InterstitialBottomBar, both with the captured scope and modifier and the
 * captured changed mask with bit 0 set. The integer second argument from Compose is read and
 * ignored.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.peltador.android.ads.interstitial.ui.compose.InterstitialComponentsKt;
import com.peltador.android.ads.interstitial.ui.compose.InterstitialComposeScope;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class InterstitialComposable implements Function2 {
    // Selects which interstitial composable this lambda renders.
    public final int classId;
    public final Modifier modifier;
    public final InterstitialComposeScope scope;
    /**
     * Changed-flags mask from the original call, reused for each rerun.
     */
    public final int changed;

    public InterstitialComposable(InterstitialComposeScope scope, Modifier modifier, int changed, int classId) {
        this.classId = classId;
        this.scope = scope;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.classId) {
            case 0:
                Composer composer = (Composer) obj;
                ((Number) obj2).intValue();
                // OR-ing in 1 sets bit 0. For example, a captured value of 4 becomes 5, and 5
                // stays 5.
                int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                InterstitialComponentsKt.InterstitialTopBar(this.scope, this.modifier, composer, flags);
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                ((Number) obj2).intValue();
                // Same flag handling as the top bar, so both bars rerun under identical rules.
                InterstitialComponentsKt.InterstitialBottomBar(this.scope, this.modifier, composer2, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
        }
    }
}
