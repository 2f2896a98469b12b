/*
 * Draws one fixed frame of a pulse ring. invoke receives a DrawScope, takes the PulseFrame for a
 * constant progress value, converts ringWidth through the scope's E0 and hands colour, frame,
 * width and variant to drawPulseRing.
 */
package unnamed;

import androidx.compose.animation.core.CubicBezierEasing;
import androidx.compose.ui.graphics.drawscope.DrawScope;

import com.peltador.games.designsystem.animations.PulseFrame;
import com.peltador.games.designsystem.animations.PulseRingKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class PulseRingDrawScope implements Function1 {
    public final long color;
    public final float ringWidth;
    public final int variant;

    public PulseRingDrawScope(long color, float ringWidth, int variant) {
        this.color = color;
        this.ringWidth = ringWidth;
        this.variant = variant;
    }

    @Override
    public final Object invoke(Object obj) {
        DrawScope drawScope = (DrawScope) obj;
        CubicBezierEasing easing = PulseRingKt.pulseEasing;
        // The progress value is a constant, so every call draws the same frame whatever the time.
        PulseFrame frame = PulseRingKt.pulseFrameAt(0.37918F);
        float width = drawScope.E0(this.ringWidth);
        PulseRingKt.drawPulseRing(drawScope, this.color, frame, width, this.variant);
        return Unit.INSTANCE;
    }
}
