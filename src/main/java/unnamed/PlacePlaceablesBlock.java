/*
 * Passes up to three Placeable objects to Placeable.PlacementScope.j inside the scope given to
 * invoke. The first one is required; the other two are skipped when null. All coordinates are
 * fixed at construction, and the calls run in field order.
 */
package unnamed;

import androidx.compose.ui.layout.Placeable;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class PlacePlaceablesBlock implements Function1 {
    public final Placeable mainPlaceable;
    public final int mainY;
    public final Placeable secondPlaceable;
    public final int secondX;
    public final int secondY;
    public final Placeable thirdPlaceable;
    public final int thirdX;
    public final int thirdY;

    public PlacePlaceablesBlock(Placeable mainPlaceable, int mainY, Placeable secondPlaceable, int secondX, int secondY, Placeable thirdPlaceable, int thirdX, int thirdY) {
        this.mainPlaceable = mainPlaceable;
        this.mainY = mainY;
        this.secondPlaceable = secondPlaceable;
        this.secondX = secondX;
        this.secondY = secondY;
        this.thirdPlaceable = thirdPlaceable;
        this.thirdX = thirdX;
        this.thirdY = thirdY;
    }

    @Override
    public final Object invoke(Object o) {
        Placeable.PlacementScope layout = (Placeable.PlacementScope) o;
        // mainPlaceable has no null check and is always passed with 0 as its first coordinate, so
        // it must be non-null.
        Placeable.PlacementScope.j(layout, this.mainPlaceable, 0, this.mainY);
        Placeable placeable = this.secondPlaceable;
        // A null secondPlaceable skips its call, and secondX and secondY are then ignored; the
        // third placeable is handled the same way.
        if (placeable != null) {
            Placeable.PlacementScope.j(layout, placeable, this.secondX, this.secondY);
        }
        Placeable optionalPlaceable = this.thirdPlaceable;
        if (optionalPlaceable != null) {
            Placeable.PlacementScope.j(layout, optionalPlaceable, this.thirdX, this.thirdY);
        }
        return Unit.INSTANCE;
    }
}
