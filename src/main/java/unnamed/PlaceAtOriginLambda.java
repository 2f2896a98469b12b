/*
 * Placement callback that places one stored Placeable at offset (0, 0) within the PlacementScope
 * it receives, then returns Unit. id chooses the placement call. Ids 0, 1, 5 and 8 use
 * PlacementScope.g. Ids 2, 3, 4, 6 and every other value use PlacementScope.j. Id 7 calls scope.f
 * with 0.0F as a fourth argument.
 */
package unnamed;

import androidx.compose.material3.AppBarKt;
import androidx.compose.runtime.DynamicProvidableCompositionLocal;
import androidx.compose.ui.layout.Placeable;

import com.peltador.games.features.home.components.LargeAndPastCardsRowKt;

import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class PlaceAtOriginLambda implements Function1 {
    /**
     * Chooses the placement call in invoke and is set once by the constructor. Any value outside 0
     * to 8 falls to the default branch.
     */
    public final int id;
    public final Placeable placeable;

    public PlaceAtOriginLambda(Placeable placeable, int id) {
        this.id = id;
        this.placeable = placeable;
    }

    @Override
    public final Object invoke(Object scopeArg) {
        // A non-PlacementScope argument throws ClassCastException before any placement happens.
        Placeable.PlacementScope scope = (Placeable.PlacementScope) scopeArg;
        switch (this.id) {
            case 0:
                DynamicProvidableCompositionLocal compositionLocal = AppBarKt.a;
                Placeable.PlacementScope.g(scope, this.placeable, 0, 0);
                break;
            case 1:
                Placeable.PlacementScope.g(scope, this.placeable, 0, 0);
                break;
            case 2:
                // getClass() throws NullPointerException when scope is null, so a null scope fails
                // here rather than inside the placement call.
                scope.getClass();
                Placeable.PlacementScope.j(scope, this.placeable, 0, 0);
                break;
            case 3:
                Placeable.PlacementScope.j(scope, this.placeable, 0, 0);
                break;
            case 4:
                Set cardSet = LargeAndPastCardsRowKt.cardSet;
                scope.getClass();
                Placeable.PlacementScope.j(scope, this.placeable, 0, 0);
                break;
            case 5:
                Placeable.PlacementScope.g(scope, this.placeable, 0, 0);
                break;
            case 6:
                scope.getClass();
                Placeable.PlacementScope.j(scope, this.placeable, 0, 0);
                break;
            case 7:
                scope.getClass();
                // Unlike the other branches, this one calls the instance method f and passes 0.0F
                // as an extra float argument after the (0, 0) offset.
                scope.f(this.placeable, 0, 0, 0.0F);
                break;
            case 8:
                Placeable.PlacementScope.g(scope, this.placeable, 0, 0);
                break;
            // Reached for id 9 and above and for negative ids. It places with j, the same as ids
            // 2, 3, 4 and 6.
            default:
                Placeable.PlacementScope.j(scope, this.placeable, 0, 0);
        }

        return Unit.INSTANCE;
    }
}
