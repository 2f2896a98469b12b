/*
 * Registers the "home" destination and draws the games home screen: an XML app bar, an offline
 * banner, the game list and a feature-awareness dialog. A lifecycle observer decides on each
 * resume whether to report the screen as shown, and it always refreshes the data. Every click
 * callback reports to GamesHomeViewModel first and then navigates. Game cards go through
 * handleGameInfo, which picks a route for each game. The injected splashViewModel.splashDone state
 * is shared: it starts the app bar fade-in and the delayed dialog, and GamesHomeScreen sets it
 * once its transitions finish.
 */
package com.peltador.games.features.home.screens.home

import com.peltador.games.integrations.abra.configs.NewGamesHomeAnimation
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.content.pm.PackageManager
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.viewinterop.AndroidView
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.composable
import com.peltador.android.logging.NYTLogger
import com.peltador.games.common.CrosswordType
import com.peltador.games.common.Game
import com.peltador.games.common.PrintDate
import com.peltador.games.features.home.models.ArchiveSelectionSource
import com.peltador.games.data.library.repositories.userstate.PlayHistoryRepository
import com.peltador.games.data.library.repositories.sale.SaleBannerState
import com.peltador.games.designsystem.R
import com.peltador.games.designsystem.theme.GamesThemeProvider
import com.peltador.games.designsystem.utils.clicks
import com.peltador.games.designsystem.utils.withDefaultThrottle
import com.peltador.games.features.home.di.SplashViewModel
import com.peltador.games.features.home.components.OfflineBanner
import com.peltador.games.features.home.models.ArchiveGameSection
import com.peltador.games.features.home.models.BannerAction
import com.peltador.games.features.home.models.BannerCtaAction
import com.peltador.games.features.home.models.GameInfo
import com.peltador.games.features.home.models.GamesHomeScreenState
import com.peltador.games.features.home.models.baseGames
import com.peltador.games.features.home.models.gameKeyOf
import com.peltador.games.features.home.models.fam.dynamic.DynamicFamUIModel
import com.peltador.games.features.home.screens.onboarding.DynamicFeatureAwareness
import com.peltador.games.navigation.NavigationRoutesFactory
import com.peltador.games.navigation.Routes
import com.peltador.games.navigation.welcomemoment.PuzzleWelcomeLaunchSource
import com.peltador.games.navigation.welcomemoment.putLaunchSource
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ActivityComponent
import dagger.multibindings.IntoSet
import javax.inject.Inject
import javax.inject.Provider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

/**
 * Adds the "home" route, the start destination of MainActivity's graph: the games home screen
 * with its GamesHomeViewModel.
 */
