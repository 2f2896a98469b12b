/*
 * Supplies composable content for two four-argument slots, chosen by index. Index 0 is a pager
 * page: it looks up the page number in the captured list of CrosswordType values and renders
 * PacksSheetContent with the matching Daily, Midi or Mini filter. Any other index takes an
 * AnimatedContentScope and a NavBackStackEntry. It builds a MutableState from the view model's
 * screenState through SnapshotStateKt.b and renders PrivacySettingsScreen with the captured
 * NavHostController. Both branches create callback objects only when composer.g or composer.i
 * returns true for a captured input, or when composer.P returns the Composer.Companion.a marker.
 * Otherwise they reuse what composer.P returns.
 */
package unnamed;

import android.content.Context;

import androidx.compose.animation.AnimatedContentScope;
import androidx.compose.foundation.pager.PagerScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.GapComposer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavHostController;

import com.peltador.games.common.CrosswordType;
import com.peltador.games.features.packs.di.PacksSheetContentModuleKt;
import com.peltador.games.features.packs.model.PacksFilterType;
import com.peltador.subauth.ui.purr.privacysettings.PrivacySettingsViewModel;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

public final class ScreenContentLambda4 implements Function4 {
   public final Object first;
   public final Object second;
   public final Object third;
   public final int index;

   public ScreenContentLambda4(Object first, Object second, Object third, int index) {
      this.index = index;
      this.first = first;
      this.second = second;
      this.third = third;
   }

   @Override
   public final Object invoke(Object p1, Object p2, Object p3, Object p4) {
      Object empty = Composer.Companion.a;
      GapComposer composer;
      switch (this.index) {
         case 0:
            PagerScope pagerScope = (PagerScope)p1;
            int page = ((Integer)p2).intValue();
            composer = (GapComposer)p3;
            ((Integer)p4).getClass();
            pagerScope.getClass();
            boolean callbackChanged = composer.g((Function0)this.first);
            Object cachedCallback = composer.P();
            // A new ActionThunk wrapping the first capture is made, and handed to composer.m0,
            // only in those two cases. Otherwise the object from composer.P is passed on.
            if (callbackChanged || cachedCallback == empty) {
               cachedCallback = new ActionThunk(2, (Function0)this.first);
               composer.m0(cachedCallback);
            }

            Function0 onAction = (Function0)cachedCallback;
            List crosswordTypes = (List)this.third;
            // page indexes the captured list directly, so a page at or beyond its size makes
            // List.get throw IndexOutOfBoundsException.
            CrosswordType crosswordType = (CrosswordType)crosswordTypes.get(page);
            crosswordType.getClass();
            // Ordinal 0 maps to Daily, 1 to Midi and 2 to Mini. Any other ordinal goes to
            // UnreachableCode.throwNoWhenBranchMatched.
            int ordinal = crosswordType.ordinal();
            PacksFilterType filterType;
            if (ordinal != 0) {
               if (ordinal != 1) {
                  if (ordinal != 2) {
                     UnreachableCode.throwNoWhenBranchMatched();
                     return null;
                  }

                  filterType = PacksFilterType.Mini;
               } else {
                  filterType = PacksFilterType.Midi;
               }
            } else {
               filterType = PacksFilterType.Daily;
            }

            PacksSheetContentModuleKt.PacksSheetContent(onAction, (Function1)this.second, filterType, true, composer, 3072, 0);
            return Unit.INSTANCE;
         default:
            composer = (GapComposer)p3;
            ((Integer)p4).getClass();
            // The captures here are a view model, a NavHostController and a Context, unlike the
            // callback, Function1 and list that case 0 reads.
            PrivacySettingsViewModel viewModel = (PrivacySettingsViewModel)this.first;
            NavHostController navController = (NavHostController)this.second;
            Context context = (Context)this.third;
            AnimatedContentScope animatedScope = (AnimatedContentScope)p1;
            NavBackStackEntry backStackEntry = (NavBackStackEntry)p2;
            animatedScope.getClass();
            backStackEntry.getClass();
            MutableState screenState = SnapshotStateKt.b(viewModel.screenState, composer);
            boolean modelChanged = composer.i(viewModel);
            Object firstAction = composer.P();
            if (modelChanged || firstAction == empty) {
               // The first action depends only on the view model, so a change of context alone
               // keeps the existing one.
               firstAction = new PrivacySettingsAction(viewModel, 3);
               composer.m0(firstAction);
            }

            Function0 onFirstAction = (Function0)firstAction;
            modelChanged = composer.i(viewModel);
            boolean contextChanged = composer.i(context);
            Object secondAction = composer.P();
            // The non-short-circuit | makes both composer.i checks run on every pass. The
            // CallbackDispatcher is rebuilt when either the view model or the context is reported
            // as changed.
            if (modelChanged | contextChanged || secondAction == empty) {
               secondAction = new CallbackDispatcher(viewModel, 18, context);
               composer.m0(secondAction);
            }

            PrivacySettingsScreenKt.PrivacySettingsScreen(screenState, navController, onFirstAction, (Function0)secondAction, composer, 0);
            return Unit.INSTANCE;
      }
   }
}
