/*
 * Runs CornerTab again with the width, height and color captured at construction, taking the
 * Composer from invoke's first argument.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.peltador.games.features.home.bonushub.BonusHubLargeCardKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class CornerTabRestartLambda implements Function2 {
    public final float width;
    public final float height;
    public final long color;

    public CornerTabRestartLambda(float f, float f2, int i, long j) {
        this.width = f;
        this.height = f2;
        this.color = j;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // The flags passed on are always updateChangedFlags(7), whatever int the constructor
        // received.
        BonusHubLargeCardKt.CornerTab(this.width, this.height, this.color, composer, RecomposeScopeImplKt.updateChangedFlags(7));
        return Unit.INSTANCE;
    }
}
