/*
 * Draws a linear progress bar into a DrawScope: a full-length track in the track color, then the
 * indicator in its own color covering the captured progress fraction, both at the draw area's full
 * height.
 */
package unnamed;

import androidx.compose.animation.core.CubicBezierEasing;
import androidx.compose.material.ProgressIndicatorKt;
import androidx.compose.ui.graphics.drawscope.DrawScope;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ProgressIndicatorDrawer implements Function1 {
    public final long trackColor;
    public final float progress;
    public final long indicatorColor;

    public ProgressIndicatorDrawer(float progress, long trackColor, long indicatorColor) {
        this.trackColor = trackColor;
        this.progress = progress;
        this.indicatorColor = indicatorColor;
    }

    @Override
    public final Object invoke(Object o) {
        DrawScope drawScope = (DrawScope) o;
        CubicBezierEasing easing = ProgressIndicatorKt.a;
        // The height is kept in the low 32 bits of the packed size
        float height = Float.intBitsToFloat((int) (drawScope.i() & 0xffffffffL));
        // The track is drawn first at fraction 1.0 so the indicator, drawn second, paints over it.
        ProgressIndicatorKt.d(drawScope, 1.0F, this.trackColor, height);
        ProgressIndicatorKt.d(drawScope, progress, indicatorColor, height);
        return Unit.INSTANCE;
    }
}
