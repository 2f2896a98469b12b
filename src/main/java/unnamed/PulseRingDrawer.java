/*
 * Draw callback for one pulse ring. On each draw it reads the current value from pulseState and
 * turns it into a PulseFrame with pulseFrameAt. It passes radiusDp through the scope's E0, then
 * hands color, frame, radius and ringIndex to drawPulseRing, which does the actual painting.
 */
package unnamed;

import androidx.compose.animation.core.CubicBezierEasing;
import androidx.compose.animation.core.InfiniteTransition;
import androidx.compose.runtime.State;
import androidx.compose.ui.graphics.drawscope.DrawScope;

import com.peltador.games.designsystem.animations.PulseFrame;
import com.peltador.games.designsystem.animations.PulseRingKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class PulseRingDrawer implements Function1 {
    public final long color;
    public final State pulseState;
    public final float radiusDp;
    public final int ringIndex;

    public PulseRingDrawer(long color, InfiniteTransition.TransitionAnimationState pulseState, float radiusDp, int ringIndex) {
        this.color = color;
        this.pulseState = pulseState;
        this.radiusDp = radiusDp;
        this.ringIndex = ringIndex;
    }

    @Override
    public final Object invoke(Object p1) {
        DrawScope receiver = (DrawScope) p1;
        CubicBezierEasing easing = PulseRingKt.pulseEasing;
        receiver.getClass();
        // The state must hold a Number; it is read at draw time, so each call uses the value
        // current at that moment rather than one captured when the drawer was built.
        PulseFrame frame = PulseRingKt.pulseFrameAt(((Number) this.pulseState.getValue()).floatValue());
        float radius = receiver.E0(this.radiusDp);
        PulseRingKt.drawPulseRing(receiver, this.color, frame, radius, this.ringIndex);

        return Unit.INSTANCE;
    }
}
