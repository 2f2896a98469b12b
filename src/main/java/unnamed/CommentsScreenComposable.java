/*
 * Holds every argument of one CommentsScreenContent call (the view model, comment and tab lists,
 * selected tab, sort option, header and footer flags, the event callbacks) plus three change
 * masks, and on invoke replays that same call with the given Composer. Nothing is recomputed: each
 * stored value goes back in its original position. Only the masks are run through
 * RecomposeScopeImplKt.a before use, and the modifier slot always receives Modifier.Companion.b.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.peltador.android.comments.mvi.comments.viewmodel.CommentTab;
import com.peltador.android.comments.mvi.comments.viewmodel.CommentsViewModel;
import com.peltador.android.comments.mvi.comments.viewmodel.SortingOption;
import com.peltador.games.common.GameTypes;
import com.peltador.games.features.comments.view.CommentsScreenContentKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlinx.collections.immutable.ImmutableList;

/**
 * A two-argument function taking a Composer and an Integer and returning Unit; both arguments
 * arrive as Object and are cast inside invoke.
 */
public final class CommentsScreenComposable implements Function2 {
   public final CommentsViewModel viewModel;
   public final ImmutableList comments;
   public final CommentTab selectedTab;
   public final GameTypes gameType;
   public final ImmutableList tabs;
   public final SortingOption sortingOption;
   public final boolean showHeader;
   public final boolean showFooter;
   public final Function1 onTabChange;
   public final Function2 onReply;
   public final Function2 onVote;
   public final Function1 onSortChange;
   public final Function1 onItemClick;
   public final Function1 onLinkClick;
   public final Function0 onRefresh;
   public final Function2 onLike;
   public final Function2 onDislike;
   public final Function1 onReport;
   public final Function1 onBlock;
   public final Function1 onUserClick;
   public final Function0 onRetry;
   public final Function0 onBack;
   /**
    * Three int masks are kept because CommentsScreenContent takes three mask arguments after the
    * Composer; they are stored unchanged and only transformed inside invoke.
    */
   public final int changed;
   public final int changed1;
   public final int changed2;

   public CommentsScreenComposable(CommentsViewModel viewModel, ImmutableList comments, CommentTab selectedTab, GameTypes gameType, ImmutableList tabs, SortingOption sortingOption, boolean showHeader, boolean showFooter, Function1 onTabChange, Function2 onReply, Function2 onVote, Function1 onSortChange, Function1 onItemClick, Function1 onLinkClick, Function0 onRefresh, Function2 onLike, Function2 onDislike, Function1 onReport, Function1 onBlock, Function1 onUserClick, Function0 onRetry, Function0 onBack, int changed, int changed1, int changed2) {
      this.viewModel = viewModel;
      this.comments = comments;
      this.selectedTab = selectedTab;
      this.gameType = gameType;
      this.tabs = tabs;
      this.sortingOption = sortingOption;
      this.showHeader = showHeader;
      this.showFooter = showFooter;
      this.onTabChange = onTabChange;
      this.onReply = onReply;
      this.onVote = onVote;
      this.onSortChange = onSortChange;
      this.onItemClick = onItemClick;
      this.onLinkClick = onLinkClick;
      this.onRefresh = onRefresh;
      this.onLike = onLike;
      this.onDislike = onDislike;
      this.onReport = onReport;
      this.onBlock = onBlock;
      this.onUserClick = onUserClick;
      this.onRetry = onRetry;
      this.onBack = onBack;
      this.changed = changed;
      this.changed1 = changed1;
      this.changed2 = changed2;
   }

   @Override
   public final Object invoke(Object composerArg, Object forceArg) {
      Composer composer = (Composer)composerArg;
      ((Integer)forceArg).getClass();
      // Only the first mask gets its lowest bit set before conversion; the other two pass through
      // unchanged. For example, a stored changed of 6 enters the call as 7, while a changed1 of 6
      // stays 6.
      int updatedChanged = RecomposeScopeImplKt.a(this.changed | 1);
      int updatedChanged1 = RecomposeScopeImplKt.a(this.changed1);
      int updatedChanged2 = RecomposeScopeImplKt.a(this.changed2);
      CommentsScreenContentKt.CommentsScreenContent(
         this.viewModel,
         this.comments,
         this.selectedTab,
         this.gameType,
         this.tabs,
         this.sortingOption,
         this.showHeader,
         this.showFooter,
         this.onTabChange,
         this.onReply,
         this.onVote,
         this.onSortChange,
         this.onItemClick,
         this.onLinkClick,
         this.onRefresh,
         this.onLike,
         this.onDislike,
         this.onReport,
         this.onBlock,
         this.onUserClick,
         this.onRetry,
         this.onBack,
         Modifier.Companion.b,
         composer,
         updatedChanged,
         updatedChanged1,
         updatedChanged2
      );
      // Returns Unit because the function type needs an Object result; the caller gets nothing
      // beyond the call's effects on the Composer.
      return Unit.INSTANCE;
   }
}
