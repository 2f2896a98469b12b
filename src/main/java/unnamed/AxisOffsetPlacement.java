/*
 * Places a single captured Placeable inside a Compose placement scope, using the captured offset
 * as one of two int coordinate arguments. Kind chooses which scope call is made and whether offset
 * goes in the first or the second int position, negated or not. The float argument, where one is
 * passed, is 0.0f. Each call returns Unit.
 */
package unnamed;

import androidx.compose.animation.core.CubicBezierEasing;
import androidx.compose.material.ProgressIndicatorKt;
import androidx.compose.ui.layout.Placeable;

import com.peltador.games.features.home.components.ArchiveTooltipsKt;
import com.peltador.games.features.home.components.GamesHomeArchiveCardKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class AxisOffsetPlacement
implements Function1 {
    public final int kind;
    public final Placeable placeable;
    public final int offset;

    public AxisOffsetPlacement(Placeable placeable, int offset, int kind) {
        this.kind = kind;
        this.placeable = placeable;
        this.offset = offset;
    }

    @Override
    public final Object invoke(Object object) {
        int kind = this.kind;
        int offset = this.offset;
        Placeable placeable = this.placeable;
        // The argument is cast before the switch, so a non-scope argument throws
        // ClassCastException whatever the kind.
        Placeable.PlacementScope scope = (Placeable.PlacementScope)object;
        switch (kind) {
            case 0: {
                float tooltipSpacing = ArchiveTooltipsKt.tooltipSpacing;
                scope.getClass();
                // Example: an offset of 12 passes 12 in the first int position and 0 in the
                // second.
                scope.f(placeable, offset, 0, 0.0f);
                return Unit.INSTANCE;
            }
            case 1: {
                scope.getClass();
                // Kinds 1 and 2 mirror each other; an offset of 12 passes -12 here and 12 in kind
                // 2.
                Placeable.PlacementScope.j(scope, placeable, 0, -offset);
                return Unit.INSTANCE;
            }
            case 2: {
                scope.getClass();
                Placeable.PlacementScope.j(scope, placeable, 0, offset);
                return Unit.INSTANCE;
            }
            case 3: {
                int defaultValue = GamesHomeArchiveCardKt.defaultValue;
                scope.getClass();
                // Horizontal counterpart of kind 0 with the sign flipped: an offset of 12 passes
                // -12 first and 0 second.
                scope.f(placeable, -offset, 0, 0.0f);
                return Unit.INSTANCE;
            }
            case 4: {
                CubicBezierEasing easing = ProgressIndicatorKt.a;
                Placeable.PlacementScope.g(scope, placeable, 0, -offset);
                return Unit.INSTANCE;
            }
        }
        // Kinds outside 0 to 4 land here; offset goes negated into the second int position of
        // scope.f, so 12 becomes -12.
        scope.getClass();
        scope.f(placeable, 0, -offset, 0.0f);
        return Unit.INSTANCE;
    }
}
