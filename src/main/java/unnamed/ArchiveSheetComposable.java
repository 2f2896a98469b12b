/*
 * Renders one of seven composables, chosen by index, when invoked with a Composer and an Int,
 * using only values captured at construction. Indexes 0 to 5 all take the same arguments: an
 * eyebrow, a title and a body string, two Function0 callbacks and an enabled flag. They go to the
 * Connections archive sheet, PaywallComponent, the Spelling Bee, Strands and Wordle archive
 * sheets, or the write-new-comment top app bar. Any other index renders TabbedLayout, which takes
 * ProductTabs, an ImmutableList, a label, a Function2 content lambda and a Function1 listener. The
 * fields are typed Object and Function so both shapes fit one class, and the constructor used
 * decides which shape they hold.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.peltador.android.growthui.common.collections.ImmutableList;
import com.peltador.android.growthui.landingpage.layouts.TabbedLayoutKt;
import com.peltador.android.growthui.landingpage.models.ProductTabs;
import com.peltador.games.designsystem.components.paywall.PaywallComponentKt;
import com.peltador.games.features.archive.connections.ConnectionsArchiveBottomSheetLayoutKt;
import com.peltador.games.features.archive.spellingbee.SpellingBeeArchiveSheetLayoutKt;
import com.peltador.games.features.archive.strands.StrandsArchiveBottomSheetLayoutKt;
import com.peltador.games.features.archive.wordle.WordleArchiveBottomSheetLayoutKt;
import com.peltador.games.features.comments.writenewcomment.view.WriteNewCommentTopAppBarKt;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ArchiveSheetComposable implements Function2 {
   /**
    * Picks the branch in invoke: 0 Connections, 1 Paywall, 2 Spelling Bee, 3 Strands, 4 Wordle, 5
    * write-new-comment top app bar, and any other value TabbedLayout.
    */
   public final int index;
   public final Modifier modifier;
   public final String eyebrow;
   /**
    * Holds a String for indexes 0 to 5 and a ProductTabs for the tabbed case. invoke casts it to
    * match the index, so a mismatch fails with ClassCastException.
    */
   public final Object title;
   /**
    * Holds the String body text, or the ImmutableList of tab items in the tabbed case.
    */
   public final Object body;
   public final boolean isEnabled;
   /**
    * A Function0 for the string layouts, or the Function2 content lambda passed to TabbedLayout.
    */
   public final Function onPrimaryClick;
   /**
    * A Function0 for the string layouts, or the Function1 listener passed to TabbedLayout.
    */
   public final Function onSecondaryClick;

   /**
    * General constructor for the string layouts. index should be 0 to 5, because any other value
    * reaches the default branch, which casts title to ProductTabs and throws on a String.
    */
   public ArchiveSheetComposable(String eyebrow, String title, String body, boolean isEnabled, Function0 onPrimaryClick, Function0 onSecondaryClick, Modifier modifier, int changed, int index) {
      this.index = index;
      this.eyebrow = eyebrow;
      this.title = title;
      this.body = body;
      this.isEnabled = isEnabled;
      this.onPrimaryClick = onPrimaryClick;
      this.onSecondaryClick = onSecondaryClick;
      this.modifier = modifier;
   }

   /**
    * Builds the tabbed variant. index is fixed at 6 so invoke takes the default branch, and the
    * label is stored in eyebrow.
    */
   public ArchiveSheetComposable(Modifier modifier, ProductTabs tabs, ImmutableList tabItems, String label, Function2 content, Function1 listener, boolean enabled, int changed) {
      this.index = 6;
      this.modifier = modifier;
      this.title = tabs;
      this.body = tabItems;
      this.eyebrow = label;
      this.onPrimaryClick = content;
      this.onSecondaryClick = listener;
      this.isEnabled = enabled;
   }

   /**
    * Builds the write-new-comment top app bar variant with index fixed at 5. It holds the same
    * values as the general constructor with that index, taken in a different parameter order.
    */
   public ArchiveSheetComposable(Modifier modifier, String eyebrow, String title, String body, boolean enabled, Function0 onPrimaryClick, Function0 onSecondaryClick, int changed) {
      this.index = 5;
      this.modifier = modifier;
      this.eyebrow = eyebrow;
      this.title = title;
      this.body = body;
      this.isEnabled = enabled;
      this.onPrimaryClick = onPrimaryClick;
      this.onSecondaryClick = onSecondaryClick;
   }

   @Override
   public final Object invoke(Object p1, Object p2) {
      Composer composer = (Composer)p1;
      int changed = ((Integer)p2).intValue();
      // The flags for every target are computed once, before the switch, from
      // RecomposeScopeImplKt.a applied to the constant 1.
      int updatedFlags = RecomposeScopeImplKt.a(1);
      boolean enabled = this.isEnabled;
      String bodyText;
      String titleText;
      switch (this.index) {
         case 0:
            titleText = (String)this.title;
            bodyText = (String)this.body;
            // p1 and p2 are reused as locals for the two callbacks once composer and changed have
            // been read from them. The other string branches follow the same pattern.
            p2 = (Function0)this.onPrimaryClick;
            p1 = (Function0)this.onSecondaryClick;
            ConnectionsArchiveBottomSheetLayoutKt.ConnectionsArchiveBottomSheetLayout(updatedFlags, composer, this.modifier, this.eyebrow, titleText, bodyText, (Function0)p2, (Function0)p1, enabled);
            return Unit.INSTANCE;
         case 1:
            titleText = (String)this.title;
            bodyText = (String)this.body;
            p2 = (Function0)this.onPrimaryClick;
            p1 = (Function0)this.onSecondaryClick;
            PaywallComponentKt.PaywallComponent(updatedFlags, composer, this.modifier, this.eyebrow, titleText, bodyText, (Function0)p2, (Function0)p1, enabled);
            return Unit.INSTANCE;
         case 2:
            titleText = (String)this.title;
            bodyText = (String)this.body;
            p2 = (Function0)this.onPrimaryClick;
            p1 = (Function0)this.onSecondaryClick;
            SpellingBeeArchiveSheetLayoutKt.SpellingBeeArchiveSheetLayout(updatedFlags, composer, this.modifier, this.eyebrow, titleText, bodyText, (Function0)p2, (Function0)p1, enabled);
            return Unit.INSTANCE;
         case 3:
            titleText = (String)this.title;
            bodyText = (String)this.body;
            p2 = (Function0)this.onPrimaryClick;
            p1 = (Function0)this.onSecondaryClick;
            StrandsArchiveBottomSheetLayoutKt.StrandsArchiveBottomSheetLayout(updatedFlags, composer, this.modifier, this.eyebrow, titleText, bodyText, (Function0)p2, (Function0)p1, enabled);
            return Unit.INSTANCE;
         case 4:
            titleText = (String)this.title;
            bodyText = (String)this.body;
            p2 = (Function0)this.onPrimaryClick;
            p1 = (Function0)this.onSecondaryClick;
            WordleArchiveBottomSheetLayoutKt.WordleArchiveBottomSheetLayout(updatedFlags, composer, this.modifier, this.eyebrow, titleText, bodyText, (Function0)p2, (Function0)p1, enabled);
            return Unit.INSTANCE;
         case 5:
            titleText = (String)this.title;
            bodyText = (String)this.body;
            p2 = (Function0)this.onPrimaryClick;
            p1 = (Function0)this.onSecondaryClick;
            WriteNewCommentTopAppBarKt.WriteNewCommentTopAppBar(updatedFlags, composer, this.modifier, this.eyebrow, titleText, bodyText, (Function0)p2, (Function0)p1, enabled);
            return Unit.INSTANCE;
         default:
            ProductTabs tabs = (ProductTabs)this.title;
            ImmutableList tabItems = (ImmutableList)this.body;
            p2 = (Function2)this.onPrimaryClick;
            p1 = (Function1)this.onSecondaryClick;
            // Unlike the other branches, TabbedLayout takes the composer and flags as its last two
            // arguments. The casts here hold only when the tabbed constructor built this instance.
            TabbedLayoutKt.TabbedLayout(this.modifier, tabs, tabItems, this.eyebrow, (Function2)p2, (Function1)p1, enabled, composer, updatedFlags);
            return Unit.INSTANCE;
      }
   }
}
