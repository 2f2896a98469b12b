/*
 * Adapts a width, a height and a placement block into a call on measureScope.c. Before that call
 * it adds fixed offsets and applies ConstraintsKt.g and ConstraintsKt.f with the stored
 * constraints.
 */
package unnamed;

import androidx.compose.foundation.lazy.layout.LazyLayoutMeasureScopeImpl;
import androidx.compose.ui.unit.ConstraintsKt;

import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public final class LazyLayoutMeasureLambda implements Function3 {
    public final LazyLayoutMeasureScopeImpl measureScope;
    public final long constraints;
    public final int widthOffset;
    public final int heightOffset;

    public LazyLayoutMeasureLambda(LazyLayoutMeasureScopeImpl measureScope, long constraints, int widthOffset, int heightOffset) {
        this.measureScope = measureScope;
        this.constraints = constraints;
        this.widthOffset = widthOffset;
        this.heightOffset = heightOffset;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        Function1 placementBlock = (Function1) p3;
        // Offsets are added before the constraint functions run. With p1 equal to 100 and
        // widthOffset 16, the value 116 reaches ConstraintsKt.g.
        int width = ((Integer) p1).intValue() + this.widthOffset;
        long constraints = this.constraints;
        int constrainedWidth = ConstraintsKt.g(width, constraints);
        int constrainedHeight = ConstraintsKt.f(((Integer) p2).intValue() + this.heightOffset, constraints);
        // The result of l0 is returned as is, with MapsKt.b() supplying its map argument.
        return this.measureScope.c.l0(constrainedWidth, constrainedHeight, MapsKt.b(), placementBlock);
    }
}
