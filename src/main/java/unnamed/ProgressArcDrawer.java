/*
 * Draws a circular indicator in a DrawScope: a full 360-degree track in color, then an arc in
 * arcColor whose start and sweep come from four animated State values read on every draw.
 */
package unnamed;

import androidx.compose.animation.core.InfiniteTransition;
import androidx.compose.material.ProgressIndicatorKt;
import androidx.compose.runtime.State;
import androidx.compose.ui.graphics.drawscope.DrawScope;
import androidx.compose.ui.graphics.drawscope.Stroke;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ProgressArcDrawer implements Function1 {
    public final long color;
    public final Stroke stroke;
    public final float strokeWidth;
    public final long arcColor;
    public final State rotation;
    public final State progress;
    public final State startAngle;
    public final State endAngle;

    public ProgressArcDrawer(long color, Stroke stroke, float strokeWidth, long arcColor,
            InfiniteTransition.TransitionAnimationState rotation,
            InfiniteTransition.TransitionAnimationState progress,
            InfiniteTransition.TransitionAnimationState startAngle,
            InfiniteTransition.TransitionAnimationState endAngle) {
        this.color = color;
        this.stroke = stroke;
        this.strokeWidth = strokeWidth;
        this.arcColor = arcColor;
        this.rotation = rotation;
        this.progress = progress;
        this.startAngle = startAngle;
        this.endAngle = endAngle;
    }

    @Override
    public final Object invoke(Object o) {
        DrawScope scope = (DrawScope) o;
        long color = this.color;
        Stroke stroke = this.stroke;
        // Full circle behind the animated arc
        ProgressIndicatorKt.c(scope, 0.0F, 360.0F, color, stroke);
        // The integer rotation step is multiplied by 216 and wrapped at 360, so steps 0 to 5 land
        // on 0, 216, 72, 288, 144 and back to 0.
        float rotationAngle = ((Number) rotation.getValue()).intValue() * 216.0F % 360.0F;
        float progressValue = ((Number) progress.getValue()).floatValue();
        State startAngle = this.startAngle;
        float sweep = Math.abs(progressValue - ((Number) startAngle.getValue()).floatValue());
        // The -90 moves angle zero from the right-hand side of the circle to its top.
        float offset = ((Number) endAngle.getValue()).floatValue() + (rotationAngle + -90.0F);
        // When stroke.c is non-zero the start moves forward by half of strokeWidth / 20 radians in
        // degrees: a width of 4 gives 0.2 × 57.29578 ≈ 11.46, halved to about 5.73.
        float start = ((Number) startAngle.getValue()).floatValue() + offset
                + (stroke.c == 0 ? 0.0F : strokeWidth / 20.0F * 57.29578F / 2.0F);
        // The sweep is raised to at least 0.1 so an arc is still drawn when progress equals the
        // start angle.
        ProgressIndicatorKt.c(scope, start, Math.max(sweep, 0.1F), arcColor, stroke);
        return Unit.INSTANCE;
    }
}
