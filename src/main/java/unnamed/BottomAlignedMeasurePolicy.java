/*
 * Measures a single child with the incoming constraints, then picks its vertical offset and the
 * layout height. If the room left below the child, after shifting it down by the startOffset
 * value, is at least the minSpaceBelow value, the layout is the child's height plus that offset.
 * Otherwise the layout takes the full height from Constraints.g and the child sits halfway into
 * the leftover room. Placement is passed to a PlacementLambda built from the placeable and the
 * chosen offset.
 */
package unnamed;

import androidx.compose.ui.layout.Measurable;
import androidx.compose.ui.layout.MeasureScope;
import androidx.compose.ui.layout.Placeable;
import androidx.compose.ui.unit.Constraints;

import kotlin.jvm.functions.Function3;

public final class BottomAlignedMeasurePolicy implements Function3 {
   public final float startOffset;
   public final float minSpaceBelow;

   public BottomAlignedMeasurePolicy(float startOffset, float minSpaceBelow) {
      this.startOffset = startOffset;
      this.minSpaceBelow = minSpaceBelow;
   }

   // Places the content at the start offset when enough space remains below it,
   // otherwise centers it within the maximum height.
   @Override
   public final Object invoke(Object p1, Object p2, Object p3) {
      MeasureScope scope = (MeasureScope)p1;
      Measurable measurable = (Measurable)p2;
      Constraints constraints = (Constraints)p3;
      scope.getClass();
      measurable.getClass();
      Placeable placeable = measurable.K(constraints.a);
      long constraintsValue = constraints.a;
      int remaining;
      if (Constraints.c(constraintsValue)) {
         remaining = Constraints.g(constraintsValue) - placeable.getMeasuredHeight();
      } else {
         remaining = Integer.MAX_VALUE;
      }

      int offset = scope.V(this.startOffset);
      int layoutHeight;
      // Example: a bound of 1000 and a child of 600 leave 400. With an offset of 100 and a minimum
      // of 200, 300 >= 200, giving offset 100 and height 700. With a minimum of 350 the test
      // fails, giving offset 200 and height 1000.
      if (remaining - offset >= scope.V(this.minSpaceBelow)) {
         layoutHeight = placeable.getMeasuredHeight() + offset;
      } else {
         offset = remaining / 2;
         layoutHeight = Constraints.g(constraintsValue);
      }

      return MeasureScope.D0(scope, placeable.a, layoutHeight, new PlacementLambda(placeable, offset, 2));
   }
}
