/*
 * Runs one drawing pass on the LayoutNodeDrawScope it receives, choosing among three DrawScope.b0
 * calls from its captured values. When filled is true, b0 gets brush and fullSize, with zeros for
 * the two arguments before fullSize and no stroke. When filled is false and the float in the upper
 * 32 bits of fullSize is below minWidth, the same call runs between draw-context calls that use
 * extents reduced by inset. Otherwise fullSize and minWidth go through BorderKt.c, and the result
 * is drawn with topLeft, size and stroke.
 */
package unnamed;

import androidx.compose.foundation.BorderKt;
import androidx.compose.ui.graphics.Brush;
import androidx.compose.ui.graphics.SolidColor;
import androidx.compose.ui.graphics.drawscope.CanvasDrawScope;
import androidx.compose.ui.graphics.drawscope.CanvasDrawScope$drawContext$1;
import androidx.compose.ui.graphics.drawscope.ContentDrawScope;
import androidx.compose.ui.graphics.drawscope.DrawScope;
import androidx.compose.ui.graphics.drawscope.Stroke;
import androidx.compose.ui.node.LayoutNodeDrawScope;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class BorderDrawer implements Function1 {
    public final boolean filled;
    public final Brush brush;
    public final long fullSize;
    public final float minWidth;
    public final float inset;
    public final long topLeft;
    public final long size;
    public final Stroke stroke;

    /**
     * The brush parameter is typed SolidColor but stored as the wider Brush type.
     */
    public BorderDrawer(boolean filled, SolidColor brush, long fullSize, float minWidth, float inset, long topLeft, long size, Stroke stroke) {
        this.filled = filled;
        this.brush = brush;
        this.fullSize = fullSize;
        this.minWidth = minWidth;
        this.inset = inset;
        this.topLeft = topLeft;
        this.size = size;
        this.stroke = stroke;
    }

    @Override
    public final Object invoke(Object obj) {
        LayoutNodeDrawScope layoutNodeDrawScope = (LayoutNodeDrawScope) ((ContentDrawScope) obj);
        layoutNodeDrawScope.a();
        CanvasDrawScope canvasDrawScope = layoutNodeDrawScope.a;
        boolean z = this.filled;
        Brush brush = this.brush;
        long j = this.fullSize;
        if (!z) {
            // Shifting right by 32 and narrowing to int keeps the upper half's bits, which
            // intBitsToFloat reads back as a float.
            float fIntBitsToFloat = Float.intBitsToFloat((int) (j >> 32));
            float f = this.minWidth;
            if (fIntBitsToFloat < f) {
                // Both extents come from i(): the upper 32 bits give the first and the 0xFFFFFFFF
                // mask gives the second, each minus inset. For example, 100 and 40 with inset 2
                // give 98 and 38.
                float fIntBitsToFloat2 = Float.intBitsToFloat((int) (canvasDrawScope.i() >> 32)) - this.inset;
                float fIntBitsToFloat3 = Float.intBitsToFloat((int) (canvasDrawScope.i() & 4294967295L)) - this.inset;
                CanvasDrawScope$drawContext$1 canvasDrawScope$drawContext$1 = canvasDrawScope.c;
                // jD is read from d() before the other context calls, so the finally block can
                // pass it to restoreCanvas even when b0 throws.
                long jD = canvasDrawScope$drawContext$1.d();
                canvasDrawScope$drawContext$1.a().o();
                try {
                    canvasDrawScope$drawContext$1.a.b(this.inset, this.inset, fIntBitsToFloat2, fIntBitsToFloat3, 0);
                    DrawScope.b0(layoutNodeDrawScope, brush, 0L, 0L, j, null, 246);
                    return Unit.a;
                } finally {
                    CanvasStateRestorer.restoreCanvas(canvasDrawScope$drawContext$1, jD);
                }
            }
            long jC = BorderKt.c(j, f);
            DrawScope.b0(layoutNodeDrawScope, brush, this.topLeft, this.size, jC, this.stroke, 208);
            return Unit.a;
        }
        DrawScope.b0(layoutNodeDrawScope, brush, 0L, 0L, j, null, 246);
        return Unit.a;
    }
}
