/*
 * Returns, each time it is invoked, the size of the list given at construction, boxed as an
 * Integer. The size is read at call time rather than stored, and every caseIndex gives the same
 * result.
 */
package unnamed;

import java.util.List;

import kotlin.jvm.functions.Function0;

public final class ListSizeFunction0 implements Function0 {
    public final int caseIndex;
    public final List items;

    public ListSizeFunction0(List items, int caseIndex) {
        this.caseIndex = caseIndex;
        this.items = items;
    }

    @Override
    public final Object invoke() {
        List items = this.items;
        int size;
        switch (this.caseIndex) {
            case 0:
                size = items.size();
                break;
            default:
                size = items.size();
                break;
        }
        return size;
    }
}
