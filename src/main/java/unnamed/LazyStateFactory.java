/*
 * Zero-argument factory that builds a fresh lazy scroll state on each call: a LazyGridState for
 * variant 0 and a LazyListState for any other variant. Both start at the stored index with a
 * scroll offset of 0.
 */
package unnamed;

import androidx.compose.foundation.lazy.LazyListMeasureResult;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.foundation.lazy.LazyListStateKt;
import androidx.compose.foundation.lazy.grid.LazyGridMeasureResult;
import androidx.compose.foundation.lazy.grid.LazyGridState;
import androidx.compose.foundation.lazy.grid.LazyGridStateKt;

import kotlin.jvm.functions.Function0;

public final class LazyStateFactory implements Function0 {
   public final int variant;
   /**
    * Passed as the first constructor argument of the state, which the Compose lazy states take as
    * the first visible item index.
    */
   public final int initialSize;

   public LazyStateFactory(int initialSize, int i) {
      this.variant = i;
      this.initialSize = initialSize;
   }

   @Override
   public final Object invoke() {
      switch (this.variant) {
         case 0: {
            // read only to make sure LazyGridStateKt is initialized
            LazyGridMeasureResult emptyGridResult = LazyGridStateKt.a;
            return new LazyGridState(this.initialSize, 0);
         }
         default: {
            // read only to make sure LazyListStateKt is initialized
            LazyListMeasureResult emptyListResult = LazyListStateKt.a;
            return new LazyListState(this.initialSize, 0);
         }
      }
   }
}
