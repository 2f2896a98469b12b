/*
 * Draws one archive card as the body of a BoxWithConstraints: the constraint scope gives the
 * available width, which sizes both the card and its inner element. The invoke method records
 * whether the scope changed, decides whether this pass must run, and otherwise leaves the group
 * untouched. When it runs, it caches a size-change callback built from onCardClick, wraps the
 * modifier in an animated clickable that shares the card's corner shape, and hands every remaining
 * stored field to SpellingBeeArchiveCardContent as the card body.
 */
package unnamed;

import androidx.compose.foundation.layout.BoxWithConstraintsScope;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.material.CardKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.GapComposer;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.OnRemeasuredModifierKt;
import androidx.compose.ui.unit.Dp;

import com.peltador.games.common.SpellingBeeRank;
import com.peltador.games.designsystem.components.home.AnimationModifierKt;
import com.peltador.games.designsystem.theme.GamesTheme;
import com.peltador.games.features.archive.spellingbee.SpellingBeeArchiveCardKt;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.time.format.TextStyle;

import kotlin.Unit;
import kotlin.comparisons.ComparisonsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.ranges.RangesKt;

public final class SpellingBeeArchiveCardLayout implements Function3 {
   public final float aspectRatio;
   public final float maxCardWidth;
   public final Function1 onCardClick;
   public final RoundedCornerShape cornerShape;
   public final Function0 onAnimationEnd;
   public final String title;
   public final float spacing;
   public final SpellingBeeRank rank;
   public final boolean isCompleted;
   public final String dateText;
   public final boolean isArchived;
   public final LocalDate date;
   public final TextStyle textStyle;
   public final boolean isEnabled;

   public SpellingBeeArchiveCardLayout(float aspectRatio, float maxCardWidth, Function1 onCardClick, RoundedCornerShape cornerShape, Function0 onAnimationEnd, String title, float spacing, SpellingBeeRank rank, boolean isCompleted, String dateText, boolean isArchived, LocalDate date, TextStyle textStyle, boolean isEnabled) {
      this.aspectRatio = aspectRatio;
      this.maxCardWidth = maxCardWidth;
      this.onCardClick = onCardClick;
      this.cornerShape = cornerShape;
      this.onAnimationEnd = onAnimationEnd;
      this.title = title;
      this.spacing = spacing;
      this.rank = rank;
      this.isCompleted = isCompleted;
      this.dateText = dateText;
      this.isArchived = isArchived;
      this.date = date;
      this.textStyle = textStyle;
      this.isEnabled = isEnabled;
   }

   @Override
   public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
      BoxWithConstraintsScope scope = (BoxWithConstraintsScope)scopeArg;
      Composer composer = (Composer)composerArg;
      // The boxed changed value must be an Integer; unboxing null throws before anything is
      // composed.
      int changed = (Integer)changedArg;
      DateTimeFormatter formatter = SpellingBeeArchiveCardKt.monthDayFormatter;
      // Record whether the scope changed unless the caller already did
      if ((changed & 6) == 0) {
         changed |= ((GapComposer)composer).g(scope) ? 4 : 2;
      }

      // mustRun is false only when bits 0x10 and 0x2 are set and bit 0x1 is clear. For example,
      // changed = 0x12 gives false, while 0x14 or 0x13 gives true.
      boolean mustRun = (changed & 0x13) != 18;
      GapComposer gapComposer = (GapComposer)composer;
      if (gapComposer.S(changed & 1, mustRun)) {
         float maxWidth = scope.a();
         // Wide cards, with aspectRatio at 1.15 or more, use a fixed 32. Otherwise the size is 35%
         // of the width, clamped to the range 32 to 56. A width of 120 gives 42, 200 gives 70
         // clamped to 56, and 80 gives 28 raised to 32. A NaN aspect ratio fails the comparison
         // and so takes the clamped branch.
         float scaledSize = !(this.aspectRatio >= 1.15F) ? RangesKt.coerceIn(maxWidth * 0.35F, 32.0F, 56.0F) : 32.0F;
         long background = GamesTheme.getExtendedColors(gapComposer).grey.mainCardBackground;
         // The first argument sizes the card from the available width, and maxWidth together with
         // maxCardWidth feed the Dp value that comes after it.
         Modifier modifier = SizeKt.h(SizeKt.d(Modifier.Companion.b, 1.0F), ((Dp)ComparisonsKt.b(new Dp(maxWidth), new Dp(this.maxCardWidth))).a, 0.0F, 2);
         Function1 onCardClick = this.onCardClick;
         boolean callbackChanged = gapComposer.g(onCardClick);
         Object callback = gapComposer.P();
         // The adapter is rebuilt and stored with m0 only when onCardClick changed or the slot
         // holds Composer.Companion.a. Otherwise the object read by P is reused, so the modifier
         // keeps the same callback instance.
         if (callbackChanged || callback == Composer.Companion.a) {
            callback = new CallbackAdapter(onCardClick, 25);
            gapComposer.m0(callback);
         }

         // Compose calls this callback with the card's measured size each time that size changes.
         Modifier measuredModifier = OnRemeasuredModifierKt.onSizeChanged(modifier, (Function1)callback);
         RoundedCornerShape cornerShape = this.cornerShape;
         Function0 onAnimationEnd = this.onAnimationEnd;
         // The same cornerShape drives both the click animation and the card outline, so the
         // pressed effect matches the card edges. onAnimationEnd goes to both the clickable and
         // the content lambda, and scaledSize from the width calculation is passed into the
         // content.
         CardKt.a(AnimationModifierKt.animatedClickable(measuredModifier, 0L, cornerShape, 0.0F, onAnimationEnd, 55), cornerShape, background, 0L, null, 0.0F, ComposableLambdaKt.b(380485516, new SpellingBeeArchiveCardContent(this.title, onAnimationEnd, this.spacing, this.rank, this.isCompleted, scaledSize, this.dateText, this.isArchived, this.date, this.textStyle, this.isEnabled), gapComposer), gapComposer, 1769472, 24);
      } else {
         // Runs on the branch where this pass is not executed, so none of the card is rebuilt.
         gapComposer.V();
      }

      return Unit.INSTANCE;
   }
}
