/*
 * Per-frame callback for a Compose Transition: given a frame time, it measures play time from the
 * first frame it sees and hands that value, scaled if needed, to the transition. Nothing happens
 * while transition.h() returns true.
 */
package unnamed;

import androidx.compose.animation.core.Transition;
import androidx.compose.runtime.MutableLongState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotMutableLongStateImpl;
import androidx.compose.runtime.SnapshotMutableStateImpl;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.math.MathKt;

public final class TransitionFrameUpdater implements Function1 {
    public final Transition transition;
    public final float durationScale;

    public TransitionFrameUpdater(Transition transition, float durationScale) {
        this.transition = transition;
        this.durationScale = durationScale;
    }

    @Override
    public final Object invoke(Object frameTime) {
        long longValue = (Long) frameTime;
        Transition transition = this.transition;
        boolean skipUpdate = transition.h();
        MutableLongState playTime = transition.g;
        if (!skipUpdate) {
            // The first frame records the start time
            if (((SnapshotMutableLongStateImpl) playTime).i() == Long.MIN_VALUE) {
                ((SnapshotMutableLongStateImpl) playTime).j(longValue);
                MutableState mutableState = transition.a.a;
                Boolean trueValue = Boolean.TRUE;
                ((SnapshotMutableStateImpl) mutableState).setValue(trueValue);
            }
            // elapsed is the frame time minus the recorded start. For example, start 1,000,000 and
            // frame 3,000,000 give 2,000,000, and with durationScale 2 that becomes 1,000,000.0
            // before MathKt.c.
            long elapsed = longValue - ((SnapshotMutableLongStateImpl) playTime).i();
            float scale = this.durationScale;
            if (scale != 0.0F) {
                elapsed = MathKt.c((double) elapsed / scale);
            }
            transition.o(elapsed);
            // A scale of 0 skips the division, which avoids dividing by zero, and is passed to
            // transition.i as true.
            transition.i(elapsed, scale == 0.0F);
        }
        return Unit.INSTANCE;
    }
}
