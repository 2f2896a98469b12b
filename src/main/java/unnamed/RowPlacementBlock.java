/*
 * Placement block for a row of measured children. Child i is placed at x equal to positions[i] and
 * at a y from cross-axis alignment. It uses the child's own CrossAxisAlignment when its parent
 * data is a RowColumnParentData with one. Otherwise it falls back to the row's vertical alignment.
 * positions must hold at least as many entries as placeables, or indexing throws.
 */
package unnamed;

import androidx.compose.foundation.layout.CrossAxisAlignment;
import androidx.compose.foundation.layout.RowColumnParentData;
import androidx.compose.foundation.layout.RowMeasurePolicy;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.BiasAlignment;
import androidx.compose.ui.layout.Placeable;
import androidx.compose.ui.unit.LayoutDirection;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class RowPlacementBlock implements Function1 {
    public final Placeable[] placeables;
    public final RowMeasurePolicy measurePolicy;
    public final int crossAxisSize;
    public final int beforeCrossAxisAlignmentLine;
    public final int[] positions;

    public RowPlacementBlock(Placeable[] placeables, RowMeasurePolicy measurePolicy, int crossAxisSize, int beforeCrossAxisAlignmentLine, int[] positions) {
        this.placeables = placeables;
        this.measurePolicy = measurePolicy;
        this.crossAxisSize = crossAxisSize;
        this.beforeCrossAxisAlignmentLine = beforeCrossAxisAlignmentLine;
        this.positions = positions;
    }

    @Override
    public final Object invoke(Object placementScope) {
        Placeable.PlacementScope placementScope2 = (Placeable.PlacementScope) placementScope;
        Placeable[] placeables = this.placeables;
        int i = 0;
        for (Placeable placeable : placeables) {
            int next = i + 1;
            placeable.getClass();
            Object parentData = placeable.a();
            RowColumnParentData rowColumnParentData = parentData instanceof RowColumnParentData ? (RowColumnParentData) parentData : null;
            // Parent data of another type, or null, counts as having no alignment, the same as a
            // missing field c.
            CrossAxisAlignment alignment = rowColumnParentData != null ? rowColumnParentData.c : null;
            int crossAxisSize = this.crossAxisSize;
            int y;
            if (alignment != null) {
                // Direction is fixed to Ltr. The alignment gets the row's cross-axis size, the
                // child's height c, the placeable and beforeCrossAxisAlignmentLine.
                y = alignment.a(crossAxisSize, placeable.c, LayoutDirection.Ltr, placeable, this.beforeCrossAxisAlignmentLine);
            } else {
                // No child alignment: fall back to the row's vertical alignment
                Alignment.Vertical verticalAlignment = this.measurePolicy.b;
                // The fallback requires measurePolicy.b to be a BiasAlignment.Vertical; any other
                // Alignment.Vertical fails this cast.
                y = ((BiasAlignment.Vertical) verticalAlignment).a(placeable.c, crossAxisSize);
            }
            // i tracks the array index alongside the for-each loop, so each child takes its own x
            // from positions.
            Placeable.PlacementScope.g(placementScope2, placeable, this.positions[i], y);
            i = next;
        }
        return Unit.INSTANCE;
    }
}
