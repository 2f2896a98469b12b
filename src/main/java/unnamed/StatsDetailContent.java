/*
 * Restarts the stats detail screen by calling StatsDetailKt.StatsDetail again with every argument
 * captured when the object was built. Every field is final and is forwarded unchanged, so a
 * restart sees exactly the inputs of the original call. The only changes are to the two
 * changed-flag words, which are recomputed through RecomposeScopeImplKt.updateChangedFlags before
 * the call.
 */
package unnamed;

import androidx.compose.animation.AnimatedVisibilityScope;
import androidx.compose.animation.SharedTransitionScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.peltador.games.common.Game;
import com.peltador.games.designsystem.utils.WindowSizeClass;
import com.peltador.games.features.me.StatsDetailKt;
import com.peltador.games.features.me.models.GameBadges;
import com.peltador.games.features.me.models.StatsDistribution;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class StatsDetailContent implements Function2 {
   public final SharedTransitionScope sharedTransitionScope;
   public final Game game;
   public final List gameHistory;
   public final List recentPuzzles;
   public final GameBadges badges;
   public final StatsDistribution distribution;
   public final AnimatedVisibilityScope animatedVisibilityScope;
   public final WindowSizeClass windowSizeClass;
   public final Function0 onNavigateBack;
   public final Function1 onGameClick;
   public final Function0 onShareClick;
   public final Function0 onPlayClick;
   public final Function1 onBadgeClick;
   public final Modifier modifier;
   /**
    * These hold the changed bitmasks from the original call and are the source of the flags on
    * restart, in place of the value passed to invoke.
    */
   public final int changedFlags;
   public final int changedFlags2;

   public StatsDetailContent(SharedTransitionScope sharedTransitionScope, Game game, List gameHistory, List recentPuzzles, GameBadges badges, StatsDistribution distribution, AnimatedVisibilityScope animatedVisibilityScope, WindowSizeClass windowSizeClass, Function0 onNavigateBack, Function1 onGameClick, Function0 onShareClick, Function0 onPlayClick, Function1 onBadgeClick, Modifier modifier, int changedFlags, int changedFlags2) {
      this.sharedTransitionScope = sharedTransitionScope;
      this.game = game;
      this.gameHistory = gameHistory;
      this.recentPuzzles = recentPuzzles;
      this.badges = badges;
      this.distribution = distribution;
      this.animatedVisibilityScope = animatedVisibilityScope;
      this.windowSizeClass = windowSizeClass;
      this.onNavigateBack = onNavigateBack;
      this.onGameClick = onGameClick;
      this.onShareClick = onShareClick;
      this.onPlayClick = onPlayClick;
      this.onBadgeClick = onBadgeClick;
      this.modifier = modifier;
      this.changedFlags = changedFlags;
      this.changedFlags2 = changedFlags2;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      Composer composer = (Composer)composerArg;
      ((Integer)changedArg).intValue();
      // OR-ing in 1 sets bit 0 of the first flag word only. The second word is passed through
      // without that bit.
      int changed = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
      int changed2 = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags2);
      // The arguments must keep StatsDetail's parameter order, because the changed bitmasks refer
      // to parameters by position. Reordering them would attach flags to the wrong parameters.
      StatsDetailKt.StatsDetail(this.sharedTransitionScope, this.game, this.gameHistory, this.recentPuzzles, this.badges, this.distribution, this.animatedVisibilityScope, this.windowSizeClass, this.onNavigateBack, this.onGameClick, this.onShareClick, this.onPlayClick, this.onBadgeClick, this.modifier, composer, changed, changed2);
      // The Function2 contract needs an Object result, so Unit is returned after the call.
      return Unit.INSTANCE;
   }
}
