/*
 * Fills a LazyListScope for the pack list from the view state. When packs is non-null, the row
 * count goes to LazyListScope.c, and a footer lambda wired to onFooterClick goes to
 * LazyListScope.a. When showSpacer is true, a second LazyListScope.a call with the key "spacer"
 * follows. When packs is null, the scope is left untouched.
 */
package unnamed;

import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

import com.peltador.games.features.packs.screens.yourpacks.ComposableSingletons$YourPacksScreenKt;
import com.peltador.games.features.packs.screens.yourpacks.YourPacksViewState;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class YourPacksLazyListContent implements Function1 {
   public final YourPacksViewState viewState;
   public final int columnCount;
   public final boolean showSpacer;
   public final long seed;
   public final Function1 onItemClick;
   public final Function0 onFooterClick;

   public YourPacksLazyListContent(YourPacksViewState viewState, int columnCount, boolean showSpacer, long seed, Function1 onItemClick,
         Function0 onFooterClick) {
      this.viewState = viewState;
      this.columnCount = columnCount;
      this.showSpacer = showSpacer;
      this.seed = seed;
      this.onItemClick = onItemClick;
      this.onFooterClick = onFooterClick;
   }

   @Override
   public final Object invoke(Object scopeArg) {
      LazyListScope scope = (LazyListScope)scopeArg;
      scope.getClass();
      List packs = this.viewState.packs;
      if (packs != null) {
         float packCount = (float)packs.size();
         // Example: 7 packs over 3 columns give 7 / 3 = 2.33, so 3 rows. An empty list gives 0
         // rows but still gets the footer. With columnCount 0 the float division yields infinity
         // for a non-empty list, which casts to Integer.MAX_VALUE, and NaN for an empty one, which
         // casts to 0.
         int columnCount = this.columnCount;
         // one row per columnCount packs, rounded up
         int rowCount = (int)(float)Math.ceil(packCount / (float)columnCount);
         WordleProgressFunction keyProvider = new WordleProgressFunction(13);
         // The row content receives columnCount, the whole pack list, the seed and onItemClick,
         // rather than slices of the list for each row.
         PacksListItemContent itemContent = new PacksListItemContent(columnCount, packs, this.seed, this.onItemClick, 1);
         LazyListScope.c(scope, rowCount, keyProvider, new ComposableLambdaImpl(itemContent, true, 1264754448), 4);
         FooterItemContent footerContent = new FooterItemContent(12, this.onFooterClick);
         // The footer is passed a null key, unlike the spacer below.
         LazyListScope.a(scope, (Object)null, new ComposableLambdaImpl(footerContent, true, -1410274119), 3);
         if (this.showSpacer) {
            LazyListScope.a(scope, "spacer", ComposableSingletons$YourPacksScreenKt.lambda$823569389, 2);
         }
      }

      return Unit.INSTANCE;
   }
}
