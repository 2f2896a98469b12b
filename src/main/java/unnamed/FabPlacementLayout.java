/*
 * Assigns final coordinates to the parts of an already measured screen layout. The constructor
 * captures the measured placeables with the layout width and height, content insets, the measure
 * scope and the bottom offsets. invoke receives a Placeable.PlacementScope and hands it each
 * placeable with computed coordinates: body and top bar get the origin, the snackbar is centred
 * across the width left over beside it, and the bottom bar and FAB take y values counted up from
 * the layout height. The FAB is handled only when a FabPlacement exists, and nothing is measured
 * here.
 */
package unnamed;

import androidx.compose.foundation.layout.WindowInsets;
import androidx.compose.material3.FabPlacement;
import androidx.compose.ui.layout.IntrinsicMeasureScope;
import androidx.compose.ui.layout.Placeable;
import androidx.compose.ui.layout.SubcomposeMeasureScope;
import androidx.compose.ui.unit.LayoutDirection;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class FabPlacementLayout implements Function1 {
    public final Placeable bodyPlaceable;
    public final Placeable topBarPlaceable;
    public final Placeable snackbarPlaceable;
    public final int layoutWidth;
    public final WindowInsets contentWindowInsets;
    public final SubcomposeMeasureScope measureScope;
    public final int layoutHeight;
    /**
     * The snackbar's y is layoutHeight minus this value, so it counts upward from the bottom edge.
     */
    public final int snackbarOffsetFromBottom;
    public final Placeable bottomBarPlaceable;
    public final FabPlacement fabPlacement;
    public final Placeable fabPlaceable;
    /**
     * Unboxed only inside the fabPlacement check, so whenever fabPlacement is non-null this must
     * be non-null too, or intValue throws.
     */
    public final Integer fabOffsetFromBottom;

    public FabPlacementLayout(Placeable bodyPlaceable, Placeable topBarPlaceable, Placeable snackbarPlaceable, int layoutWidth, WindowInsets contentWindowInsets, SubcomposeMeasureScope measureScope, int layoutHeight, int snackbarOffsetFromBottom, Placeable bottomBarPlaceable, FabPlacement fabPlacement, Placeable fabPlaceable, Integer fabOffsetFromBottom) {
        this.bodyPlaceable = bodyPlaceable;
        this.topBarPlaceable = topBarPlaceable;
        this.snackbarPlaceable = snackbarPlaceable;
        this.layoutWidth = layoutWidth;
        this.contentWindowInsets = contentWindowInsets;
        this.measureScope = measureScope;
        this.layoutHeight = layoutHeight;
        this.snackbarOffsetFromBottom = snackbarOffsetFromBottom;
        this.bottomBarPlaceable = bottomBarPlaceable;
        this.fabPlacement = fabPlacement;
        this.fabPlaceable = fabPlaceable;
        this.fabOffsetFromBottom = fabOffsetFromBottom;
    }

    @Override
    public final Object invoke(Object obj) {
        Placeable.PlacementScope placementScope = (Placeable.PlacementScope) obj;
        Placeable.PlacementScope.g(placementScope, this.bodyPlaceable, 0, 0);
        placementScope.f(this.topBarPlaceable, 0, 0, 0.0F);
        Placeable placeable = this.snackbarPlaceable;
        int snackbarWidth = placeable.a;
        int freeWidth = this.layoutWidth - snackbarWidth;
        IntrinsicMeasureScope intrinsicMeasureScope = this.measureScope;
        LayoutDirection layoutDirection = intrinsicMeasureScope.getLayoutDirection();
        // Worked case: layoutWidth 400 and a snackbar width of 300 leave freeWidth 100; with d
        // giving 20 and b giving 0, x is (20 + 100 - 0) / 2 = 60, and integer division rounds
        // down.
        WindowInsets insets = this.contentWindowInsets;
        // Centers the snackbar horizontally between the window insets.
        int snackbarX = (insets.d(intrinsicMeasureScope, layoutDirection) + freeWidth - insets.b(intrinsicMeasureScope, intrinsicMeasureScope.getLayoutDirection())) / 2;
        int height = this.layoutHeight;
        placementScope.f(placeable, snackbarX, height - this.snackbarOffsetFromBottom, 0.0F);
        Placeable bottomBar = this.bottomBarPlaceable;
        // The y subtracts the bottom bar's own c from the layout height, for example 800 - 56 =
        // 744.
        placementScope.f(bottomBar, 0, height - bottomBar.c, 0.0F);
        FabPlacement placement = this.fabPlacement;
        if (placement != null) {
            int fabX = placement.a;
            Integer offset = this.fabOffsetFromBottom;
            int fabY = height - offset.intValue();
            placementScope.f(this.fabPlaceable, fabX, fabY, 0.0F);
        }
        return Unit.INSTANCE;
    }
}
