/*
 * Does the same row placement as the fixed-gap variant, with two differences. The gap between
 * items comes from the stored spacing value. Positions are computed by Arrangement.b.c, which also
 * receives the measure scope and its layout direction. Each row's sizes are each placeable's a
 * value plus the converted spacing, except the last item, which gets no gap. Items are then placed
 * at the computed positions, using that row's entry in rowOffsets.
 */
package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.ui.layout.MeasureScope;
import androidx.compose.ui.layout.Placeable;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class RowsWithSpacingPlacement implements Function1 {
    public final ArrayList rows;
    public final MeasureScope measureScope;
    public final float spacing;
    public final int mainAxisSize;
    public final ArrayList rowOffsets;

    public RowsWithSpacingPlacement(ArrayList rows, MeasureScope measureScope, float spacing, int mainAxisSize, ArrayList rowOffsets) {
        this.rows = rows;
        this.measureScope = measureScope;
        this.spacing = spacing;
        this.mainAxisSize = mainAxisSize;
        this.rowOffsets = rowOffsets;
    }

    @Override
    public final Object invoke(Object obj) {
        Placeable.PlacementScope placementScope = (Placeable.PlacementScope) obj;
        ArrayList rows = this.rows;
        int size = rows.size();
        for (int row = 0; row < size; row++) {
            List list = (List) rows.get(row);
            int count = list.size();
            int[] sizes = new int[count];
            int index = 0;
            // Declared outside the loop so the scope read on the final pass is still in hand for
            // the arrangement call below.
            MeasureScope measureScope;
            while (true) {
                int gap = 0;
                measureScope = this.measureScope;
                if (index >= count) {
                    break;
                }
                int width = ((Placeable) list.get(index)).a;
                // every item except the last one is followed by the spacing
                if (index < list.size() - 1) {
                    // For example, with a values 30, 40 and 50 and a converted spacing of 12,
                    // sizes become [42, 52, 50].
                    gap = measureScope.V(this.spacing);
                }
                sizes[index] = width + gap;
                index++;
            }
            int[] positions = new int[count];
            // Passing the layout direction lets the arrangement take direction into account when
            // filling positions.
            Arrangement.b.c(measureScope, this.mainAxisSize, sizes, measureScope.getLayoutDirection(), positions);
            int placedCount = list.size();
            int item = 0;
            while (item < placedCount) {
                // Every item in the row shares the offset from rowOffsets at this row's index, so
                // rowOffsets needs an entry for every row.
                Placeable.PlacementScope.g(placementScope, (Placeable) list.get(item), positions[item], ((Number) this.rowOffsets.get(row)).intValue());
                item++;
            }
        }
        return Unit.INSTANCE;
    }
}
