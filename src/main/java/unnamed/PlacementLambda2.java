/*
 * Given a Placeable.PlacementScope, passes two captured Placeables to PlacementScope.j: the first
 * with horizontal 0 and vertical firstY, the second with secondX and secondY.
 */
package unnamed;

import androidx.compose.ui.layout.Placeable;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class PlacementLambda2 implements Function1 {
    public final int firstY;
    public final int secondX;
    public final int secondY;
    public final Placeable firstPlaceable;
    public final Placeable secondPlaceable;

    /**
     * The ints arrive as firstY, secondX, secondY, and the Placeables follow in first-then-second
     * order.
     */
    public PlacementLambda2(int n, int n2, int n3, Placeable placeable, Placeable placeable2) {
        this.firstPlaceable = placeable;
        this.firstY = n;
        this.secondPlaceable = placeable2;
        this.secondX = n2;
        this.secondY = n3;
    }

    @Override
    public final Object invoke(Object object) {
        Placeable.PlacementScope placementScope = (Placeable.PlacementScope)object;
        // The first Placeable is handled before the second, and its horizontal value is fixed at
        // 0.
        Placeable.PlacementScope.j(placementScope, this.firstPlaceable, 0, this.firstY);
        Placeable.PlacementScope.j(placementScope, this.secondPlaceable, this.secondX, this.secondY);
        return Unit.INSTANCE;
    }
}
