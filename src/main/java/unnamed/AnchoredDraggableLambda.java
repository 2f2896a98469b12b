/*
 * Gives three read-only views of a material3 AnchoredDraggableState as no-argument functions,
 * chosen by mode. Mode 0 yields a target value, mode 1 yields state.d() and any other mode pairs
 * state.d() with the value held in state.h, so a caller can observe the anchors together with that
 * value.
 */
package unnamed;

import androidx.compose.material3.internal.AnchoredDraggableState;
import androidx.compose.material3.internal.DraggableAnchors;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotMutableStateImpl;

import kotlin.Pair;
import kotlin.jvm.functions.Function0;

public final class AnchoredDraggableLambda implements Function0 {
    public final int mode;
    public final AnchoredDraggableState state;

    public AnchoredDraggableLambda(AnchoredDraggableState state, int mode) {
        this.mode = mode;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        int mode = this.mode;
        switch (mode) {
            case 0: {
                Object target = ((SnapshotMutableStateImpl) state.l).getValue();
                // A non-null value in state.l is returned as is; only when it is null is a value
                // derived from the offset.
                if (target == null) {
                    float offset = state.e();
                    MutableState current = state.g;
                    // When the offset is NaN, the value in state.g is returned unchanged;
                    // otherwise the offset, 0f and that value are passed to state.c and its result
                    // is returned.
                    target = Float.isNaN(offset) ? ((SnapshotMutableStateImpl) current).getValue() : state.c(offset, 0f, ((SnapshotMutableStateImpl) current).getValue());
                }
                return target;
            }
            case 1: {
                return state.d();
            }
            default: {
                DraggableAnchors currentAnchors = state.d();
                // The Pair is built fresh on every call from state.d() and state.h, both read at
                // call time.
                return new Pair(currentAnchors, state.h.getValue());
            }
        }
    }
}
