/*
 * Placement block that places one Placeable shifted against the ScrollNode's current scroll value,
 * along the axis that ScrollNode.L selects.
 */
package unnamed;

import androidx.compose.foundation.ScrollNode;
import androidx.compose.ui.layout.Placeable;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ScrollPlacementBlock implements Function1 {
    public final ScrollNode scrollNode;
    public final int maxScroll;
    public final Placeable placeable;

    public ScrollPlacementBlock(ScrollNode scrollNode, int maxScroll, Placeable placeable) {
        this.scrollNode = scrollNode;
        this.maxScroll = maxScroll;
        this.placeable = placeable;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        Placeable.PlacementScope scope = (Placeable.PlacementScope) obj;
        ScrollNode scrollNode = this.scrollNode;
        int scroll = scrollNode.K.h();
        // The scroll value is clamped to 0..maxScroll and then negated: 150 with maxScroll 100
        // gives offset -100, and -5 gives 0.
        if (scroll < 0) {
            scroll = 0;
        }
        int maxScroll = this.maxScroll;
        int offset = -(scroll > maxScroll ? maxScroll : scroll);
        boolean vertical = scrollNode.L;
        // When L is true the offset goes to y and x stays 0; otherwise it goes to x and y stays 0.
        int x = vertical ? 0 : offset;
        int y = !vertical ? 0 : offset;
        PlaceableOffsetAction placeAction = new PlaceableOffsetAction(this.placeable, x, y, 3);
        // scope.a is true only while the PlaceableOffsetAction runs and is set back to false right
        // after.
        scope.a = true;
        placeAction.invoke(scope);
        scope.a = false;
        return Unit.INSTANCE;
    }
}
