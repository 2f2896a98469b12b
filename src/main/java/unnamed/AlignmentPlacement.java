/*
 * Places a single placeable inside the PlacementScope it is given, moving it along one axis only.
 * A horizontal alignment line moves it vertically, and any other line moves it horizontally. The
 * offset is paddingBefore unless Dp.b reports that before matches NaN. In that case the offset is
 * measured back from the far edge.
 */
package unnamed;

import androidx.compose.ui.layout.AlignmentLine;
import androidx.compose.ui.layout.HorizontalAlignmentLine;
import androidx.compose.ui.layout.Placeable;
import androidx.compose.ui.unit.Dp;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class AlignmentPlacement implements Function1 {
    public final AlignmentLine alignmentLine;
    public final float before;
    public final int paddingBefore;
    public final int width;
    public final int paddingAfter;
    public final Placeable placeable;
    public final int height;

    public AlignmentPlacement(AlignmentLine alignmentLine, float before, int paddingBefore, int width, int paddingAfter, Placeable placeable, int height) {
        this.alignmentLine = alignmentLine;
        this.before = before;
        this.paddingBefore = paddingBefore;
        this.width = width;
        this.paddingAfter = paddingAfter;
        this.placeable = placeable;
        this.height = height;
    }

    @Override
    public final Object invoke(Object obj) {
        int y;
        Placeable.PlacementScope placementScope = (Placeable.PlacementScope) obj;
        // With a horizontal line x stays 0 and only y is computed, and the reverse holds for other
        // lines, so the placeable is never offset on both axes.
        boolean horizontal = this.alignmentLine instanceof HorizontalAlignmentLine;
        float before = this.before;
        // an unspecified (NaN) "before" value aligns the content to the far edge instead
        int x = horizontal ? 0 : !Dp.b(before, Float.NaN) ? this.paddingBefore : this.width - this.paddingAfter - this.placeable.a;
        if (!horizontal) {
            y = 0;
        } else if (!Dp.b(before, Float.NaN)) {
            y = this.paddingBefore;
        } else {
            // Worked example: with height 100, paddingAfter 8 and placeable.c 40, y = 100 - 8 - 40
            // = 52.
            y = this.height - this.paddingAfter - this.placeable.c;
        }
        Placeable.PlacementScope.j(placementScope, this.placeable, x, y);
        return Unit.a;
    }
}
