/*
 * Builds the home tab's content inside a composition: a column holding the header, an offline
 * banner and GamesHomeScreen wired to the view model and navigation, followed by an optional
 * overlay and several keyed effects. Every callback handed to GamesHomeScreen is kept in a
 * composer slot and replaced only when a value it captures changes, so the screen gets the same
 * instances across recompositions. Screen state and archive tooltip state come from the two State
 * delegates captured at construction. enabledProvider decides how the overlay flag is driven, and
 * that flag is a single MutableState shared by three effects and the overlay branch.
 */
package com.peltador.games.features.home.screens.home;

import android.content.Context;

import androidx.compose.animation.AnimatedVisibilityKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnMeasurePolicy;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.GapComposer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.PersistentCompositionLocalMap;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import androidx.compose.runtime.Updater;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.navigation.NavHostController;

import com.peltador.games.data.library.repositories.sale.SaleBannerState;
import com.peltador.games.features.home.models.GamesHomeScreenState;
import com.peltador.games.features.home.models.HomeScreenBanner;
import com.peltador.games.features.home.models.archivetooltip.ArchiveTooltipState;

import java.util.List;

import javax.inject.Provider;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.reflect.KFunction;

import kotlinx.coroutines.CoroutineScope;

import unnamed.IndexedAction;
import unnamed.IndexedBiCallback;
import unnamed.IndexedCallback;
import unnamed.NavLambda;

public final class GamesHomeThemedContent implements Function2 {
    public final GamesHomeRouteFactory this$0;
    public final GamesHomeViewModel $viewModel;
    public final NavHostController $navController;
    /**
     * Read with getValue on each pass; games, banner, hasInternet and the sale banner state all
     * come from its current GamesHomeScreenState.
     */
    public final State $screenState$delegate;
    /**
     * Passed to homeHeader as its own argument, next to the value read from enabledProvider; the
     * two are separate inputs.
     */
    public final boolean $enabled;
    public final State $archiveTooltipState$delegate;

