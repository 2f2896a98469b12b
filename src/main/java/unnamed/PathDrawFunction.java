/*
 * Draws a stored path with a stored paint on a DrawScope's canvas, shifted by the stored x and y
 * offsets. The draw context's size is read before drawing and handed back, with the context, to
 * CommonUtils.restoreCanvas in a finally block. That step therefore runs even if drawing throws.
 * Returns Unit.
 */
package unnamed;

import androidx.compose.ui.graphics.AndroidPaint;
import androidx.compose.ui.graphics.AndroidPath;
import androidx.compose.ui.graphics.Canvas;
import androidx.compose.ui.graphics.drawscope.CanvasDrawScope$drawContext$1;
import androidx.compose.ui.graphics.drawscope.DrawScope;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class PathDrawFunction implements Function1 {
    public final float offsetX;
    public final float offsetY;
    public final AndroidPath path;
    public final AndroidPaint paint;

    public PathDrawFunction(float offsetX, float offsetY, AndroidPath path, AndroidPaint paint) {
        this.offsetX = offsetX;
        this.offsetY = offsetY;
        this.path = path;
        this.paint = paint;
    }

    @Override
    public final Object invoke(Object p1) {
        DrawScope drawScope = (DrawScope) p1;
        Canvas canvas = drawScope.G0().a();
        CanvasDrawScope$drawContext$1 drawContext = drawScope.G0();
        // Captured before the offset is applied, so restoreCanvas receives the size as it was on
        // entry.
        long previousSize = drawContext.d();
        drawContext.a().o();
        try {
            // Draw the path shifted by the stored offset, then restore the canvas state.
            drawContext.a.f(this.offsetX, this.offsetY);
            canvas.drawPath(this.path, this.paint);
            return Unit.INSTANCE;
        } finally {
            CommonUtils.restoreCanvas(drawContext, previousSize);
        }
    }
}
