/*
 * Places one Placeable inside a Placeable.PlacementScope passed as the argument, using the
 * captured x and y. Variants 0 and the default place it at (x, y) unchanged. Variants 1 and 2
 * first subtract the placeable's a and c values from x and y, halve each difference and round it.
 */
package unnamed;

import androidx.compose.ui.layout.Placeable;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.math.MathKt;

public final class CenteredPlacement implements Function1 {
    public final int variant;
    public final int x;
    public final Placeable placeable;
    public final int y;

    public CenteredPlacement(Placeable placeable, int x, int y, int variant) {
        this.variant = variant;
        this.placeable = placeable;
        this.x = x;
        this.y = y;
    }

    /**
     * Takes the same values with x and placeable swapped in the argument list; both constructors
     * fill identical fields.
     */
    public CenteredPlacement(int x, Placeable placeable, int y, int variant) {
        this.variant = variant;
        this.x = x;
        this.placeable = placeable;
        this.y = y;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        int variant = this.variant;
        int y = this.y;
        int x = this.x;
        Placeable placeable = this.placeable;
        Placeable.PlacementScope layout = (Placeable.PlacementScope) obj;
        switch (variant) {
            case 0:
                Placeable.PlacementScope.g(layout, placeable, x, y);
                return Unit.INSTANCE;
            case 1:
                // Example: x = 100 and a = 40 give roundToInt(60 / 2.0f) = 30; a difference of 61
                // gives 30.5, rounded to 31; a larger a than x gives a negative position.
                Placeable.PlacementScope.g(layout, placeable, MathKt.roundToInt((x - placeable.a) / 2.0f), MathKt.roundToInt((y - placeable.c) / 2.0f));
                return Unit.INSTANCE;
            case 2:
                Placeable.PlacementScope.g(layout, placeable, MathKt.roundToInt((x - placeable.a) / 2.0f), MathKt.roundToInt((y - placeable.c) / 2.0f));
                return Unit.INSTANCE;
            default:
                Placeable.PlacementScope.g(layout, placeable, x, y);
                return Unit.INSTANCE;
        }
    }
}
