/*
 * Draw callback that paints a circle with the stored Paint at a packed center point. It then makes
 * a DrawScope.y call with the stored color, value and center, and paints the icon centered on that
 * same point. The center and the icon size from h() are both longs whose high and low 32 bits each
 * hold a float's raw bits.
 */
package unnamed;

import android.graphics.Paint;

import androidx.compose.ui.graphics.AndroidCanvas_androidKt;
import androidx.compose.ui.graphics.drawscope.CanvasDrawScope;
import androidx.compose.ui.graphics.drawscope.ContentDrawScope;
import androidx.compose.ui.graphics.drawscope.DrawScope;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.node.LayoutNodeDrawScope;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class CirclePainterDraw implements Function1 {

	public final long center;
	public final float radius;
	public final Paint paint;
	public final long surfaceContainer;
	public final float value;
	public final Painter iconPainter;

	public CirclePainterDraw(long center, float radius, Paint paint, long surfaceContainer, float value, Painter iconPainter) {
		this.center = center;
		this.radius = radius;
		this.paint = paint;
		this.surfaceContainer = surfaceContainer;
		this.value = value;
		this.iconPainter = iconPainter;
	}

	public final Object invoke(Object scopeArg) {
		ContentDrawScope contentScope = (ContentDrawScope) scopeArg;
		LayoutNodeDrawScope layoutScope = (LayoutNodeDrawScope) contentScope;
		layoutScope.a();
		CanvasDrawScope canvasScope = layoutScope.a;
		// The x float sits in the high 32 bits and y in the low 32 bits; the mask keeps only the
		// low half.
		int centerX = (int) (this.center >> 32);
		int centerY = (int) (this.center & 0x00000000FFFFFFFFL);

		AndroidCanvas_androidKt.a(canvasScope.c.a()).drawCircle(Float.intBitsToFloat(centerX), Float.intBitsToFloat(centerY), this.radius, this.paint);
		DrawScope.y(layoutScope, this.surfaceContainer, this.value, this.center, 0.0F, null, 0, 120);
		// The icon's top-left is the center minus half the icon size, e.g. center x 50 and icon
		// width 24 give left 38.
		float left = Float.intBitsToFloat(centerX) - Float.intBitsToFloat((int) (this.iconPainter.h() >> 32)) / 2.0F;
		float top = Float.intBitsToFloat(centerY) - Float.intBitsToFloat((int) (this.iconPainter.h() & 0x00000000FFFFFFFFL)) / 2.0F;
		canvasScope.c.a.f(left, top);

		try {
			this.iconPainter.g(layoutScope, this.iconPainter.h(), 1.0F, null);
		} finally {
			// f is called again with the negated offsets inside finally, so the two calls stay
			// paired even when painting throws.
			canvasScope.c.a.f(-left, -top);
		}

		return Unit.INSTANCE;
	}
}
