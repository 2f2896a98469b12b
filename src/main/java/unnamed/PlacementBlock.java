/*
 * Places up to four optional children in one placement pass, in the order top, middle, center,
 * bottom. Top and bottom both go to x 0 and y topOffset, middle to x 0 and y middleOffset, and
 * center to y 0, centred across containerWidth. Each null placeable is skipped.
 */
package unnamed;

import androidx.compose.ui.layout.Placeable;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class PlacementBlock implements Function1 {
    public final Placeable bottomPlaceable;
    public final Placeable centerPlaceable;
    public final int centerWidth;
    public final int containerWidth;
    public final Placeable middlePlaceable;
    public final int middleOffset;
    public final Placeable topPlaceable;
    public final int topOffset;
    public PlacementBlock(Placeable topPlaceable, int topOffset, Placeable middlePlaceable, int middleOffset, Placeable centerPlaceable, int containerWidth, int centerWidth, Placeable bottomPlaceable) {
        this.topPlaceable = topPlaceable;
        this.topOffset = topOffset;
        this.middlePlaceable = middlePlaceable;
        this.middleOffset = middleOffset;
        this.centerPlaceable = centerPlaceable;
        this.containerWidth = containerWidth;
        this.centerWidth = centerWidth;
        this.bottomPlaceable = bottomPlaceable;
    }

    @Override
    public final Object invoke(Object obj) {
        Placeable.PlacementScope placementScope = (Placeable.PlacementScope) obj;
        placementScope.getClass();
        int i = this.topOffset;
        Placeable placeable = this.topPlaceable;
        if (placeable != null) {
            placementScope.f(placeable, 0, i, 0.0f);
        }
        Placeable placeable2 = this.middlePlaceable;
        if (placeable2 != null) {
            placementScope.f(placeable2, 0, this.middleOffset, 0.0f);
        }
        Placeable placeable3 = this.centerPlaceable;
        if (placeable3 != null) {
            // Both widths are halved separately with integer division: containerWidth 101 and
            // centerWidth 40 give 50 - 20 = 30, and a centerWidth of 41 also gives 30.
            placementScope.f(placeable3, (this.containerWidth / 2) - (this.centerWidth / 2), 0, 0.0f);
        }
        Placeable placeable4 = this.bottomPlaceable;
        if (placeable4 != null) {
            placementScope.f(placeable4, 0, i, 0.0f);
        }
        return Unit.INSTANCE;
    }
}
