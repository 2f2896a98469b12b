/*
 * Places one stored Placeable inside a placement scope, with the variant choosing how. Variants 0,
 * 2, 3 and 6, plus any value not listed, go through PlacementScope.j at (0, 0); variants 1, 5, 7
 * and 8 go through PlacementScope.g at (0, 0). Variant 4 is the only one that computes its own x
 * from the layout direction, and it places through placeable.o0. Each call returns Unit.
 */
package unnamed;

import androidx.compose.ui.layout.Placeable;
import androidx.compose.ui.unit.IntOffset;
import androidx.compose.ui.unit.LayoutDirection;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class PlacementLambda implements Function1 {

    // Selects which of the merged lambda bodies runs.
    public final int variant;
    public final Placeable placeable;

    /**
     * The arguments come as placeable then variant, the reverse of the field order.
     */
    public PlacementLambda(final Placeable placeable, final int variant) {
        this.variant = variant;
        this.placeable = placeable;
    }

    @Override
    public final Object invoke(final Object o) {
        switch (this.variant) {
            case 0: {
                final Placeable.PlacementScope placementScope = (Placeable.PlacementScope)o;
                Placeable.PlacementScope.j(placementScope, this.placeable, 0, 0);
                return Unit.INSTANCE;
            }
            case 1: {
                final Placeable.PlacementScope placementScope = (Placeable.PlacementScope)o;
                Placeable.PlacementScope.g(placementScope, this.placeable, 0, 0);
                return Unit.INSTANCE;
            }
            case 2: {
                final Placeable.PlacementScope placementScope = (Placeable.PlacementScope)o;
                Placeable.PlacementScope.j(placementScope, this.placeable, 0, 0);
                return Unit.INSTANCE;
            }
            case 3: {
                final Placeable.PlacementScope placementScope = (Placeable.PlacementScope)o;
                Placeable.PlacementScope.j(placementScope, this.placeable, 0, 0);
                return Unit.INSTANCE;
            }
            case 4: {
                final Placeable.PlacementScope placementScope = (Placeable.PlacementScope)o;
                // x is 0 for left-to-right or when placementScope.e() is 0; otherwise it is e()
                // minus placeable.a. For example, e() = 400 and placeable.a = 120 give x = 280.
                // The e() == 0 test keeps this branch from producing a negative x such as 0 - 120.
                if (placementScope.d() == LayoutDirection.Ltr || (placementScope.e() == 0)) {
                	Placeable.PlacementScope.a(placementScope, this.placeable);
                	this.placeable.o0(IntOffset.d(0L, this.placeable.g), 0.0f, null);
                }
                else {
                	// Right-to-left: the x position is mirrored against the parent width.
                	Placeable.PlacementScope.a(placementScope, this.placeable);
                	// The x value is cast to long before shifting left by 32, so it lands in the
                	// high half of the packed IntOffset; shifting an int by 32 would leave it
                	// unchanged. placeable.g is passed alongside it.
                	this.placeable.o0(IntOffset.d((long) (placementScope.e() - this.placeable.a) << 32, this.placeable.g), 0.0f, null);
                }
                return Unit.INSTANCE;
            }
            case 5: {
                final Placeable.PlacementScope placementScope = (Placeable.PlacementScope)o;
                Placeable.PlacementScope.g(placementScope, this.placeable, 0, 0);
                return Unit.INSTANCE;
            }
            case 6: {
                final Placeable.PlacementScope placementScope = (Placeable.PlacementScope)o;
                Placeable.PlacementScope.j(placementScope, this.placeable, 0, 0);
                return Unit.INSTANCE;
            }
            case 7: {
                final Placeable.PlacementScope placementScope = (Placeable.PlacementScope)o;
                Placeable.PlacementScope.g(placementScope, this.placeable, 0, 0);
                return Unit.INSTANCE;
            }
            case 8: {
                final Placeable.PlacementScope placementScope = (Placeable.PlacementScope)o;
                Placeable.PlacementScope.g(placementScope, this.placeable, 0, 0);
                return Unit.INSTANCE;
            }
            default:
                final Placeable.PlacementScope placementScope = (Placeable.PlacementScope)o;
                Placeable.PlacementScope.j(placementScope, this.placeable, 0, 0);
                return Unit.INSTANCE;
        }
    }

}
