/*
 * Lays out scaffold slots by passing each Placeable in five lists to Placeable.PlacementScope.g,
 * using offsets fixed at construction. The lists are walked by index in this order: content, top,
 * bottom, bottom bar, fab. Empty lists produce no calls. Only fab entries can get a non-zero first
 * coordinate.
 */
package unnamed;

import androidx.compose.material.FabPlacement;
import androidx.compose.material.ScaffoldKt;
import androidx.compose.runtime.StaticProvidableCompositionLocal;
import androidx.compose.ui.layout.Placeable;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ScaffoldPlacementBlock implements Function1 {
    public final ArrayList contentPlaceables;
    public final ArrayList topPlaceables;
    public final ArrayList bottomPlaceables;
    public final ArrayList bottomBarPlaceables;
    public final ArrayList fabPlaceables;
    /**
     * contentTop is used as is. layoutHeight is the base from which the bottom, bottom-bar and fab
     * positions are subtracted.
     */
    public final int contentTop;
    public final int layoutHeight;
    public final int bottomHeight;
    public final Integer bottomBarOffset;
    public final FabPlacement fabPlacement;
    public final Integer fabOffset;

    public ScaffoldPlacementBlock(ArrayList contentPlaceables, ArrayList topPlaceables, ArrayList bottomPlaceables, ArrayList bottomBarPlaceables, ArrayList fabPlaceables, int contentTop, int layoutHeight, int bottomHeight, Integer bottomBarOffset, FabPlacement fabPlacement, Integer fabOffset) {
        this.contentPlaceables = contentPlaceables;
        this.topPlaceables = topPlaceables;
        this.bottomPlaceables = bottomPlaceables;
        this.bottomBarPlaceables = bottomBarPlaceables;
        this.fabPlaceables = fabPlaceables;
        this.contentTop = contentTop;
        this.layoutHeight = layoutHeight;
        this.bottomHeight = bottomHeight;
        this.bottomBarOffset = bottomBarOffset;
        this.fabPlacement = fabPlacement;
        this.fabOffset = fabOffset;
    }

    @Override
    public final Object invoke(Object o) {
        Placeable.PlacementScope layout = (Placeable.PlacementScope) o;
        StaticProvidableCompositionLocal compositionLocal = ScaffoldKt.a;
        ArrayList arrayList = this.contentPlaceables;
        // Each list's size is read once before its loop, so the lists must not change while invoke
        // runs.
        int size = arrayList.size();
        for (int i = 0; i < size; i++) {
            Placeable.PlacementScope.g(layout, (Placeable) arrayList.get(i), 0, this.contentTop);
        }
        ArrayList topList = this.topPlaceables;
        int topSize = topList.size();
        for (int i = 0; i < topSize; i++) {
            Placeable.PlacementScope.g(layout, (Placeable) topList.get(i), 0, 0);
        }
        ArrayList bottomList = this.bottomPlaceables;
        int bottomSize = bottomList.size();
        for (int i = 0; i < bottomSize; i++) {
            // Every bottom placeable gets the same second coordinate: layoutHeight 800 and
            // bottomHeight 56 give 744.
            Placeable.PlacementScope.g(layout, (Placeable) bottomList.get(i), 0, this.layoutHeight - this.bottomHeight);
        }
        ArrayList bottomBarList = this.bottomBarPlaceables;
        int bottomBarSize = bottomBarList.size();
        for (int i = 0; i < bottomBarSize; i++) {
            Placeable placeable = (Placeable) bottomBarList.get(i);
            int height = this.layoutHeight;
            Integer offset = this.bottomBarOffset;
            // A null bottomBarOffset counts as 0, so the coordinate equals layoutHeight; an offset
            // of 56 with height 800 gives 744.
            Placeable.PlacementScope.g(layout, placeable, 0, height - (offset != null ? offset.intValue() : 0));
        }
        ArrayList fabList = this.fabPlaceables;
        int fabSize = fabList.size();
        for (int i = 0; i < fabSize; i++) {
            Placeable fabPlaceable = (Placeable) fabList.get(i);
            FabPlacement placement = this.fabPlacement;
            // Without a fabPlacement, the first coordinate falls back to 0; otherwise placement.a
            // is used for every fab entry. A null fabOffset counts as 0, as above.
            int left = placement != null ? placement.a : 0;
            int height = this.layoutHeight;
            Integer offset = this.fabOffset;
            Placeable.PlacementScope.g(layout, fabPlaceable, left, height - (offset != null ? offset.intValue() : 0));
        }
        return Unit.INSTANCE;
    }
}
