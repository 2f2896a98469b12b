/*
 * Each invoke returns a new Compose MutableState holding initialValue, compared by structural
 * equality, so repeated calls never share one state.
 */
package unnamed;

import androidx.compose.runtime.SnapshotStateKt;

import kotlin.jvm.functions.Function0;

public final class MutableBooleanStateFactory implements Function0 {
    public final boolean initialValue;

    public MutableBooleanStateFactory(boolean initialValue) {
        this.initialValue = initialValue;
    }

    @Override
    public final Object invoke() {
        return SnapshotStateKt.mutableStateOf(Boolean.valueOf(initialValue), SnapshotStateKt.structuralEqualityPolicy());
    }
}
