/*
 * Draws a shadow for a Compose shape. It builds the shape's outline for the current size and
 * layout direction and copies it into a fresh AndroidPath. It then paints that path with a
 * framework Paint that carries a shadow layer, straight onto the android.graphics.Canvas behind
 * the draw scope.
 */
package unnamed;

import android.graphics.Paint;

import androidx.compose.ui.graphics.AndroidCanvas_androidKt;
import androidx.compose.ui.graphics.AndroidPaint_androidKt;
import androidx.compose.ui.graphics.AndroidPath;
import androidx.compose.ui.graphics.AndroidPath_androidKt;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.graphics.Outline;
import androidx.compose.ui.graphics.OutlineKt;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.graphics.drawscope.DrawScope;
import androidx.compose.ui.unit.LayoutDirection;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ShapeShadowDrawer implements Function1 {
    public final Shape shape;
    public final float offsetX;
    public final float offsetY;
    public final long shadowColor;

    public ShapeShadowDrawer(Shape shape, float offsetX, float offsetY, long shadowColor) {
        this.shape = shape;
        this.offsetX = offsetX;
        this.offsetY = offsetY;
        this.shadowColor = shadowColor;
    }

    @Override
    public final Object invoke(Object p1) {
        DrawScope receiver = (DrawScope) p1;
        receiver.getClass();
        // A new path is made on every draw, so no path state carries over between frames or sizes.
        AndroidPath outline = AndroidPath_androidKt.a();
        long size = receiver.i();
        LayoutDirection layoutDirection = receiver.getLayoutDirection();
        Outline shapeOutline = this.shape.a(size, layoutDirection, receiver);
        OutlineKt.a(outline, shapeOutline);
        Paint shadowPaint = AndroidPaint_androidKt.a().a;
        shadowPaint.setColor(ColorKt.j(Color.i));
        // The blur radius is fixed at 12, and the offsets come from offsetX and offsetY, all
        // passed through E0. Both colors go through ColorKt.j before reaching Paint, whose color
        // arguments are ints rather than the packed long.
        shadowPaint.setShadowLayer(receiver.E0(12.0f), receiver.E0(this.offsetX), receiver.E0(this.offsetY), ColorKt.j(this.shadowColor));
        // Drawing on the framework canvas lets setShadowLayer on the framework Paint take effect,
        // rather than going through the draw scope's own draw calls.
        android.graphics.Canvas canvas = AndroidCanvas_androidKt.a(receiver.G0().a());
        canvas.drawPath(outline.a, shadowPaint);

        return Unit.INSTANCE;
    }
}
