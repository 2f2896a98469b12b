/*
 * Composes the Me tab route. It resolves a MeTabViewModel through the HiltViewModelFactory of the
 * current ViewModelStoreOwner, turns its state flow into a MutableState and looks up
 * referring-source data for ReferringSourceKey.ME. That data feeds a cached block passed to
 * ET2CoroutineScopeKt.a. The state, navController, view model and Android Context are captured in
 * a ScreenContentLambda rendered inside GamesThemeProvider. Of the four invoke arguments, only the
 * third, the Composer, is used.
 */
package com.peltador.games.features.me;

import android.content.Context;

import androidx.compose.foundation.DarkTheme_androidKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.GapComposer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.hilt.navigation.compose.HiltViewModelKt;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.compose.FlowExtKt;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner;
import androidx.lifecycle.viewmodel.compose.ViewModelKt;
import androidx.navigation.NavHostController;

import com.peltador.android.eventtracker.pagetracker.scope.ET2CoroutineScopeKt;
import com.peltador.games.common.GamesReferringSourceData;
import com.peltador.games.common.ReferringSourceKey;
import com.peltador.games.designsystem.theme.ThemeKt;

import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;

import unnamed.ErrorUtils;
import unnamed.ScreenContentLambda;

public final class MeTabRouteContent implements Function4 {
    public final MeRouteFactory routeFactory;
    public final NavHostController $navController;

    public MeTabRouteContent(MeRouteFactory meRouteFactory, NavHostController navHostController) {
        this.routeFactory = meRouteFactory;
        this.$navController = navHostController;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        Composer composer = (Composer) obj3;
        GapComposer gapComposer = (GapComposer) composer;
        gapComposer.c0(1890788296);
        ViewModelStoreOwner owner = LocalViewModelStoreOwner.a(gapComposer);
        // A null owner skips all composition and falls through to the error call at the end.
        if (owner != null) {
            HiltViewModelFactory factory = HiltViewModelKt.a(owner, gapComposer);
            gapComposer.c0(1729797275);
            // Owners that supply default creation extras pass them on; any other owner gets
            // CreationExtras.Empty.b.
            CreationExtras extras = owner instanceof HasDefaultViewModelProviderFactory
                    ? ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelCreationExtras()
                    : CreationExtras.Empty.b;
            ViewModel viewModel = ViewModelKt.a(MeTabViewModel.class, owner, null, factory, extras, gapComposer);
            // Two q(false) calls, one for each c0 call opened above.
            gapComposer.q(false);
            gapComposer.q(false);
            MeTabViewModel meTabViewModel = (MeTabViewModel) viewModel;
            MutableState state = FlowExtKt.a(meTabViewModel.getStateFlow(), null, gapComposer, 48, 14);
            Context context = (Context) gapComposer.k(AndroidCompositionLocals_androidKt.b);
            // Fetched from the factory's provider on every pass, then compared against the input
            // of the cached block.
            GamesReferringSourceData gamesReferringSourceData = this.routeFactory.referringSourceDataProvider.get(ReferringSourceKey.ME.getKey());
            boolean dataChanged = gapComposer.i(gamesReferringSourceData);
            Object scopeBlock = gapComposer.P();
            // Rebuilt only when the check on the referring-source data is true or the slot holds
            // the empty sentinel; otherwise the stored block is reused.
            if (dataChanged || scopeBlock == Composer.Companion.a) {
                scopeBlock = new MeRouteFactory$registerRoutes$2$1$1(gamesReferringSourceData, null);
                gapComposer.m0(scopeBlock);
            }
            ET2CoroutineScopeKt.a(null, (Function2) scopeBlock, gapComposer, 1);
            ThemeKt.GamesThemeProvider(DarkTheme_androidKt.a(gapComposer), ComposableLambdaKt.b(-84620874, new ScreenContentLambda(state, this.$navController, meTabViewModel, context, 15), gapComposer), gapComposer, 48, 0);
            return Unit.a;
        }
        // Reached only when no owner was found; null is returned if the helper returns normally.
        ErrorUtils.throwIllegalState("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
        return null;
    }
}
