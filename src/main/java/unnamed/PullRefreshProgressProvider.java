/*
 * Supplies float values derived from a PullRefreshState. Variant 0 returns either 0.3 or 1.0, and
 * any other variant returns half of the float held in state.f.
 */
package unnamed;

import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.material.pullrefresh.PullRefreshIndicatorKt;
import androidx.compose.material.pullrefresh.PullRefreshState;
import androidx.compose.runtime.SnapshotMutableFloatStateImpl;

import kotlin.jvm.functions.Function0;

public final class PullRefreshProgressProvider implements Function0 {
    public final int variant;
    public final PullRefreshState state;

    public PullRefreshProgressProvider(PullRefreshState state, int variant) {
        this.variant = variant;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                RoundedCornerShape indicatorShape = PullRefreshIndicatorKt.a;
                // The progress is state.c divided by state.a(). With 60 and 80 it is 0.75, so 0.3
                // is returned. If a() is zero, a positive numerator gives Infinity, yielding 1.0.
                float progress = ((Number) this.state.c.getValue()).floatValue() / this.state.a();
                // Dimmed until the refresh threshold is reached
                return Float.valueOf(!(progress >= 1.0f) ? 0.3f : 1.0f);
            default:
                return Float.valueOf(((SnapshotMutableFloatStateImpl) this.state.f).i() * 0.5f);
        }
    }
}
