/*
 * Places each measured child of a column and hands both coordinates to Placeable.PlacementScope.g.
 * For every placeable it takes a horizontal coordinate from an alignment and a vertical coordinate
 * from positions at the same index. The measure scope supplies the layout direction for each
 * alignment call. positions must hold at least as many entries as placeables, or the loop throws
 * ArrayIndexOutOfBoundsException.
 */
package unnamed;

import androidx.compose.foundation.layout.ColumnMeasurePolicy;
import androidx.compose.foundation.layout.CrossAxisAlignment;
import androidx.compose.foundation.layout.RowColumnParentData;
import androidx.compose.ui.layout.MeasureScope;
import androidx.compose.ui.layout.Placeable;
import androidx.compose.ui.unit.LayoutDirection;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ColumnPlacementLambda implements Function1 {
    public final int arrangementSpacing;
    public final ColumnMeasurePolicy policy;
    public final int[] positions;
    public final MeasureScope measureScope;
    public final int height;
    public final Placeable[] placeables;

    @Override
    public final Object invoke(Object object) {
        Placeable.PlacementScope placementScope = (Placeable.PlacementScope) object;
        Placeable[] placeables = this.placeables;
        int n = 0;
        for (Placeable placeable : placeables) {
            int next = n + 1;
            // A null entry in placeables throws NullPointerException here, before any alignment is
            // computed.
            placeable.getClass();
            Object parentData = placeable.a();
            CrossAxisAlignment crossAxisAlignment = null;
            RowColumnParentData rowColumnParentData;
            // Parent data of any other type, or none at all, leaves crossAxisAlignment null, so
            // the policy's alignment is used instead.
            if (parentData instanceof RowColumnParentData) {
                rowColumnParentData = (RowColumnParentData) parentData;
            } else {
                rowColumnParentData = null;
            }
            LayoutDirection layoutDirection = this.measureScope.getLayoutDirection();
            if (rowColumnParentData != null) {
                crossAxisAlignment = rowColumnParentData.c;
            }
            // The same value goes to both alignment calls, as the first argument of the cross-axis
            // one and the second of the policy's, and height reaches only the cross-axis call.
            int n3 = this.arrangementSpacing;
            // a child's own cross-axis alignment wins over the column's horizontal alignment
            Placeable.PlacementScope.g(placementScope, placeable,
                    crossAxisAlignment != null
                            ? crossAxisAlignment.a(n3, placeable.a, layoutDirection, placeable, this.height)
                            : this.policy.b.a(placeable.a, n3, layoutDirection),
                    this.positions[n]);
            // n advances in step with the for-each loop, so positions[n] always belongs to the
            // placeable just placed.
            n = next;
        }
        return Unit.INSTANCE;
    }

    public ColumnPlacementLambda(Placeable[] placeableArray, ColumnMeasurePolicy columnMeasurePolicy, int n, int n2, MeasureScope measureScope, int[] nArray) {
        this.placeables = placeableArray;
        this.policy = columnMeasurePolicy;
        this.arrangementSpacing = n;
        this.height = n2;
        this.measureScope = measureScope;
        this.positions = nArray;
    }
}