class GamesHomeRouteFactory @Inject constructor(
    val activity: Activity,
    private val playHistoryRepository: PlayHistoryRepository,
    @NewGamesHomeAnimation val enabledProvider: Provider<Boolean>,
    private val splashViewModel: SplashViewModel
) : NavigationRoutesFactory {

    /**
     * The int-flags overload of getPackageInfo is deprecated on newer API levels, hence the
     * suppression.
     */
    @Suppress("DEPRECATION")
    private fun isFirstInstall(context: Context): Boolean {
        try {
            val packageInfo = context.packageManager.getPackageInfo(context.packageName, 0)
            // Right after a fresh install both timestamps are equal, so this returns true; after
            // any update lastUpdateTime is later, so it returns false.
            if (packageInfo.firstInstallTime == packageInfo.lastUpdateTime) {
                // First install
                return true
            }
            // Update
            return false
        } catch (e: PackageManager.NameNotFoundException) {
            // If the lookup fails, the error is logged and the app is treated as updated, so the
            // awareness dialog can still appear.
            NYTLogger.error(e)
            return false
        }
    }

    override fun addRoutes(navGraphBuilder: NavGraphBuilder, navHostController: NavHostController) {
        val navController = navHostController
        navGraphBuilder.composable("home") {
            // hiltViewModel scopes the view model to this back stack entry, so it survives
            // recompositions and is shared with the observer below.
            val viewModel: GamesHomeViewModel = hiltViewModel()
            val screenState by viewModel.homeScreenState.collectAsState()
            val context = LocalContext.current
            val lifecycleOwner = LocalLifecycleOwner.current
            // The DisposableEffect is keyed on the lifecycle owner, so the observer is added once
            // per owner and removed on dispose rather than piling up.
            DisposableEffect(lifecycleOwner) {
                // The flag starts true, so the first resume only refreshes. A pause followed by a
                // resume without a stop calls onScreenShown; a pause, stop and resume sequence
                // does not, because the stop sets the flag back to true.
                var skipRefreshPage = true
                val observer = LifecycleEventObserver { _, event ->
                    if (event == Lifecycle.Event.ON_STOP) {
                        skipRefreshPage = true
                    }
                    if (event == Lifecycle.Event.ON_PAUSE) {
                        viewModel.resetShownGameRegions()
                        skipRefreshPage = false
                    }
                    if (event == Lifecycle.Event.ON_RESUME) {
                        if (!skipRefreshPage) viewModel.onScreenShown()
                        // refreshData runs on every resume, whatever the flag says; the flag only
                        // controls onScreenShown.
                        viewModel.refreshData()
                        skipRefreshPage = true
                    }
                }
                lifecycleOwner.lifecycle.addObserver(observer)
                onDispose {
                    lifecycleOwner.lifecycle.removeObserver(observer)
                }
            }
            // The theme follows the system dark-mode setting on each recomposition.
            GamesThemeProvider(isSystemInDarkTheme()) {
                GamesHomeContent(
                    context = context,
                    viewModel = viewModel,
                    navController = navController,
                    screenState = screenState
                )
            }
        }
    }

    @Composable
    private fun GamesHomeContent(
        context: Context,
        viewModel: GamesHomeViewModel,
        navController: NavHostController,
        screenState: GamesHomeScreenState
    ) {
        // This scope belongs to this composition and is cancelled when GamesHomeContent leaves it;
        // handleGameInfo uses it to record the last play time.
        val scope = rememberCoroutineScope()
        val crossplayUrl = stringResource(com.peltador.crossword.R.string.dynamic_crossplay_appsflyer_url)
        // remember rebuilds the handler only when its keys change. Inside the remember lambda,
        // this is the route factory itself. The two GamesHomeClickHandler calls take different
        // argument lists: one with the crossplay URL, one with the nav controller.
        val onCrossplayClick = remember(viewModel, crossplayUrl, context) {
            GamesHomeClickHandler(viewModel, crossplayUrl, this, context)
        }
        val onEvent = remember(viewModel, context, navController) {
            GamesHomeClickHandler(viewModel, context, this, navController)
        }
        Column {
            // The initial value of false keeps the app bar from fading in before splashDone has
            // emitted.
            val splashDone by splashViewModel.splashDone.collectAsState(initial = false)
            val showNewHomeAnimations = enabledProvider.get()
            LegacyAppBar(
                splashComplete = splashDone,
                showAnimation = showNewHomeAnimations,
                navigateToAccountSettings = {
                    navController.navigate("account_settings")
                },
            )
            // The offline banner animates in when hasInternet becomes false and animates out when
            // it turns true again.
            AnimatedVisibility(screenState.hasInternet.not()) {
                OfflineBanner()
            }
            GamesHomeScreen(
                games = screenState.games,
                banner = screenState.banner,
                onGameClick = { gameInfo ->
                    handleGameInfo(
                        gameInfo = gameInfo,
                        viewModel = viewModel,
                        navController = navController,
                        scope = scope
                    )
                },
                onArchiveClick = { section: ArchiveGameSection, source: ArchiveSelectionSource ->
                    viewModel.onArchiveGameSelected(section, source)
                    navController.navigate(archiveSectionRouteName(section))
                },
                onPacksClick = { crosswordType ->
                    viewModel.onCrosswordTypeClicked(crosswordType)
                    navController.navigate(Routes.packsRoute(crosswordType))
                },
                onGameShown = {
                    viewModel.onGameShown(it)
                },
                onBannerClick = { bannerAction ->
                    viewModel.onBannerActionClicked(bannerAction)
                    when (bannerAction) {
                        // Only Subscribe navigates, to the product landing page; every other
                        // banner action is just reported to the view model.
                        BannerAction.Subscribe -> {
                            navController.navigate("product_landing")
                        }
                        else -> Unit
                    }
                },
                onBannerShown = { banner ->
                    viewModel.onBannerShown(banner)
                },
                onBannerCtaClick = { banner, ctaAction ->
                    viewModel.onBannerActionClicked(banner.action)
                    when (ctaAction) {
                        BannerCtaAction.DuoSubscribe -> navController.navigate("duolingo_landing_page")
                        BannerCtaAction.Subscribe, BannerCtaAction.SubscriptionOptions -> navController.navigate("product_landing")
                    }
                },
                onTransitionsCompleted = { splashViewModel.markSplashDone() },
                showAnimations = enabledProvider.get(),
                onSaleBannerClick = { visible ->
                    viewModel.onSaleBannerClicked(visible)
                    navController.navigate("product_landing")
                },
                onSponsoredCollectionClick = { collectionId ->
                    // launchSingleTop avoids stacking a second copy of the collection sheet on
                    // repeated taps.
                    navController.navigate(Routes.Collection.route(collectionId)) {
                        launchSingleTop = true
                    }
                },
                onCrossplayShown = viewModel::onDynamicCrossplayShown,
                onCrossplayClick = { onCrossplayClick(it) },
                onEvent = { onEvent(it) },
            ) {
                // The trailing lambda forwards whatever GamesHomeScreen passes to
                // sendAbraExposeEvents.
                viewModel.sendAbraExposeEvents(it)
            }
        }

        // The same provider that enables the home animations also chooses whether the dialog waits
        // for the splash transition.
        val isFirstPlaythroughTrigger = enabledProvider.get()

        if (isFirstPlaythroughTrigger) {

            // cardShown starts false, so no dialog is drawn on this path until the delayed effect
            // sets it.
            val cardShown = remember {
                mutableStateOf(false)
            }

            val animationTransitionCompleted: Boolean by splashViewModel.splashDone.collectAsState(initial = false)

            // Apply the transition state to the onboarding dialog 2.5 s after it changes
            LaunchedEffect(key1 = animationTransitionCompleted) {
                // Each change of the key cancels the pending delay. If splashDone turns true, the
                // card shows 2500 ms later; if it turns false again sooner, the earlier coroutine
                // is cancelled and never applies its value.
                delay(2500)
                cardShown.value = animationTransitionCompleted
            }

            if (cardShown.value) {
                val activeDialog = screenState.activeDialog
                // On a first install the dialog is never drawn; any active dialog is reported as
                // dismissed straight away.
                if (!isFirstInstall(context)) {
                    if (activeDialog != null) {
                        // isFamVisible is a constant true flow, so the FAM's visibility is not
                        // tied to any other state here.
                        DynamicFeatureAwareness(
                            model = activeDialog,
                            isFamVisible = flowOf(true),
                            onAwarenessDismiss = { viewModel.onDynamicOnboardingDismissed(activeDialog.id) },
                            onFamPrimaryAction = { openFamCta(context, viewModel, activeDialog) },
                            // The FAM runs its secondary action as it appears (on each resume): the
                            // appearance's analytics (unnamed.TargetArgumentFunction0 case 3) call a view model
                            // handler that the tree lacks, so nothing runs; it does not dismiss the FAM.
                            onFamSecondaryAction = {},
                        )
                    }
                } else if (activeDialog != null) {
                    viewModel.onDynamicOnboardingDismissed(activeDialog.id)
                }
            }
        } else {
            // Without the animation flag, the same first-install check applies, but the dialog
            // shows as soon as the state holds one, with no delay.
            val activeDialog = screenState.activeDialog
            if (!isFirstInstall(context)) {
                if (activeDialog != null) {
                    DynamicFeatureAwareness(
                        model = activeDialog,
                        isFamVisible = flowOf(true),
                        onAwarenessDismiss = { viewModel.onDynamicOnboardingDismissed(activeDialog.id) },
                        onFamPrimaryAction = { openFamCta(context, viewModel, activeDialog) },
                        onFamSecondaryAction = {},
                    )
                }
            } else if (activeDialog != null) {
                viewModel.onDynamicOnboardingDismissed(activeDialog.id)
            }
        }
        // Keying on the sale banner state reports each distinct ShowBanner value once, not on
        // every recomposition.
        LaunchedEffect(screenState.banner.saleBannerState) {
            val saleBannerStatus = screenState.banner.saleBannerState
            if (saleBannerStatus is SaleBannerState.ShowBanner) {
                viewModel.onSaleBannerShown(saleBannerStatus)
            }
        }
    }

    // The FAM's call to action: the FAM is dismissed, then its route opens in this app as from the home.
    private fun openFamCta(context: Context, viewModel: GamesHomeViewModel, fam: DynamicFamUIModel) {
        // Because the dismissal is recorded first, the FAM stays dismissed even if the launch
        // below fails.
        viewModel.onDynamicOnboardingDismissed(fam.id)
        // setPackage limits intent resolution to this app, and the extras tag the launch source as
        // HOME for the receiving screen.
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(fam.ctaRoute))
            .setPackage(context.packageName)
            .putExtras(Bundle().apply { putLaunchSource(PuzzleWelcomeLaunchSource.HOME) })
        // A failed start, for example when no activity in this package handles the route, is
        // logged instead of being thrown.
        runCatching { context.startActivity(intent) }
            .onFailure { NYTLogger.error("Failed to launch dynamic FAM CTA: ${fam.ctaRoute}", it) }
    }

    /**
     * The click is always reported before anything else. Locked games go to the paywall. Unlocked
     * games navigate to their game's route, then record the play time, and for Wordle and
     * Connections they also report the opening.
     */
    internal fun handleGameInfo(
        gameInfo: GameInfo,
        viewModel: GamesHomeViewModel,
        navController: NavHostController,
        scope: CoroutineScope
    ) {
        viewModel.onGameInfoClicked(gameInfo)
        if (gameInfo.isLocked) {
            navController.navigate("product_landing")
        } else {
            when (gameInfo.game) {
                in baseGames -> {
                    // Base games need a puzzle reference; a null one throws
                    // PuzzleIdNotFoundException out of the click callback. Navigation waits until
                    // the view model resolves the puzzle and calls back.
                    val puzzleReference = gameInfo.puzzleReference ?: throw PuzzleIdNotFoundException("Puzzle Id Not Found")
                    viewModel.launchGameByPuzzleId(puzzleReference) { puzzle ->
                        navController.navigate(Routes.WelcomeMoment.welcomeMomentRoute(puzzle, PuzzleWelcomeLaunchSource.HOME))
                    }
                }

                Game.SpellingBee -> {
                    // The Spelling Bee and Wordle routes take the print date exactly as given,
                    // archive or not.
                    navController.navigate(Routes.SpellingBee.spellingBeeRoute(gameInfo.printDate))
                }

                Game.Wordle -> {
                    navController.navigate(Routes.Wordle.wordleRoute(gameInfo.printDate))
                }

                // A past card opens its date (HybridGamesPastPuzzlesRouteFactory's dated routes).
                Game.Connections, Game.Strands -> {
                    // Only an Archive print date adds a segment: the route becomes the game key
                    // plus "/" plus that date. Any other print date yields the bare game key.
                    val date = (gameInfo.printDate as? PrintDate.Archive)?.date
                    navController.navigate(gameInfo.game.gameKeyOf() + (date?.let { "/$it" } ?: ""))
                }

                else -> {
                    // Every other game opens by its key alone, and its print date is ignored.
                    navController.navigate(gameInfo.game.gameKeyOf())
                }
            }
            // The play time is written asynchronously after navigation is requested; if the
            // composition's scope is cancelled first, the write is cancelled too.
            scope.launch {
                playHistoryRepository.setLastPlayTime()
            }
            // Opening Wordle or Connections from the home brings its bot card to non-subscribers.
            if (gameInfo.game == Game.Wordle || gameInfo.game == Game.Connections) {
                viewModel.onGameOpened(gameInfo.game)
            }
        }
    }
}

