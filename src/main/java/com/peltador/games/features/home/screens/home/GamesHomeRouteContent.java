/*
 * Composable body of the games home route. It gets the Hilt-built GamesHomeViewModel from the
 * local store owner and collects its screen and banner state plus the pause-auto-renew dialog flag
 * from the route factory. It then registers effects keyed on the route factory, the dialog's
 * visibility, the activity and an impression flag. Three remembered flags (firstComposition,
 * hasLoggedImpression, shown) are shared by the effect blocks and the deeplink callback. Last, it
 * draws GamesHomeScreenContent inside AppTheme.
 */
package com.peltador.games.features.home.screens.home;

import android.app.Activity;
import android.view.View;

import androidx.compose.foundation.DarkTheme_androidKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.GapComposer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.fragment.app.FragmentActivity;
import androidx.hilt.navigation.compose.HiltViewModelKt;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner;
import androidx.lifecycle.viewmodel.compose.ViewModelKt;
import androidx.navigation.NavHostController;

import com.peltador.games.designsystem.theme.ThemeKt;
import com.peltador.games.designsystem.utils.DeeplinkAwareLifecycleEffectKt;
import com.peltador.games.features.home.models.GamesHomeScreenState;

import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;

import kotlinx.coroutines.flow.StateFlow;

import unnamed.Errors;
import unnamed.ViewModelRouteLambda;
import unnamed.ActivityStateLambda;

// Composable content of the games home route: obtains the view model, runs the route's effects and draws the themed screen.
public final class GamesHomeRouteContent implements kotlin.jvm.functions.Function4 {
    public final GamesHomeRouteFactory routeFactory;
    public final NavHostController navController;
    
    public GamesHomeRouteContent(GamesHomeRouteFactory routeFactory, NavHostController navController) {
        super();
        this.routeFactory = routeFactory;
        this.navController = navController;
    }
    
