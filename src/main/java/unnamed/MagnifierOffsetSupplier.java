/*
 * Zero-argument callback over a MagnifierNode whose variant decides the result. Variant 0 calls n1
 * on the node and returns Unit. Variant 1 wraps the node's S value in an Offset. Any other variant
 * reads the LayoutCoordinates held in the node's Q state and returns an Offset from them.
 */
package unnamed;

import androidx.compose.foundation.MagnifierNode;
import androidx.compose.runtime.SnapshotMutableStateImpl;
import androidx.compose.ui.geometry.Offset;
import androidx.compose.ui.layout.LayoutCoordinates;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class MagnifierOffsetSupplier implements Function0 {
    public final MagnifierNode node;
    public final int variant;

    public MagnifierOffsetSupplier(MagnifierNode node, int variant) {
        this.variant = variant;
        this.node = node;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int variant = this.variant;
        MagnifierNode magnifierNode = this.node;
        switch (variant) {
            case 0:
                magnifierNode.n1();
                return Unit.INSTANCE;
            case 1:
                long center = magnifierNode.S;
                return new Offset(center);
            default:
                // Q is cast to SnapshotMutableStateImpl and read through getValue; a null result
                // selects the fallback on the next line instead of calling g0.
                LayoutCoordinates layoutCoordinates = (LayoutCoordinates) ((SnapshotMutableStateImpl) magnifierNode.Q).getValue();
                // 9205357640488583168L is the packed value of an unspecified offset
                long position = layoutCoordinates != null ? layoutCoordinates.g0(0L) : 9205357640488583168L;
                // Every non-zero variant returns an Offset boxing a packed long, never Unit.
                return new Offset(position);
        }
    }
}
