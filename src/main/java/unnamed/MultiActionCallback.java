/*
 * Four two-argument callbacks share this Function2, chosen by kind. Kind 0 asks a use case for
 * progresses between two dates, and kind 1 renders a DialogHost. Kind 2 and the default both take
 * a Set and a Snapshot: kind 2 records set members on a recomposer under its lock, and the default
 * queues the set on a snapshot state observer. receiver is cast by kind on every call, so it must
 * match the kind.
 */
package unnamed;

import androidx.collection.MutableScatterSet;
import androidx.collection.ScatterSet;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Recomposer;
import androidx.compose.runtime.collection.ScatterSetWrapper;
import androidx.compose.runtime.snapshots.Snapshot;
import androidx.compose.runtime.snapshots.SnapshotStateObserver;
import androidx.compose.runtime.snapshots.StateObjectImpl;
import androidx.navigation.compose.DialogHostKt;
import androidx.navigation.compose.DialogNavigator;

import com.peltador.games.data.library.repositories.progress.connections.ConnectionsArchivePuzzleProgressesUseCase;

import java.time.LocalDate;
import java.util.Collection;
import java.util.List;
import java.util.Set;
import java.util.concurrent.atomic.AtomicReference;

import kotlin.Result;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CancellableContinuationImpl;

public final class MultiActionCallback implements Function2 {
    public final int kind;
    public final Object receiver;

    public MultiActionCallback(int kind, Object receiver) {
        this.kind = kind;
        this.receiver = receiver;
    }

    public MultiActionCallback(DialogNavigator receiver, int unused) {
        this.kind = 1;
        this.receiver = receiver;
    }

    @Override
    public final Object invoke(Object firstArg, Object secondArg) {
        int kind = this.kind;
        Object result = null;
        Object receiver = this.receiver;
        switch (kind) {
            case 0:
                return ConnectionsArchivePuzzleProgressesUseCase.progressesInRange((ConnectionsArchivePuzzleProgressesUseCase) receiver, (LocalDate) firstArg, (LocalDate) secondArg);
            case 1: {
                DialogNavigator navigator = (DialogNavigator) receiver;
                Composer composer = (Composer) firstArg;
                ((Integer) secondArg).getClass();
                // The second argument is only cast-checked as an Integer; the flags come from
                // updateChangedFlags(1).
                DialogHostKt.DialogHost(navigator, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
            case 2: {
                Recomposer recomposer = (Recomposer) receiver;
                Set set = (Set) firstArg;
                Snapshot snapshot = (Snapshot) secondArg;
                // While recomposer.c is held, the state check, the additions to h and the call to
                // y() form one step for any other code that locks c.
                synchronized (recomposer.c) {
                    if (((Recomposer.State) recomposer.u.getValue()).compareTo(Recomposer.State.Idle) >= 0) {
                        MutableScatterSet invalidated = recomposer.h;
                        // A ScatterSetWrapper is walked through its backing arrays; any other Set
                        // uses its iterator below, with the same filter.
                        if (set instanceof ScatterSetWrapper) {
                            ScatterSet scatterSet = ((ScatterSetWrapper) set).a;
                            Object[] values = scatterSet.b;
                            long[] metadata = scatterSet.a;
                            int lastIndex = metadata.length - 2;
                            // Walks the metadata groups of 8 slots and visits each full slot
                            if (lastIndex >= 0) {
                                int groupIndex = 0;
                                while (true) {
                                    long bits = metadata[groupIndex];
                                    if ((~bits << 7 & bits & 0x8080808080808080L) != -9187201950435737472L) {
                                        // Gives 8 for every group before lastIndex and 7 for the
                                        // last. With groupIndex 0 and lastIndex 1, ~(-1) is 0 and
                                        // the shift yields 0; with both at 1, ~0 is -1 and the
                                        // unsigned shift yields 1.
                                        int slotCount = 8 - (~(groupIndex - lastIndex) >>> 31);
                                        for (int slot = 0; slot < slotCount; slot++) {
                                            // A control byte below 128 marks a full slot. Its item
                                            // is at groupIndex * 8 + slot, so group 1, slot 3 is
                                            // index 11.
                                            if ((0xffL & bits) < 128L) {
                                                Object item = values[(groupIndex << 3) + slot];
                                                // Items that are not StateObjectImpl always go in; a
                                                // StateObjectImpl goes in only when its f(1) returns
                                                // true.
                                                if (!(item instanceof StateObjectImpl) || ((StateObjectImpl) item).f(1)) {
                                                    invalidated.d(item);
                                                }
                                            }
                                            bits >>= 8;
                                        }
                                        // Only the last group has fewer than 8 slots, so the walk
                                        // ends there.
                                        if (slotCount != 8) {
                                            break;
                                        }
                                    }
                                    if (groupIndex == lastIndex) {
                                        break;
                                    }
                                    groupIndex++;
                                }
                            }
                        } else {
                            for (Object item : set) {
                                if (item instanceof StateObjectImpl && !((StateObjectImpl) item).f(1)) {
                                    continue;
                                }
                                invalidated.d(item);
                            }
                        }
                        result = recomposer.y();
                    }
                }
                // The continuation from y(), if any, is resumed with Unit only after the
                // synchronized block ends, so resumption happens with recomposer.c released.
                if (result != null) {
                    Result.Companion resultCompanion = Result.Companion;
                    Unit unitValue = Unit.INSTANCE;
                    ((CancellableContinuationImpl) result).resumeWith(unitValue);
                }
                return Unit.INSTANCE;
            }
            default: {
                SnapshotStateObserver observer = (SnapshotStateObserver) receiver;
                Set set = (Set) firstArg;
                Snapshot snapshot = (Snapshot) secondArg;
                // b holds the pending notifications: null, a single Set, or a List. Each call
                // folds the new set into what is stored.
                AtomicReference current = observer.b;
                Object old;
                Collection collection;
                // Re-reads b and rebuilds the combined value each time casCollection returns
                // false.
                do {
                    old = current.get();
                    if (old == null) {
                        collection = (Collection) set;
                    } else if (old instanceof Set) {
                        collection = CollectionsKt.Q(new Set[]{(Set) old, set});
                    } else {
                        // Any other stored type takes the error path with the message "Unexpected
                        // notification" and leaves b unchanged.
                        if (!(old instanceof List)) {
                            ComposerKt.b("Unexpected notification");
                            MultiRoleAdapter.throwNothingValue();
                            return result;
                        }
                        collection = CollectionsKt.a0((Collection) old, CollectionsKt.P(set));
                    }
                } while (!AtomicCasUtils.casCollection(current, old, (Collection) collection));
                // After the set is queued, observer.a gets a new ADDRESSED for this observer, but
                // only when observer.d() returns true.
                if (observer.d()) {
                    observer.a.invoke(new androidx.compose.runtime.snapshots.ADDRESSED(observer));
                }
                result = Unit.INSTANCE;
                return result;
            }
        }
    }
}
