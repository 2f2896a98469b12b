/*
 * Holds an int index and a target object. On invoke it either writes the index into a MutableState
 * as an Integer or looks up an entry for that index in a SelectableInfo. The two constructors take
 * their arguments in different orders and fix kind to 1 and 0.
 */
package unnamed;

import androidx.compose.foundation.text.selection.SelectableInfo;
import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class IndexedSelectionAction implements Function0 {
    // 0 stores the index into a MutableState, 1 looks the index up in a SelectableInfo
    public final int kind;
    public final Object target;
    public final int index;

    public IndexedSelectionAction(SelectableInfo selectableInfo, int i) {
        this.kind = 1;
        this.target = selectableInfo;
        this.index = i;
    }

    @Override public final Object invoke() {
        switch (this.kind) {
            case 0:
                ((MutableState) this.target).setValue(Integer.valueOf(this.index));
                // Returns Unit, so callers of kind 0 get no value back, unlike kind 1.
                return Unit.a;
            default:
                return ((SelectableInfo) this.target).f.b.d(this.index);
        }
    }

    public IndexedSelectionAction(int i, MutableState mutableState) {
        this.kind = 0;
        this.index = i;
        this.target = mutableState;
    }
}
