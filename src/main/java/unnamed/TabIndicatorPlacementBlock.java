/*
 * Positions a tab's two optional placeables, lower and upper, inside the scope given to invoke,
 * using the width, height and two baselines captured at construction. Variant 0 takes its spacing
 * inputs from androidx.compose.material3.TabKt and PrimaryNavigationTabTokens. Every other variant
 * uses androidx.compose.material.TabKt and fixed float literals. When both placeables exist, upper
 * is positioned relative to lower. A lone placeable gets 0 and half of height minus its c value,
 * and with neither nothing is placed.
 */
package unnamed;

import androidx.compose.material3.TabKt;
import androidx.compose.material3.tokens.PrimaryNavigationTabTokens;
import androidx.compose.ui.layout.MeasureScope;
import androidx.compose.ui.layout.Placeable;
import androidx.compose.ui.unit.Density;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class TabIndicatorPlacementBlock implements Function1 {
    public final int variant;
    public final Placeable lowerPlaceable;
    public final Placeable upperPlaceable;
    public final MeasureScope measureScope;
    public final int width;
    public final int height;
    public final Integer firstBaseline;
    public final Integer lastBaseline;

    public TabIndicatorPlacementBlock(Placeable lowerPlaceable, Placeable upperPlaceable, MeasureScope measureScope, int width, int height, Integer firstBaseline, Integer lastBaseline, int variant) {
        this.variant = variant;
        this.lowerPlaceable = lowerPlaceable;
        this.upperPlaceable = upperPlaceable;
        this.measureScope = measureScope;
        this.width = width;
        this.height = height;
        this.firstBaseline = firstBaseline;
        this.lastBaseline = lastBaseline;
    }

    @Override
    public final Object invoke(Object o) {
        int variant = this.variant;
        Integer lastBaseline = this.lastBaseline;
        Integer firstBaseline = this.firstBaseline;
        int height = this.height;
        int width = this.width;
        Density density = this.measureScope;
        Placeable upper = this.upperPlaceable;
        Placeable lower = this.lowerPlaceable;
        Placeable.PlacementScope layout = (Placeable.PlacementScope) o;
        switch (variant) {
            case 0:
                // With both placeables present, firstBaseline and lastBaseline are unboxed, so
                // both must be non-null or NullPointerException is thrown.
                if (lower != null && upper != null) {
                    int firstValue = firstBaseline;
                    int lastValue = lastBaseline;
                    // padding is density.V of TabKt.c when the two baselines are equal, and of
                    // TabKt.d otherwise. bottomOffset adds density.V of the token value to it.
                    int padding = density.V(firstValue == lastValue ? TabKt.c : TabKt.d);
                    int bottomOffset = density.V(PrimaryNavigationTabTokens.a) + padding;
                    int upperHeight = upper.c;
                    int gap = density.J0(TabKt.e) + upperHeight - firstValue;
                    // Example: width 200 and lower.a 80 give lowerX 60, and height 72, lastValue
                    // 10 and bottomOffset 20 give lowerY 42. If density.J0 yields 12, upper.c is
                    // 24 and firstValue is 18, gap is 18 and upper's second coordinate is 24.
                    int lowerX = (width - lower.a) / 2;
                    int lowerY = height - lastValue - bottomOffset;
                    Placeable.PlacementScope.j(layout, lower, lowerX, lowerY);
                    // upper's position is derived from lowerY, so any change to lower's offset
                    // moves both placeables.
                    Placeable.PlacementScope.j(layout, upper, (width - upper.a) / 2, lowerY - gap);
                } else if (lower != null) {
                    float tabDimension = TabKt.a;
                    // Integer division truncates: height 48 and lower.c 21 give 13.
                    Placeable.PlacementScope.j(layout, lower, 0, (height - lower.c) / 2);
                } else if (upper != null) {
                    float tabDimension = TabKt.a;
                    Placeable.PlacementScope.j(layout, upper, 0, (height - upper.c) / 2);
                }
                return Unit.INSTANCE;
            default:
                // Any variant other than 0 lands here, and the same non-null baseline requirement
                // applies.
                if (lower != null && upper != null) {
                    int firstValue = firstBaseline;
                    int lastValue = lastBaseline;
                    int tabValue = androidx.compose.material.TabKt.b;
                    // Same steps as variant 0, but with literal inputs: 14.0F to density.V when
                    // the baselines match and 6.0F otherwise, density.V(2.0F) for bottomOffset,
                    // and androidx.compose.material.TabKt.a as the J0 input for gap.
                    int padding = density.V(firstValue == lastValue ? 14.0F : 6.0F);
                    int bottomOffset = density.V(2.0F) + padding;
                    int upperHeight = upper.c;
                    int gap = density.J0(androidx.compose.material.TabKt.a) + upperHeight - firstValue;
                    int lowerX = (width - lower.a) / 2;
                    int lowerY = height - lastValue - bottomOffset;
                    Placeable.PlacementScope.j(layout, lower, lowerX, lowerY);
                    Placeable.PlacementScope.j(layout, upper, (width - upper.a) / 2, lowerY - gap);
                } else if (lower != null) {
                    int tabValue = androidx.compose.material.TabKt.b;
                    Placeable.PlacementScope.j(layout, lower, 0, (height - lower.c) / 2);
                } else if (upper != null) {
                    int tabValue = androidx.compose.material.TabKt.b;
                    Placeable.PlacementScope.j(layout, upper, 0, (height - upper.c) / 2);
                }
                return Unit.INSTANCE;
        }
    }
}