    @java.lang.Override
    public final java.lang.Object invoke(java.lang.Object p0, java.lang.Object p1, java.lang.Object p2, java.lang.Object p3) {
        // Only the third argument, the composer, is read; the other three are ignored.
        GapComposer composer = (GapComposer) p2;
        composer.c0(1890788296);
        ViewModelStoreOwner owner = LocalViewModelStoreOwner.a(composer);
        FragmentActivity fragmentActivity = null;
        GamesHomeViewModel viewModel;
        // Without a store owner, it calls Errors.illegalState with a message and returns null, so
        // nothing below runs or draws.
        if (owner == null) {
            Errors.illegalState("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
            return null;
        }
        else {
            HiltViewModelFactory hiltViewModelFactory = HiltViewModelKt.a(owner, composer);
            composer.c0(1729797275);
            // Uses the owner's default creation extras when it provides a default factory, and
            // empty extras otherwise.
            CreationExtras defaultViewModelCreationExtras = owner instanceof HasDefaultViewModelProviderFactory
                    ? ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelCreationExtras()
                    : CreationExtras.Empty.INSTANCE;
            ViewModel model = ViewModelKt.a(GamesHomeViewModel.class, owner, null, hiltViewModelFactory, defaultViewModelCreationExtras, composer);
            composer.q(false);
            composer.q(false);
            // The model was requested for GamesHomeViewModel.class, so it is cast back to that
            // type.
            viewModel = (GamesHomeViewModel) model;
        }
        final State uiState = SnapshotStateKt.b(viewModel.homeScreenState, composer);
        final State bannerState = SnapshotStateKt.b(viewModel.bannerState, composer);
        final StateFlow dialogFlow = routeFactory.homeNavigationEvents.showPauseAutoRenewDialog;
        // False is the starting value, so the dialog counts as unwanted until the flow reports
        // true.
        final boolean shouldShowPauseAutoRenewDialog = (Boolean) SnapshotStateKt.a(dialogFlow, Boolean.valueOf(false), composer, 48).getValue();
        final Unit unit = Unit.INSTANCE;
        final Object empty = Composer.Companion.a;

        // Each remembered value is recreated when one of its keys changes or nothing was stored yet.
        boolean routeFactoryChanged = composer.i(routeFactory);
        Object routeEffect = composer.P();
        if (routeFactoryChanged || routeEffect == empty) {
            // The block is rebuilt only when routeFactory differs from the stored one. It is
            // passed with Unit as its key.
            routeEffect = new GamesHomeRouteFactory$registerRoutes$1$1$1$1(routeFactory, null);
            composer.m0(routeEffect);
        }
        EffectsKt.e(composer, unit, (Function2) routeEffect);

        final View view = (View) composer.k(AndroidCompositionLocals_androidKt.f);
        // The dialog waits while the masthead animation plays: a true flow value with
        // showMastheadAnimation true gives false here.
        final boolean showPauseRenewDialog = shouldShowPauseAutoRenewDialog
                && !((GamesHomeScreenState) uiState.getValue()).showMastheadAnimation;
        // Non-short-circuit | makes all three key checks run on every pass instead of stopping at
        // the first change.
        boolean dialogKeysChanged = composer.h(showPauseRenewDialog) | composer.i(view) | composer.i(routeFactory);
        Object dialogEffect = composer.P();
        if (dialogKeysChanged || dialogEffect == empty) {
            dialogEffect = new GamesHomeRouteFactory$registerRoutes$1$1$2$1(showPauseRenewDialog, view, routeFactory, null);
            composer.m0(dialogEffect);
        }
        // Passed with showPauseRenewDialog as its key, so a flip between true and false gives a
        // different key.
        EffectsKt.e(composer, Boolean.valueOf(showPauseRenewDialog), (Function2) dialogEffect);

        final LifecycleOwner lifecycleOwner = (LifecycleOwner) composer.k(AndroidCompositionLocals_androidKt.getLocalLifecycleOwner());
        Object rememberedFirstComposition = composer.P();
        if (rememberedFirstComposition == empty) {
            // Remembered with no keys, so this true-initialised flag persists across
            // recompositions.
            rememberedFirstComposition = SnapshotStateKt.j(Boolean.TRUE);
            composer.m0(rememberedFirstComposition);
        }
        final MutableState firstComposition = (MutableState) rememberedFirstComposition;

        final Activity activity = routeFactory.activity;
        // For any other activity, fragmentActivity stays null, and that null is still used as the
        // activity effect's key.
        if (activity instanceof FragmentActivity) {
            fragmentActivity = (FragmentActivity) activity;
        }
        Object rememberedImpression = composer.P();
        if (rememberedImpression == empty) {
            rememberedImpression = SnapshotStateKt.j(Boolean.valueOf(false));
            composer.m0(rememberedImpression);
        }
        // Starts false. The activity lambda, the lifecycle block and the deeplink callback all
        // receive this same state.
        final State hasLoggedImpression = (MutableState) rememberedImpression;
        boolean activityChanged = composer.i(fragmentActivity);
        Object activityEffect = composer.P();
        if (activityChanged || activityEffect == empty) {
            activityEffect = new ActivityStateLambda(fragmentActivity, 8, hasLoggedImpression);
            composer.m0(activityEffect);
        }
        EffectsKt.c(fragmentActivity, (Function1) activityEffect, composer);

        Object rememberedShown = composer.P();
        if (rememberedShown == empty) {
            rememberedShown = SnapshotStateKt.j(Boolean.valueOf(false));
            composer.m0(rememberedShown);
        }
        final MutableState shown = (MutableState) rememberedShown;
        // Reading the value here lets the lifecycle effect below take the current impression flag
        // as its key.
        final Boolean impressionValue = (Boolean) hasLoggedImpression.getValue();
        boolean lifecycleKeysChanged = composer.g(hasLoggedImpression) | composer.i(lifecycleOwner) | composer.i(viewModel);
        Object lifecycleEffect = composer.P();
        if (lifecycleKeysChanged || lifecycleEffect == empty) {
            // The lifecycle block receives the lifecycle owner, the view model and both the shown
            // and impression flags.
            lifecycleEffect = new GamesHomeRouteFactory$registerRoutes$1$1$3$1(lifecycleOwner, viewModel, shown, hasLoggedImpression, null);
            composer.m0(lifecycleEffect);
        }
        EffectsKt.e(composer, impressionValue, (Function2) lifecycleEffect);

        boolean deeplinkKeysChanged = composer.i(viewModel) | composer.i(routeFactory) | composer.g(hasLoggedImpression);
        Object deeplinkCallback = composer.P();
        if (deeplinkKeysChanged || deeplinkCallback == empty) {
            // The deeplink callback shares firstComposition and the impression flag with the
            // effects above.
            deeplinkCallback = new ViewModelRouteLambda(viewModel, routeFactory, firstComposition, hasLoggedImpression, 5);
            composer.m0(deeplinkCallback);
        }
        DeeplinkAwareLifecycleEffectKt.DeeplinkAwareLifecycleEffect((Function1) deeplinkCallback, composer, 0);
        // The screen content receives the raw dialog flag, not the masthead-masked
        // showPauseRenewDialog used by the dialog effect.
        ThemeKt.AppTheme(DarkTheme_androidKt.a(composer),
                ComposableLambdaKt.b(-1178147955,
                        new GamesHomeScreenContent(routeFactory, viewModel, this.navController, uiState, shouldShowPauseAutoRenewDialog, bannerState), composer),
                composer, 48, 0);
        return unit;
    }
}
