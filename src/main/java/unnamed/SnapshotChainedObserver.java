/*
 * Combines two Function1 observers into a single Function1: invoke passes the value to the own
 * observer and then to the parent. Kind chooses between two branches that make the same calls.
 */
package unnamed;

import androidx.compose.runtime.snapshots.SnapshotKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class SnapshotChainedObserver implements Function1 {
    public final int kind;
    public final Function1 observer;
    public final Function1 parentObserver;

    public SnapshotChainedObserver(Function1 observer, Function1 parentObserver, int kind) {
        this.kind = kind;
        this.observer = observer;
        this.parentObserver = parentObserver;
    }

    // Forwards the value to both observers in order.
    @Override
    public final Object invoke(Object obj) {
        Function1 parent = this.parentObserver;
        Function1 own = this.observer;
        switch (this.kind) {
            case 0: {
                SnapshotGlobals globals = SnapshotKt.a;
                // If the own observer throws, the parent is not called for that value.
                own.invoke(obj);
                parent.invoke(obj);
                return Unit.INSTANCE;
            }
            default: {
                SnapshotGlobals globals = SnapshotKt.a;
                own.invoke(obj);
                parent.invoke(obj);
                return Unit.INSTANCE;
            }
        }
    }
}
