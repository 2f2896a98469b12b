/*
 * Renders one of three composables, chosen by index, from nine captured values and a captured
 * change mask, when invoked with a Composer and an Int. Index 0 passes a LazyListState, a nullable
 * Long, two Function1 listeners, a CalendarModel, an IntRange, a DatePickerFormatter,
 * SelectableDates and DatePickerColors to DatePickerKt.g. Index 1 renders
 * EditProfileWelcomeScreen. Any other index renders FamModalDialogContent with four strings, a
 * Flow, a content lambda and three actions. Each branch casts the nine Object fields back to the
 * types its target takes, so the constructor arguments must match the chosen index.
 */
package unnamed;

import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.material3.DatePickerColors;
import androidx.compose.material3.DatePickerFormatter;
import androidx.compose.material3.DatePickerKt;
import androidx.compose.material3.SelectableDates;
import androidx.compose.material3.internal.CalendarModel;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;

import com.peltador.android.profilemanagement.EditProfileWelcomeScreenKt;
import com.peltador.android.profilemanagement.ProfileManagementState;
import com.peltador.games.features.home.screens.onboarding.FeatureAwarenessKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.ranges.IntRange;

import kotlinx.coroutines.flow.Flow;

public final class ComposableScreenWrapper implements Function2 {
   public final int index;
   // captured arguments, named in the order the general constructor takes them
   public final Object first;
   public final Object second;
   public final Object fifth;
   public final Object sixth;
   public final Object seventh;
   public final Object eighth;
   public final Object ninth;
   public final Object third;
   public final Object fourth;
   /**
    * Change mask captured at construction. invoke sets bit 1 on it and passes the result through
    * RecomposeScopeImplKt.a to get the flags for every target.
    */
   public final int changed;

   /**
    * General constructor, used for index 0 and the default branch. Each value lands in the field
    * of the same name.
    */
   public ComposableScreenWrapper(Object first, Object second, Object third, Object fourth, Object fifth, Object sixth, Object seventh, Object eighth, Object ninth, int changed, int index) {
      this.index = index;
      this.first = first;
      this.second = second;
      this.third = third;
      this.fourth = fourth;
      this.fifth = fifth;
      this.sixth = sixth;
      this.seventh = seventh;
      this.eighth = eighth;
      this.ninth = ninth;
      this.changed = changed;
   }

   /**
    * Builds the profile variant with index fixed at 1. The slots are filled out of parameter
    * order: modifier and state go to first and second, the five Function0 callbacks to fifth
    * through ninth, and the two Function1 handlers to third and fourth. Case 1 reads them back
    * from exactly those slots.
    */
   public ComposableScreenWrapper(Modifier modifier, ProfileManagementState state, Function0 firstCallback, Function0 secondCallback, Function0 thirdCallback, Function0 fourthCallback, Function0 fifthCallback, Function1 firstHandler, Function1 secondHandler, int changed) {
      this.index = 1;
      this.first = modifier;
      this.second = state;
      this.fifth = firstCallback;
      this.sixth = secondCallback;
      this.seventh = thirdCallback;
      this.eighth = fourthCallback;
      this.ninth = fifthCallback;
      this.third = firstHandler;
      this.fourth = secondHandler;
      this.changed = changed;
   }

   @Override
   public final Object invoke(Object p1, Object p2) {
      Composer composer = (Composer)p1;
      int flags = ((Integer)p2).intValue();
      // The flags come from the captured changed value with bit 1 set, so changed 6 becomes 7
      // before RecomposeScopeImplKt.a is applied. The p2 value read on the line above is
      // overwritten here.
      flags = RecomposeScopeImplKt.a(this.changed | 1);
      switch (this.index) {
         case 0:
            LazyListState listState = (LazyListState)this.first;
            // A null selection passes through, because casting null to Long does not throw.
            Long selectedDate = (Long)this.second;
            Function1 firstListener = (Function1)this.third;
            Function1 secondListener = (Function1)this.fourth;
            CalendarModel calendarModel = (CalendarModel)this.fifth;
            IntRange yearRange = (IntRange)this.sixth;
            DatePickerFormatter formatter = (DatePickerFormatter)this.seventh;
            SelectableDates selectableDates = (SelectableDates)this.eighth;
            DatePickerColors colors = (DatePickerColors)this.ninth;
            DatePickerKt.g(listState, selectedDate, firstListener, secondListener, calendarModel, yearRange, formatter, selectableDates, colors, composer, flags);
            return Unit.INSTANCE;
         case 1:
            ProfileManagementState state = (ProfileManagementState)this.second;
            Function0 firstCallback = (Function0)this.fifth;
            Function0 secondCallback = (Function0)this.sixth;
            Function0 thirdCallback = (Function0)this.seventh;
            Function0 fourthCallback = (Function0)this.eighth;
            Function0 fifthCallback = (Function0)this.ninth;
            Function1 firstHandler = (Function1)this.third;
            Function1 secondHandler = (Function1)this.fourth;
            // The modifier is read last but passed first, in the position EditProfileWelcomeScreen
            // takes it.
            Modifier modifier = (Modifier)this.first;
            EditProfileWelcomeScreenKt.EditProfileWelcomeScreen(modifier, state, firstCallback, secondCallback, thirdCallback, fourthCallback, fifthCallback, firstHandler, secondHandler, composer, flags);
            return Unit.INSTANCE;
         default:
            // Reached for every index other than 0 and 1. A null in any slot passes the cast,
            // while a value of the wrong type throws ClassCastException.
            String firstText = (String)this.first;
            String secondText = (String)this.second;
            String thirdText = (String)this.third;
            String fourthText = (String)this.fourth;
            Flow flow = (Flow)this.fifth;
            ComposableLambdaImpl content = (ComposableLambdaImpl)this.sixth;
            Function0 firstAction = (Function0)this.seventh;
            Function0 secondAction = (Function0)this.eighth;
            Function0 thirdAction = (Function0)this.ninth;
            FeatureAwarenessKt.FamModalDialogContent(firstText, secondText, thirdText, fourthText, flow, content, firstAction, secondAction, thirdAction, composer, flags);
            return Unit.INSTANCE;
      }
   }
}
