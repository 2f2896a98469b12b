/*
 * Offers the same read-only views as the material3 version, over the material
 * AnchoredDraggableState, and adds two more. Modes 0 to 2 behave as in that version; mode 3
 * returns state.f() and any other mode returns the value in state.g as a Boolean.
 */
package unnamed;

import androidx.compose.material.AnchoredDraggableState;
import androidx.compose.material.DraggableAnchors;
import androidx.compose.material.SwitchKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotMutableStateImpl;

import kotlin.Pair;
import kotlin.jvm.functions.Function0;

public final class AnchoredDraggableStateLambda implements Function0 {
    public final int mode;
    public final AnchoredDraggableState state;

    public AnchoredDraggableStateLambda(AnchoredDraggableState state, int mode) {
        this.mode = mode;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        int mode = this.mode;
        switch (mode) {
            case 0: {
                Object target = ((SnapshotMutableStateImpl) state.l).getValue();
                if (target == null) {
                    float offset = state.e();
                    MutableState current = state.g;
                    // When the offset is NaN the stored value in state.g is used directly;
                    // otherwise it goes to state.c along with the offset and 0f.
                    target = Float.isNaN(offset) ? ((SnapshotMutableStateImpl) current).getValue() : state.c(offset, 0f, ((SnapshotMutableStateImpl) current).getValue());
                }
                return target;
            }
            case 1: {
                return state.d();
            }
            case 2: {
                DraggableAnchors currentAnchors = state.d();
                return new Pair(currentAnchors, state.h.getValue());
            }
            case 3: {
                // Reading this static field forces SwitchKt to be initialized before state.f() is
                // called.
                float thumbRadiusPx = SwitchKt.a;
                return this.state.f();
            }
            default: {
                // The cast throws ClassCastException unless state.g holds a Boolean, and the next
                // line throws NullPointerException when it holds null.
                Boolean value = (Boolean) ((SnapshotMutableStateImpl) state.g).getValue();
                value.booleanValue();
                return value;
            }
        }
    }
}
