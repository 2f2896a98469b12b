/*
 * Five callbacks that read or write one MutableIntState, selected by mode; every branch casts it
 * to SnapshotMutableIntStateImpl, storing with j and reading with i. Modes 0 and 1 overwrite the
 * value from their argument, mode 2 only reads it, and modes 3 and above count how many times they
 * receive true.
 */
package unnamed;

import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.SnapshotMutableIntStateImpl;
import androidx.compose.ui.unit.IntSize;

import com.peltador.games.features.collection.SponsoredCollectionLayoutKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class DialogDismissHandler implements Function1 {
    public final int mode;
    public final MutableIntState state;

    public DialogDismissHandler(MutableIntState mutableIntState, int i) {
        this.mode = i;
        this.state = mutableIntState;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.mode) {
            case 0:
                // The height is the low 32 bits of the packed size.
                long j = ((IntSize) obj).a;
                ((SnapshotMutableIntStateImpl) this.state).j((int) (j & 4294967295L));
                return Unit.INSTANCE;
            // Stores a quarter of the incoming int, truncated toward zero by the int cast, e.g.
            // 1000 gives 250 and 6 gives 1.
            case 1:
                ((SnapshotMutableIntStateImpl) this.state).j((int) (((Integer) obj).intValue() * 0.25f));
                return Unit.INSTANCE;
            case 2:
                // Returns the argument plus the stored value without writing it back, e.g. 10 with
                // 4 stored gives 14.
                return Integer.valueOf(((Integer) obj).intValue() + ((SnapshotMutableIntStateImpl) this.state).i());
            case 3:
                boolean visible = ((Boolean) obj).booleanValue();
                float spacing = SponsoredCollectionLayoutKt.sectionSpacing;
                // A false argument leaves the count unchanged.
                if (visible) {
                    SnapshotMutableIntStateImpl snapshotMutableIntStateImpl = (SnapshotMutableIntStateImpl) this.state;
                    snapshotMutableIntStateImpl.j(snapshotMutableIntStateImpl.i() + 1);
                }
                return Unit.INSTANCE;
            default:
                boolean visible2 = ((Boolean) obj).booleanValue();
                float spacing2 = SponsoredCollectionLayoutKt.sectionSpacing;
                if (visible2) {
                    SnapshotMutableIntStateImpl snapshotMutableIntStateImpl2 = (SnapshotMutableIntStateImpl) this.state;
                    snapshotMutableIntStateImpl2.j(snapshotMutableIntStateImpl2.i() + 1);
                }
                return Unit.INSTANCE;
        }
    }
}
