/*
 * Places rows of placeables that were already measured and grouped. For each row it builds a size
 * array from each placeable's a value plus a fixed gap, and lets Arrangement.c turn the sizes into
 * positions within mainAxisSize. It then places every item at its position, using the row's entry
 * in rowOffsets as the second coordinate. rowOffsets must hold a Number for each row index.
 */
package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.ui.layout.MeasureScope;
import androidx.compose.ui.layout.Placeable;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class RowsPlacement implements Function1 {
    public final ArrayList rows;
    public final MeasureScope measureScope;
    public final int mainAxisSize;
    public final ArrayList rowOffsets;

    public RowsPlacement(ArrayList rows, MeasureScope measureScope, int mainAxisSize, ArrayList rowOffsets) {
        this.rows = rows;
        this.measureScope = measureScope;
        this.mainAxisSize = mainAxisSize;
        this.rowOffsets = rowOffsets;
    }

    @Override
    public final Object invoke(Object obj) {
        Placeable.PlacementScope placementScope = (Placeable.PlacementScope) obj;
        ArrayList rows = this.rows;
        int size = rows.size();
        // An empty row yields empty arrays and places nothing; an empty rows list places nothing
        // at all.
        for (int row = 0; row < size; row++) {
            List list = (List) rows.get(row);
            int count = list.size();
            int[] sizes = new int[count];
            int index = 0;
            while (true) {
                int gap = 0;
                MeasureScope measureScope = this.measureScope;
                if (index >= count) {
                    break;
                }
                int width = ((Placeable) list.get(index)).a;
                // every item except the last one is followed by an 8dp gap
                if (index < list.size() - 1) {
                    // The gap is the value measureScope.V returns for 8. For example, with a
                    // values 30 and 40 and a gap of 20, sizes become [50, 40].
                    gap = measureScope.V(8.0f);
                }
                sizes[index] = width + gap;
                index++;
            }
            int[] positions = new int[count];
            // positions has the same length as sizes, so each item index has one computed
            // position.
            Arrangement.c(this.mainAxisSize, sizes, positions, false);
            int placedCount = list.size();
            int item = 0;
            while (item < placedCount) {
                // Every item in a row gets the same second coordinate, taken from rowOffsets at
                // that row's index.
                Placeable.PlacementScope.g(placementScope, (Placeable) list.get(item), positions[item], ((Number) this.rowOffsets.get(row)).intValue());
                item++;
            }
        }
        return Unit.INSTANCE;
    }
}