/**
 * The app bar is an inflated XML layout inside AndroidView. The factory runs once to build it and
 * wire the clicks; update runs again whenever its remembered lambda changes.
 */
@Composable
private fun LegacyAppBar(
    splashComplete: Boolean,
    showAnimation: Boolean,
    navigateToAccountSettings: () -> Unit
) {
    val scope = rememberCoroutineScope()
    AndroidView(
        modifier = Modifier.fillMaxWidth(),
        factory = { context ->
            View.inflate(context, R.layout.a, null).apply {
                // R.id.c is visible from creation, so without the animation it simply stays shown.
                requireViewById<View>(R.id.c).visibility = View.VISIBLE

                val accountIcon = requireViewById<AppCompatImageView>(R.id.b).apply {
                    isClickable = true
                }

                // Clicks are throttled and collected in this composition's scope, so collection
                // stops when the app bar leaves the composition.
                accountIcon
                    .clicks()
                    .withDefaultThrottle()
                    .onEach { navigateToAccountSettings() }
                    .launchIn(scope)
            }
        },
        update = remember(splashComplete, showAnimation) {
            { v: View ->
                if (splashComplete && showAnimation) {
                    v.requireViewById<View>(R.id.c).apply {
                        // The view is reset to transparent, waits 750 ms, then fades in over 1500
                        // ms, so it is fully opaque 2250 ms after update runs.
                        alpha = 0f
                        visibility = View.VISIBLE
                        animate()
                            .alpha(1f)
                            .setDuration(1500)
                            .setStartDelay(750)
                            .start()
                    }
                }
            }
        }
    )
}

