/*
 * Draw callback that strokes a single line in the stored color. It derives the stroke width and
 * the y position from dotSize through E0, reads the end x from drawScope.i(), and passes both
 * packed points to DrawScope.V0 with the value 496.
 */
package unnamed;

import androidx.compose.ui.graphics.drawscope.DrawScope;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class DotDrawLambda implements Function1 {
    public final long color;
    public final float dotSize;

    public DotDrawLambda(long color, float dotSize) {
        this.dotSize = dotSize;
        this.color = color;
    }

    // Draws a line along the top edge, across the full width, as thick as dotSize.
    @Override
    public final Object invoke(Object obj) {
        DrawScope drawScope = (DrawScope) obj;
        float strokeWidth = drawScope.E0(this.dotSize);
        // Half the stroke width, so the line's centre sits that far down. With a stroke width of
        // 4, the centre is at y 2 and the stroke covers y 0 to 4.
        float startY = drawScope.E0(this.dotSize) / 2.0f;
        // Packs a point as one long, with the x float's bits in the high 32 and the y float's bits
        // in the low 32. The mask keeps a negative y from setting the high bits.
        long start = ((long) Float.floatToRawIntBits(0.0f) << 32) | (Float.floatToRawIntBits(startY) & 4294967295L);
        // Takes the float stored in the high 32 bits of drawScope.i() as the x of the end point.
        float width = Float.intBitsToFloat((int) (drawScope.i() >> 32));
        float endY = drawScope.E0(this.dotSize) / 2.0f;
        long end = (Float.floatToRawIntBits(endY) & 4294967295L) | ((long) Float.floatToRawIntBits(width) << 32);
        DrawScope.V0(drawScope, this.color, start, end, strokeWidth, 0, 496);
        return Unit.INSTANCE;
    }
}
