/*
 * Copies one float from a layout callback argument into a shared MutableFloatState, with kind
 * choosing the source. Kinds 0 and 1 expect LayoutCoordinates, any other kind expects a
 * TextLayoutResult, and an argument of the wrong type fails the cast.
 */
package unnamed;

import androidx.compose.runtime.MutableFloatState;
import androidx.compose.runtime.SnapshotMutableFloatStateImpl;
import androidx.compose.ui.layout.LayoutCoordinates;
import androidx.compose.ui.layout.LayoutCoordinatesKt;
import androidx.compose.ui.text.TextLayoutResult;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class MeasuredFloatStateWriter implements Function1 {
    public final int kind;
    public final MutableFloatState state;

    public MeasuredFloatStateWriter(MutableFloatState mutableFloatState, int i) {
        this.kind = i;
        this.state = mutableFloatState;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.kind) {
            // Kinds 0 and 1 compute the same result through LayoutCoordinatesKt.c and F with true.
            // They differ only in which float field they store: b for kind 0 and d for kind 1.
            case 0:
                LayoutCoordinates layoutCoordinates = (LayoutCoordinates) obj;
                ((SnapshotMutableFloatStateImpl) this.state).j(LayoutCoordinatesKt.c(layoutCoordinates).F(layoutCoordinates, true).b);
                return Unit.INSTANCE;
            case 1:
                LayoutCoordinates layoutCoordinates2 = (LayoutCoordinates) obj;
                ((SnapshotMutableFloatStateImpl) this.state).j(LayoutCoordinatesKt.c(layoutCoordinates2).F(layoutCoordinates2, true).d);
                return Unit.INSTANCE;
            case 2:
                TextLayoutResult textLayoutResult = (TextLayoutResult) obj;
                ((SnapshotMutableFloatStateImpl) this.state).j(textLayoutResult.d);
                return Unit.INSTANCE;
            // Kind 2 and every other kind store the same d field of the text layout result, so
            // these two branches behave the same.
            default:
                TextLayoutResult textLayoutResult2 = (TextLayoutResult) obj;
                ((SnapshotMutableFloatStateImpl) this.state).j(textLayoutResult2.d);
                return Unit.INSTANCE;
        }
    }
}
