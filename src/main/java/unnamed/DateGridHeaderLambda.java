/*
 * Captures every argument of one DateGridHeader call and replays that call when invoked with a
 * Composer, so the header can be drawn again with identical inputs.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;

import com.peltador.games.designsystem.components.dategrid.DateGridHeaderKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class DateGridHeaderLambda implements Function2 {
   /**
    * Change-flag words from the captured call. They are not used as ordinary values; invoke passes
    * them back, the first two after processing.
    */
   public final int $changed;
   public final int $changed1;
   public final int $changed2;
   public final boolean $enabled;
   public final boolean $hasNext;
   public final boolean $hasPrevious;
   public final Function0 $onNext;
   public final Function0 $onPrevious;
   public final Function0 $onToday;
   public final Modifier $modifier;
   public final ComposableLambdaImpl $content;
   public final String $title;
   public final String $subtitle;
   public final Function2 $header;

   public DateGridHeaderLambda(
      boolean $hasPrevious,
      boolean $hasNext,
      Modifier $modifier,
      Function0 $onPrevious,
      Function0 $onNext,
      Function0 $onToday,
      boolean $enabled,
      ComposableLambdaImpl $content,
      String $title,
      String $subtitle,
      Function2 $header,
      int $changed,
      int $changed1,
      int $changed2
   ) {
      this.$hasPrevious = $hasPrevious;
      this.$hasNext = $hasNext;
      this.$modifier = $modifier;
      this.$onPrevious = $onPrevious;
      this.$onNext = $onNext;
      this.$onToday = $onToday;
      this.$enabled = $enabled;
      this.$content = $content;
      this.$title = $title;
      this.$subtitle = $subtitle;
      this.$header = $header;
      this.$changed = $changed;
      this.$changed1 = $changed1;
      this.$changed2 = $changed2;
   }

   @Override
   public final Object invoke(Object p1, Object p2) {
      Composer composer = (Composer)p1;
      // Bit 0 of $changed is forced on before the word goes to RecomposeScopeImplKt.a, so a stored
      // 6 enters as 7. $changed1 goes through a without that bit, $changed2 is passed as stored,
      // and p2 is not read.
      int changed = RecomposeScopeImplKt.a(this.$changed | 1);
      int changed1 = RecomposeScopeImplKt.a(this.$changed1);
      // Arguments follow the constructor order, with the composer inserted before the three flag
      // words. Changing either list's order would pass values into the wrong parameters.
      DateGridHeaderKt.DateGridHeader(
         this.$hasPrevious,
         this.$hasNext,
         this.$modifier,
         this.$onPrevious,
         this.$onNext,
         this.$onToday,
         this.$enabled,
         this.$content,
         this.$title,
         this.$subtitle,
         this.$header,
         composer,
         changed,
         changed1,
         this.$changed2
      );
      return Unit.INSTANCE;
   }
}
