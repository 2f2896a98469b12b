/*
 * Places measured lazy-layout items inside a placement scope, as a one-argument callback. Both
 * branches set the scope's field a to true, then place every element of placeables and every
 * element of items with the shared reverseLayout flag. They then set a back to false and finally
 * read state. Kind 0 treats elements as LazyGridMeasuredItem and calls l; any other kind treats
 * them as LazyListMeasuredItem and calls m.
 */
package unnamed;

import androidx.compose.foundation.lazy.LazyListMeasuredItem;
import androidx.compose.foundation.lazy.grid.LazyGridMeasuredItem;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.layout.Placeable;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class LazyPlacementLambda implements Function1 {
    public final int kind;
    public final MutableState state;
    /**
     * Placed before items, so every element here is placed first.
     */
    public final ArrayList placeables;
    public final List items;
    public final boolean reverseLayout;

    public LazyPlacementLambda(MutableState mutableState, ArrayList arrayList, List list, boolean z, int i) {
        this.kind = i;
        this.state = mutableState;
        this.placeables = arrayList;
        this.items = list;
        this.reverseLayout = z;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                Placeable.PlacementScope placementScope = (Placeable.PlacementScope) obj;
                placementScope.a = true;
                ArrayList arrayList = this.placeables;
                // The size is read once and elements are fetched by index, so neither list may
                // change while placing. An empty list skips its loop, but a is still toggled.
                int size = arrayList.size();
                for (int i = 0; i < size; i++) {
                    ((LazyGridMeasuredItem) arrayList.get(i)).l(placementScope, this.reverseLayout);
                }
                List list = this.items;
                int size2 = list.size();
                for (int i2 = 0; i2 < size2; i2++) {
                    ((LazyGridMeasuredItem) list.get(i2)).l(placementScope, this.reverseLayout);
                }
                placementScope.a = false;
                MutableState mutableState = this.state;
                // The value is discarded; the read matters only as a snapshot state read made
                // during placement.
                mutableState.getValue();
                return Unit.INSTANCE;
            default:
                Placeable.PlacementScope listPlacementScope = (Placeable.PlacementScope) obj;
                listPlacementScope.a = true;
                ArrayList listPlaceables = this.placeables;
                int placeableCount = listPlaceables.size();
                for (int i = 0; i < placeableCount; i++) {
                    ((LazyListMeasuredItem) listPlaceables.get(i)).m(listPlacementScope, this.reverseLayout);
                }
                List listItems = this.items;
                int itemCount = listItems.size();
                for (int i = 0; i < itemCount; i++) {
                    ((LazyListMeasuredItem) listItems.get(i)).m(listPlacementScope, this.reverseLayout);
                }
                listPlacementScope.a = false;
                this.state.getValue();
                return Unit.INSTANCE;
        }
    }
}
