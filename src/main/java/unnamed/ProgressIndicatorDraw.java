/*
 * Draw callback that turns three animated states into angles and makes two ProgressIndicatorKt.c
 * calls, one with the indicator color and one with the track color. The calls sit between
 * drawContext.a().o() and CommonUtils.restoreCanvas, which runs in finally. Before them,
 * drawContext.a.d gets scope.O0() and lengthState plus offsetState.
 */
package unnamed;

import androidx.compose.animation.core.CubicBezierEasing;
import androidx.compose.animation.core.InfiniteTransition;
import androidx.compose.material3.ProgressIndicatorKt;
import androidx.compose.runtime.State;
import androidx.compose.ui.graphics.drawscope.CanvasDrawScope$drawContext$1;
import androidx.compose.ui.graphics.drawscope.DrawScope;
import androidx.compose.ui.graphics.drawscope.Stroke;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ProgressIndicatorDraw implements Function1 {

	public final State rotationState;
	public final int trackFlag;
	public final float baseArc;
	public final float extraArc;
	public final State offsetState;
	public final State lengthState;
	public final long indicatorColor;
	public final Stroke stroke;
	public final long trackColor;

	public ProgressIndicatorDraw(InfiniteTransition.TransitionAnimationState rotationState, int trackFlag, float baseArc, float extraArc, InfiniteTransition.TransitionAnimationState offsetState, InfiniteTransition.TransitionAnimationState lengthState, long indicatorColor, Stroke stroke, long trackColor) {
		this.rotationState = rotationState;
		this.trackFlag = trackFlag;
		this.baseArc = baseArc;
		this.extraArc = extraArc;

		this.offsetState = offsetState;
		this.lengthState = lengthState;

		this.indicatorColor = indicatorColor;
		this.stroke = stroke;
		this.trackColor = trackColor;
	}

	public final Object invoke(Object scopeArg) {
		long indicatorColor = this.indicatorColor;
		Stroke stroke = this.stroke;
		long trackColor = this.trackColor;
		DrawScope scope = (DrawScope) scopeArg;
		CubicBezierEasing easing = ProgressIndicatorKt.a;
		// rotationState's value is scaled by 360, e.g. 0.25 gives 90.
		float sweep = ((Number) this.rotationState.getValue()).floatValue() * 360.0F;
		int trackFlag = this.trackFlag;
		// The extra arc is added only when trackFlag is nonzero and the low float of scope.i() is
		// not greater than its high float. The result is then divided by z0 of the high float
		// times π and multiplied by 360: 4 over a z0 of 100 gives about 4.58.
		float baseArc = this.baseArc;
		// Gap in degrees: the arc length divided by the circumference
		float gapArc = (trackFlag != 0 && !(Float.intBitsToFloat((int) (scope.i() & 0xffffffffL))
				> Float.intBitsToFloat((int) (scope.i() >> 32))) ? baseArc + this.extraArc : baseArc)
				/ (float) (scope.z0(Float.intBitsToFloat((int) (scope.i() >> 32))) * 3.141592653589793) * 360.0F;
		float offset = ((Number) this.offsetState.getValue()).floatValue();
		float rotation = ((Number) this.lengthState.getValue()).floatValue() + offset;
		long pivot = scope.O0();
		CanvasDrawScope$drawContext$1 drawContext = scope.G0();
		long previousSize = drawContext.d();
		drawContext.a().o();
		try {
			drawContext.a.d(pivot, rotation);
			// min(sweep, gapArc) keeps the gap no larger than the sweep. With sweep 90 and gap 5,
			// the first call starts at 95 and spans 260, leaving 5 on each side of the second
			// call's 0 to 90; with sweep 0 the first call spans the full 360.
			ProgressIndicatorKt.c(scope, Math.min(sweep, gapArc) + sweep, 360.0F - sweep - Math.min(sweep, gapArc) * 2.0F, indicatorColor, stroke);
			ProgressIndicatorKt.c(scope, 0.0F, sweep, trackColor, stroke);
		} finally {
			CommonUtils.restoreCanvas(drawContext, previousSize);
		}
		return Unit.INSTANCE;
	}
}
