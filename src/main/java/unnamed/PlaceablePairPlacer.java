/*
 * Places two placeables inside a placement scope, with the mode choosing their positions. Mode 0
 * sets x to 0 and takes y from totalHeight for the first placeable and from gap for the second,
 * skipping any null one. Mode 1 puts the first at the origin and the second at a y derived from
 * totalHeight, its field c and gap. Other modes put the first at the origin and the second at x
 * totalHeight + gap, y 0.
 */
package unnamed;

import androidx.compose.ui.layout.Placeable;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

// Places two placeables; the mode selects the arrangement.
public final class PlaceablePairPlacer implements Function1 {
    public final int mode;
    public final Placeable firstPlaceable;
    public final Placeable secondPlaceable;
    public final int totalHeight;
    public final int gap;

    /**
     * The mode is taken from the third argument; the other constructor always uses mode 0.
     */
    public PlaceablePairPlacer(int totalHeight, int gap, int i, Placeable firstPlaceable, Placeable secondPlaceable) {
        this.mode = i;
        this.firstPlaceable = firstPlaceable;
        this.secondPlaceable = secondPlaceable;
        this.totalHeight = totalHeight;
        this.gap = gap;
    }

    public PlaceablePairPlacer(int totalHeight, int gap, Placeable firstPlaceable, Placeable secondPlaceable) {
        this.mode = 0;
        this.firstPlaceable = firstPlaceable;
        this.totalHeight = totalHeight;
        this.secondPlaceable = secondPlaceable;
        this.gap = gap;
    }

    @Override
    public final Object invoke(Object p1) {
        Placeable.PlacementScope scope = (Placeable.PlacementScope) p1;
        switch (mode) {
            case 0:
                Placeable placeable = firstPlaceable;
                // Null checks exist only in mode 0; the other modes pass both placeables straight
                // to the scope and read secondPlaceable.c directly.
                if (placeable != null) {
                    Placeable.PlacementScope.g(scope, placeable, 0, totalHeight);
                }
                Placeable placeable2 = secondPlaceable;
                if (placeable2 != null) {
                    Placeable.PlacementScope.g(scope, placeable2, 0, gap);
                }
                return Unit.INSTANCE;
            case 1:
                scope.getClass();
                scope.f(firstPlaceable, 0, 0, 0.0f);
                // y = totalHeight - c - gap. For example, with totalHeight 100, c 30 and gap 8,
                // the second placeable goes to y 62.
                scope.f(secondPlaceable, 0, (totalHeight - secondPlaceable.c) - gap, 0.0f);
                return Unit.INSTANCE;
            default:
                scope.getClass();
                Placeable.PlacementScope.j(scope, firstPlaceable, 0, 0);
                // Example: totalHeight 40 and gap 12 place the second placeable at x 52, y 0.
                Placeable.PlacementScope.j(scope, secondPlaceable, totalHeight + gap, 0);
                return Unit.INSTANCE;
        }
    }
}
