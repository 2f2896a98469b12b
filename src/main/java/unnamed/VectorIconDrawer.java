/*
 * Paints a coloured band, then draws a tinted vector icon inside the same DrawScope. The band
 * comes from DrawScope.D with the captured colour and two packed offsets built from the padding
 * and the scope width. The icon is moved by its own width horizontally and centred vertically,
 * painted at full alpha with the tint as a colour filter, and the move is undone afterwards.
 */
package unnamed;

import androidx.compose.ui.graphics.ColorFilter;
import androidx.compose.ui.graphics.drawscope.DrawScope;
import androidx.compose.ui.graphics.vector.VectorPainter;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class VectorIconDrawer implements Function1 {
    public final long color;
    public final float padding;
    public final VectorPainter iconPainter;
    public final long tint;

    public VectorIconDrawer(long color, float padding, VectorPainter iconPainter, long tint) {
        this.color = color;
        this.padding = padding;
        this.iconPainter = iconPainter;
        this.tint = tint;
    }

    @Override
    public final Object invoke(Object capturedScope) {
        long tint = this.tint;
        DrawScope drawscope = (DrawScope) capturedScope;
        drawscope.getClass();
        // Offsets are packed as two float bit patterns: x in the high word, y in the low word.
        float doublePadding = drawscope.E0(this.padding) * 2.0f;
        // The first offset has x 0 and y equal to twice the padding in pixels; for example, a
        // padding that resolves to 4 px gives (0, 8).
        long circle = ((long) Float.floatToRawIntBits(0.0f) << 32) | (Float.floatToRawIntBits(doublePadding) & 4294967295L);
        float width = Float.intBitsToFloat((int) (drawscope.i() >> 32));
        float paddingPx = drawscope.E0(this.padding);
        // The second offset uses the scope width from the high half of i() and one padding in
        // pixels, for example (width, 4).
        long drawPos2 = ((long) Float.floatToRawIntBits(width) << 32) | (Float.floatToRawIntBits(paddingPx) & 4294967295L);
        DrawScope.D(drawscope, this.color, circle, drawPos2, 0.0f, null, 120);
        // Half the scope height minus half the icon height centres the icon; for example, 48 and
        // 24 give 12.
        float resolvedY = (Float.intBitsToFloat((int) (drawscope.i() & 4294967295L)) / 2.0f) - (Float.intBitsToFloat((int) (this.iconPainter.h() & 4294967295L)) / 2.0f);
        // The x shift is the icon's own width, taken from the high half of h().
        float resolvedX = Float.intBitsToFloat((int) (this.iconPainter.h() >> 32));
        drawscope.G0().a.f(resolvedX, resolvedY);
        // The finally block applies the negated offsets, so the translation is reversed even when
        // painting throws and later drawing in this scope is not displaced.
        try {
            this.iconPainter.g(drawscope, this.iconPainter.h(), 1.0f, ColorFilter.Companion.a(tint));
        } finally {
            drawscope.G0().a.f(-resolvedX, -resolvedY);
        }
        return Unit.INSTANCE;
    }
}
