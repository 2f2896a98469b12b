/*
 * Places three Placeables in one PlacementScope at fixed positions. The first goes at x 0, with
 * its y taken from firstTopOffset through V. The second goes at y 0, with its x taken from the
 * first's a value. The third goes at the captured thirdX and thirdY.
 */
package unnamed;

import androidx.compose.ui.layout.Placeable;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ThreePlaceablePlacer implements Function1 {
    public final Placeable first;
    public final float firstTopOffset;
    public final Placeable second;
    public final Placeable third;
    public final int thirdX;
    public final int thirdY;

    public ThreePlaceablePlacer(Placeable first, float firstTopOffset, Placeable second, Placeable third, int thirdX, int thirdY) {
        this.first = first;
        this.firstTopOffset = firstTopOffset;
        this.second = second;
        this.third = third;
        this.thirdX = thirdX;
        this.thirdY = thirdY;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        Placeable.PlacementScope layout = (Placeable.PlacementScope) obj;
        // V turns the float firstTopOffset into the int y used for the first placeable; the other
        // two placements do not use it.
        int topOffsetPx = layout.V(this.firstTopOffset);
        Placeable placeable = this.first;
        layout.f(placeable, 0, topOffsetPx, 0.0f);
        int firstWidth = placeable.a;
        // the second placeable sits right after the first one
        layout.f(this.second, firstWidth, 0, 0.0f);
        // The third position is absolute within the scope and does not depend on either earlier
        // placeable's values.
        layout.f(this.third, this.thirdX, this.thirdY, 0.0f);
        return Unit.INSTANCE;
    }
}