    public GamesHomeThemedContent(GamesHomeRouteFactory this$0, GamesHomeViewModel $viewModel,
                                 NavHostController $navController, MutableState $screenState$delegate,
                                 boolean $enabled, MutableState $archiveTooltipState$delegate) {
        this.this$0 = this$0;
        this.$viewModel = $viewModel;
        this.$navController = $navController;
        this.$screenState$delegate = $screenState$delegate;
        this.$enabled = $enabled;
        this.$archiveTooltipState$delegate = $archiveTooltipState$delegate;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer $this$composable = (Composer) composerArg;
        int changed = (Integer) changedArg;
        // The low two bits of changed gate the whole body. For changed 2, (2 & 3) == 2, so
        // shouldCompose is false and the else branch calls composer.V if composer.S also returns
        // false. For changed 3, shouldCompose is true and forceFlag is 1.
        boolean shouldCompose = (changed & 3) != 2;
        int forceFlag = changed & 1;
        GapComposer composer = (GapComposer) $this$composable;
        if (composer.S(forceFlag, shouldCompose)) {
            // Remembered coroutine scope bound to this composition
            Object scopeSlot = composer.P();
            Object empty = Composer.Companion.a;
            // Composer.Companion.a marks a slot that has never been written. Every later slot
            // check compares against this same marker as empty.
            if (scopeSlot == empty) {
                scopeSlot = EffectsKt.j(EmptyCoroutineContext.a, composer);
                composer.m0(scopeSlot);
            }
            CoroutineScope scope = (CoroutineScope) scopeSlot;

            // Column layout node
            ColumnMeasurePolicy measurePolicy = ColumnKt.a(Arrangement.c, Alignment.Companion.m, composer, 0);
            // The column node takes the arrangement and alignment above and is given, in order,
            // the measure policy, composition locals, composite key hash, the
            // ComposeUiNode.Companion.h update and the modifier. composer.q(true) further down
            // ends it, so everything emitted before that becomes a child of the column.
            int compositeKeyHash = Long.hashCode(composer.T);
            PersistentCompositionLocalMap localMap = composer.m();
            Modifier modifier = ComposedModifierKt.d(composer, Modifier.Companion.b);
            Function0 nodeFactory = ComposeUiNode.Companion.b;
            composer.f0();
            if (composer.S) {
                composer.l(nodeFactory);
            } else {
                composer.p0();
            }
            Updater.c(composer, measurePolicy, ComposeUiNode.Companion.f);
            Updater.c(composer, localMap, ComposeUiNode.Companion.e);
            Updater.c(composer, compositeKeyHash, ComposeUiNode.Companion.g);
            Updater.b(composer, ComposeUiNode.Companion.h);
            Updater.c(composer, modifier, ComposeUiNode.Companion.d);

            GamesHomeRouteFactory routeFactory = this.this$0;
            Provider enabledProvider = routeFactory.enabledProvider;
            GamesHomeRouteFactoryKt.homeHeader(0, composer, null, (Boolean) enabledProvider.get(), $enabled);
            State screenState = this.$screenState$delegate;
            // The animated block is visible only while the current screen state reports no
            // internet.
            boolean visible = !((GamesHomeScreenState) screenState.getValue()).hasInternet;
            AnimatedVisibilityKt.c(ColumnScopeInstance.a, visible, null, null, null, null,
                    ComposableSingletons$GamesHomeRouteFactoryKt.animatedContent, composer, 1572870, 30);
            // The context and the crossplay URL read here are captured by the two link handlers
            // below and are part of their rebuild checks.
            Context context = (Context) composer.k(AndroidCompositionLocals_androidKt.b);
            String crossplayUrl = StringResources_androidKt.c(composer,
                    com.peltador.crossword.R.string.dynamic_crossplay_appsflyer_url);
            List games = ((GamesHomeScreenState) screenState.getValue()).games;
            ArchiveTooltipState archiveTooltipState = (ArchiveTooltipState) this.$archiveTooltipState$delegate.getValue();
            GamesHomeViewModel viewModel = this.$viewModel;

            // Each callback is remembered and rebuilt only when its captured inputs change
            boolean tooltipActionsChanged = composer.i(viewModel);
            // Slots are read in a fixed sequence on every pass. Inserting, removing or reordering
            // any callback block changes which stored object each later read returns.
            Object tooltipActionsSlot = composer.P();
            if (tooltipActionsChanged || tooltipActionsSlot == empty) {
                // These are Kotlin function references to view model methods. The first argument
                // is the parameter count (1 here, 0 for resetArchiveTooltip), and the name and JVM
                // signature strings identify the method, such as the $home suffix on
                // handleArchiveTooltipActions.
                GamesHomeRouteFactory$registerRoutes$1$1$5$1$1$1 reference = new GamesHomeRouteFactory$registerRoutes$1$1$5$1$1$1(1,
                        viewModel, GamesHomeViewModel.class, "handleArchiveTooltipActions",
                        "handleArchiveTooltipActions$home(Lcom/peltador/games/features/home/models/archivetooltip/ArchiveTooltipAction;)V",
                        0);
                composer.m0(reference);
                tooltipActionsSlot = reference;
            }
            KFunction handleArchiveTooltipActions = (KFunction) tooltipActionsSlot;

            boolean resetTooltipChanged = composer.i(viewModel);
            Object resetTooltipSlot = composer.P();
            if (resetTooltipChanged || resetTooltipSlot == empty) {
                GamesHomeRouteFactory$registerRoutes$1$1$5$1$2$1 reference = new GamesHomeRouteFactory$registerRoutes$1$1$5$1$2$1(0,
                        viewModel, GamesHomeViewModel.class, "resetArchiveTooltip", "resetArchiveTooltip()V", 0);
                composer.m0(reference);
                resetTooltipSlot = reference;
            }
            KFunction resetArchiveTooltip = (KFunction) resetTooltipSlot;

            HomeScreenBanner banner = ((GamesHomeScreenState) screenState.getValue()).banner;
            boolean gameShownChanged = composer.i(viewModel);
            Object gameShownSlot = composer.P();
            if (gameShownChanged || gameShownSlot == empty) {
                GamesHomeRouteFactory$registerRoutes$1$1$5$1$3$1 reference = new GamesHomeRouteFactory$registerRoutes$1$1$5$1$3$1(1,
                        viewModel, GamesHomeViewModel.class, "onGameShown",
                        "onGameShown(Lcom/peltador/games/features/home/models/GameRegionInfo;)V", 0);
                composer.m0(reference);
                gameShownSlot = reference;
            }
            KFunction onGameShown = (KFunction) gameShownSlot;

            // enabledProvider is read again here instead of reusing the header's value; this fresh
            // read is what GamesHomeScreen receives.
            boolean enabled = (Boolean) enabledProvider.get();
            boolean exposeEventsChanged = composer.i(viewModel);
            Object exposeEventsSlot = composer.P();
            if (exposeEventsChanged || exposeEventsSlot == empty) {
                exposeEventsSlot = new GamesHomeRouteFactory$registerRoutes$1$1$5$1$4$1(1, viewModel, GamesHomeViewModel.class,
                        "sendAbraExposeEvents",
                        "sendAbraExposeEvents(Lcom/peltador/android/eventtracker/context/PageContext;)V", 0);
                composer.m0(exposeEventsSlot);
            }
            KFunction sendAbraExposeEvents = (KFunction) exposeEventsSlot;

            boolean gameClickChanged = composer.i(viewModel);
            NavHostController navController = this.$navController;
            // The game card handler captures four values, so a change in any of viewModel,
            // navController, the remembered scope or routeFactory replaces it.
            boolean gameClickInputsChanged = gameClickChanged | composer.i(navController) | composer.i(scope)
                    | composer.i(routeFactory);
            Object gameClickSlot = composer.P();
            if (gameClickInputsChanged || gameClickSlot == empty) {
                gameClickSlot = new GameCardClickHandler(viewModel, navController, scope, routeFactory);
                composer.m0(gameClickSlot);
            }
            Function1 onGameClick = (Function1) gameClickSlot;

            boolean primaryChanged = composer.i(viewModel) | composer.i(navController);
            Object primarySlot = composer.P();
            if (primaryChanged || primarySlot == empty) {
                // The four NavLambda instances differ only in their int argument: 1, 2 and 3 here,
                // and 0 for onDefaultNavigation. That number is the only thing telling them apart,
                // so each has to stay paired with its GamesHomeScreen parameter.
                primarySlot = new NavLambda(viewModel, navController, 1);
                composer.m0(primarySlot);
            }
            Function1 onPrimaryNavigation = (Function1) primarySlot;

            boolean secondaryChanged = composer.i(viewModel) | composer.i(navController);
            Object secondarySlot = composer.P();
            if (secondaryChanged || secondarySlot == empty) {
                secondarySlot = new NavLambda(viewModel, navController, 2);
                composer.m0(secondarySlot);
            }
            Function1 onSecondaryNavigation = (Function1) secondarySlot;

            boolean tertiaryChanged = composer.i(viewModel) | composer.i(navController);
            Object tertiarySlot = composer.P();
            if (tertiaryChanged || tertiarySlot == empty) {
                tertiarySlot = new NavLambda(viewModel, navController, 3);
                composer.m0(tertiarySlot);
            }
            Function1 onTertiaryNavigation = (Function1) tertiarySlot;

            Function1 onGameShownCallback = (Function1) onGameShown;

            boolean cardActionChanged = composer.i(viewModel) | composer.i(navController);
            Object cardActionSlot = composer.P();
            if (cardActionChanged || cardActionSlot == empty) {
                // IndexedBiCallback, IndexedAction and IndexedCallback likewise carry a fixed int
                // next to their captured values. Each int belongs with the parameter position its
                // instance is passed to.
                cardActionSlot = new IndexedBiCallback(viewModel, 25, navController);
                composer.m0(cardActionSlot);
            }
            Function2 onCardAction = (Function2) cardActionSlot;

            boolean factoryActionChanged = composer.i(routeFactory);
            Object factoryActionSlot = composer.P();
            if (factoryActionChanged || factoryActionSlot == empty) {
                factoryActionSlot = new IndexedAction(15, routeFactory);
                composer.m0(factoryActionSlot);
            }
            Function0 onFactoryAction = (Function0) factoryActionSlot;

            boolean defaultNavChanged = composer.i(viewModel) | composer.i(navController);
            Object defaultNavSlot = composer.P();
            if (defaultNavChanged || defaultNavSlot == empty) {
                defaultNavSlot = new NavLambda(viewModel, navController, 0);
                composer.m0(defaultNavSlot);
            }
            Function1 onDefaultNavigation = (Function1) defaultNavSlot;

            Function1 onSendAbraExposeEvents = (Function1) sendAbraExposeEvents;

            boolean viewModelActionChanged = composer.i(viewModel);
            Object viewModelActionSlot = composer.P();
            if (viewModelActionChanged || viewModelActionSlot == empty) {
                viewModelActionSlot = new ViewModelAction(viewModel);
                composer.m0(viewModelActionSlot);
            }
            Function1 onViewModelAction = (Function1) viewModelActionSlot;

            // Besides its captured objects, the crossplay handler is also rebuilt when the
            // resolved URL string changes. The second HomeLinkHandler below uses a different
            // constructor that takes navController instead of the URL.
            boolean crossplayChanged = composer.i(viewModel) | composer.g(crossplayUrl) | composer.i(routeFactory)
                    | composer.i(context);
            Object crossplaySlot = composer.P();
            if (crossplayChanged || crossplaySlot == empty) {
                crossplaySlot = new HomeLinkHandler(viewModel, crossplayUrl, routeFactory, context);
                composer.m0(crossplaySlot);
            }
            Function1 onCrossplayLink = (Function1) crossplaySlot;

            // ScreenStateAction captures the State holder itself rather than a snapshot of its
            // value, and it is rebuilt if that holder changes.
            boolean screenStateActionChanged = composer.i(viewModel) | composer.g(screenState);
            Object screenStateActionSlot = composer.P();
            if (screenStateActionChanged || screenStateActionSlot == empty) {
                screenStateActionSlot = new ScreenStateAction(viewModel, screenState);
                composer.m0(screenStateActionSlot);
            }
            Function0 onScreenStateAction = (Function0) screenStateActionSlot;

            boolean linkChanged = composer.i(viewModel) | composer.i(context) | composer.i(routeFactory)
                    | composer.i(navController);
            Object linkSlot = composer.P();
            if (linkChanged || linkSlot == empty) {
                linkSlot = new HomeLinkHandler(viewModel, context, routeFactory, navController);
                composer.m0(linkSlot);
            }
            Function1 onLink = (Function1) linkSlot;

            boolean factoryCallbackChanged = composer.i(routeFactory) | composer.i(viewModel);
            Object factoryCallbackSlot = composer.P();
            if (factoryCallbackChanged || factoryCallbackSlot == empty) {
                factoryCallbackSlot = new IndexedCallback(routeFactory, 26, viewModel);
                composer.m0(factoryCallbackSlot);
            }
            // Arguments are positional: the callbacks must line up with GamesHomeScreen's
            // parameter list, or one handler would be wired to another's slot without any compile
            // error where types match.
            GamesHomeScreenKt.GamesHomeScreen(games, banner, onGameClick, onPrimaryNavigation, onSecondaryNavigation,
                    onTertiaryNavigation, onGameShownCallback, onCardAction, onFactoryAction, enabled, onDefaultNavigation,
                    onSendAbraExposeEvents, onViewModelAction, onCrossplayLink, onScreenStateAction, onLink,
                    (Function1) factoryCallbackSlot, archiveTooltipState, (Function1) handleArchiveTooltipActions,
                    (Function0) resetArchiveTooltip, composer, 0);
            // Ends the column node; the overlay emitted below is not a child of the column.
            composer.q(true);

            // The overlay flag starts false and has no rebuild inputs, so the same MutableState
            // survives every recomposition and is shared by the effects below.
            Object overlaySlot = composer.P();
            if (overlaySlot == empty) {
                overlaySlot = SnapshotStateKt.j(Boolean.FALSE);
                composer.m0(overlaySlot);
            }
            MutableState shouldShowOverlay = (MutableState) overlaySlot;
            // With enabledProvider true, the flag's effect is driven from
            // routeFactory.statusSource.readyFlow, read with an initial value of false. The effect
            // block is rebuilt when the ready value changes and is keyed on that value.
            if ((Boolean) enabledProvider.get()) {
                composer.b0(279170857);
                Boolean ready = (Boolean) SnapshotStateKt.a(routeFactory.statusSource.readyFlow, Boolean.FALSE, composer, 48)
                        .getValue();
                boolean isReady = ready;
                boolean readyChanged = composer.h(isReady);
                Object readyEffectSlot = composer.P();
                if (readyChanged || readyEffectSlot == empty) {
                    readyEffectSlot = new GamesHomeRouteFactory$registerRoutes$1$1$5$2$1(isReady, shouldShowOverlay, null);
                    composer.m0(readyEffectSlot);
                }
                EffectsKt.e(composer, ready, (Function2) readyEffectSlot);
                composer.q(false);
            } else {
                composer.b0(279625999);
                Unit unit = Unit.a;
                Object initialEffectSlot = composer.P();
                if (initialEffectSlot == empty) {
                    initialEffectSlot = new GamesHomeRouteFactory$registerRoutes$1$1$5$3$1(shouldShowOverlay, null);
                    composer.m0(initialEffectSlot);
                }
                EffectsKt.e(composer, unit, (Function2) initialEffectSlot);
                composer.q(false);
            }
            // A third effect is keyed on the current overlay flag and captures the view model
            // along with the flag holder, which either branch above can change.
            Boolean overlayVisible = (Boolean) shouldShowOverlay.getValue();
            boolean overlayEffectChanged = composer.i(viewModel);
            Object overlayEffectSlot = composer.P();
            if (overlayEffectChanged || overlayEffectSlot == empty) {
                overlayEffectSlot = new GamesHomeRouteFactory$registerRoutes$1$1$5$4$1(viewModel, shouldShowOverlay, null);
                composer.m0(overlayEffectSlot);
            }
            EffectsKt.e(composer, overlayVisible, (Function2) overlayEffectSlot);
            // homeOverlay is emitted only while the flag is true. It receives the current screen
            // state and whether routeFactory.startupTask reports complete.
            if ((Boolean) shouldShowOverlay.getValue()) {
                composer.b0(280079932);
                State startupComplete = SnapshotStateKt.b(routeFactory.startupTask.isComplete(), composer);
                GamesHomeRouteFactoryKt.homeOverlay((GamesHomeScreenState) screenState.getValue(), viewModel, navController,
                        (Boolean) startupComplete.getValue(), composer, 0);
                composer.q(false);
            } else {
                composer.b0(280503733);
                composer.q(false);
            }

            // The sale effect is keyed on the banner's sale state. Its block captures the State
            // holder and is rebuilt when either the holder or the view model changes.
            SaleBannerState saleBannerState = ((GamesHomeScreenState) screenState.getValue()).banner.saleBannerState();
            boolean saleEffectChanged = composer.g(screenState) | composer.i(viewModel);
            Object saleEffectSlot = composer.P();
            if (saleEffectChanged || saleEffectSlot == empty) {
                saleEffectSlot = new GamesHomeRouteFactory$registerRoutes$1$1$5$5$1(viewModel, screenState, null);
                composer.m0(saleEffectSlot);
            }
            EffectsKt.e(composer, saleBannerState, (Function2) saleEffectSlot);
        } else {
            composer.V();
        }
        return Unit.a;
    }
}
