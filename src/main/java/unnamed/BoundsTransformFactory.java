/*
 * Supplies the animation spec for a shared-bounds transition. It ignores both the initial and
 * target rectangles and picks the spec only from the classId fixed at construction.
 */
package unnamed;

import androidx.compose.animation.BoundsTransform;
import androidx.compose.animation.core.AnimationSpecKt;
import androidx.compose.animation.core.FiniteAnimationSpec;
import androidx.compose.animation.core.VisibilityThresholdsKt;
import androidx.compose.ui.geometry.Rect;

import com.peltador.games.designsystem.components.home.AnimationModifierKt;

public final class BoundsTransformFactory implements BoundsTransform {
    public final int classId;

    public BoundsTransformFactory(int classId) {
        this.classId = classId;
    }

    @Override
    public final FiniteAnimationSpec transform(Rect initialBounds, Rect targetBounds) {
        return switch (classId) {
            // Only classId 0 uses the d factory, passing the library's visibility-threshold value.
            case 0 -> AnimationSpecKt.d(0.0f, 0.0f, VisibilityThresholdsKt.a, 3);
            // Case 1 and every other value, for example 7, build the same spec from 350 and
            // sharedBoundsEasing.
            case 1 -> AnimationSpecKt.e(350, 0, AnimationModifierKt.sharedBoundsEasing, 2);
            default -> AnimationSpecKt.e(350, 0, AnimationModifierKt.sharedBoundsEasing, 2);
        };
    }
}