/**
 * The three crossword sections build their routes from the crossword type; the other sections map
 * to fixed archive route strings. As an expression, the when must cover every section, so a new
 * section will not compile until it is mapped here.
 */
private fun archiveSectionRouteName(section: ArchiveGameSection): String = when (section) {
    ArchiveGameSection.CROSSWORD_DAILY -> Routes.archiveRoute(CrosswordType.DAILY)
    ArchiveGameSection.CROSSWORD_MINI  -> Routes.archiveRoute(CrosswordType.MINI)
    ArchiveGameSection.CROSSWORD_MIDI  -> Routes.archiveRoute(CrosswordType.MIDI)
    ArchiveGameSection.WORDLE          -> "wordle-archive"
    ArchiveGameSection.SPELLING_BEE    -> "spellingBee-archive"
    ArchiveGameSection.CONNECTIONS     -> "connections-archive"
    ArchiveGameSection.STRANDS         -> "strands-archive"
}

/**
 * Puts the home route into the set of NavigationRoutesFactory that MainActivity's graph is built
 * from; activity-scoped, since the factory holds its activity.
 */
@Module
@InstallIn(ActivityComponent::class)
interface GamesHomeRouteModule {
    @Binds
    @IntoSet
    fun home(factory: GamesHomeRouteFactory): NavigationRoutesFactory
}
