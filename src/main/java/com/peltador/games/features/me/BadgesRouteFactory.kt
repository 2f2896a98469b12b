/*
 * Contributes two dialog destinations to the app's navigation graph. The first is a trophy case
 * that renders the badges hybrid web view for a game and an optional pending badge. The second is
 * a badge-details dialog that loads a URL and can hand off to that trophy case, to a purchase or
 * to sign-in. The injected dependencies are held on the factory and reused by the small helper
 * classes beside it. A Hilt module adds the factory to the activity-scoped set of route factories,
 * and each member of that set is asked to add its routes to a graph builder.
 */
package com.peltador.games.features.me

import android.app.Activity
import android.os.BadParcelableException
import android.os.Build
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.window.DialogProperties
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.NavType
import androidx.navigation.compose.dialog
import androidx.navigation.navArgument
import com.peltador.android.statsig.StatsigManager
import com.peltador.android.utils.NetworkStatus
import com.peltador.games.common.BadgesGameType
import com.peltador.games.designsystem.theme.GamesThemeProvider
import com.peltador.games.features.hybrid.hybridView.HybridWebViewScreen
import com.peltador.games.features.hybrid.nativebridge.NativeBridgeWebViewParamUseCase
import com.peltador.games.features.postoffer.control.PostAuthOfferManager
import com.peltador.games.integrations.abra.AbraAllocationsMapper
import com.peltador.games.integrations.et2.compose.MeEventSender
import com.peltador.games.integrations.et2.models.ET2PageMeta
import com.peltador.games.integrations.hybrid.HybridWebViewDependencies
import com.peltador.games.integrations.hybrid.bridgecommands.SendAnalyticBridgeCommand
import com.peltador.games.integrations.hybrid.view.HybridAuthEventPublisher
import com.peltador.games.navigation.NavigationRoutesFactory
import com.peltador.games.navigation.Routes
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ActivityComponent
import dagger.multibindings.IntoSet
import javax.inject.Inject

/**
 * Constructor properties stay public because HybridConfigUpdate and SignInAuthCompletion read them
 * through the factory instance.
 */
class BadgesRouteFactory @Inject constructor(
    val hybridDependencies: HybridWebViewDependencies,
    val networkStatus: NetworkStatus,
    val activity: Activity,
    val abraAllocationsMapper: AbraAllocationsMapper,
    val meEventSender: MeEventSender,
    val statsigManager: StatsigManager,
    val postAuthOfferManager: PostAuthOfferManager,
    val nativeBridgeWebViewParamUseCase: NativeBridgeWebViewParamUseCase,
    val authEventPublisher: HybridAuthEventPublisher,
) : NavigationRoutesFactory {

    /**
     * Built once per factory; null when the injected activity is not an AppCompatActivity, in
     * which case the badge-details dialog shows nothing.
     */
    val analyticBridgeCommand = (activity as? AppCompatActivity)?.let {
        SendAnalyticBridgeCommand(ET2PageMeta.fromActivity(it).pageContext)
    }

    override fun addRoutes(builder: NavGraphBuilder, controller: NavHostController) {
        // Both arguments are optional query parameters of the route ("trophyCase" alone opens the
        // default game): the game defaults to Spelling Bee, the pending badge to none.
        val args = listOf(
            navArgument("gameType") {
                type = NavType.EnumType(BadgesGameType::class.java)
                defaultValue = BadgesGameType.SPELLING_BEE
            },
            navArgument("pendingBadgeId") {
                type = NavType.StringType
                nullable = true
                defaultValue = null
            },
        )
        // Pinned mode is on only when the activity that started this one has a class name whose
        // last dot-separated segment contains a hostActivityNames entry. For example,
        // com.example.GamesHybridHostActivity gives GamesHybridHostActivity and so true; with no
        // calling activity it is false. The offer-dialog callbacks do nothing here.
        builder.dialog(
            route = "trophyCase?gameType={gameType}&pendingBadgeId={pendingBadgeId}",
            arguments = args,
            content = { entry ->
                val gameType: BadgesGameType = entry.arguments?.let { bundle ->
                    try {
                        // The typed lookup is only available from API 33 on.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                            bundle.getSerializable("gameType", BadgesGameType::class.java)
                        } else {
                            // Before API 33 the untyped lookup is cast, so a value of another type
                            // becomes null and falls to the default below.
                            bundle.getSerializable("gameType") as? BadgesGameType
                        }
                    } catch (e: BadParcelableException) {
                        // An unreadable bundle is treated like a missing argument, as is a null
                        // arguments bundle.
                        null
                    }
                } ?: BadgesGameType.SPELLING_BEE

                val pendingBadgeId =
                    entry.arguments?.getString("pendingBadgeId")

                GamesThemeProvider(
                    darkTheme = isSystemInDarkTheme()
                ) {
                    // The content provider lambda is given the base URL by the screen.
                    HybridWebViewScreen(
                        hybridDependencies = hybridDependencies,
                        networkStatus = networkStatus,
                        controller = controller,
                        abraAllocationsMapper = abraAllocationsMapper,
                        hybridWebViewContentProvider = { baseUrl ->
                            BadgesWebViewContentProvider(
                                baseUrl,
                                gameType,
                                pendingBadgeId,
                                nativeBridgeWebViewParamUseCase,
                            )
                        },
                        statsigManager = statsigManager,
                        dismissOfferDialog = { },
                        offerSheetContent = { _ -> },
                        isPinnedModeEnabled = hostActivityNames.any { activity.callingActivity?.className?.split(".")?.lastOrNull()?.contains(it) == true }
                    )
                }
            },
        )
        // The details dialog cannot be closed by Back or an outside tap, so leaving it goes
        // through the callbacks passed to BadgeDetailsDialog; it spans the full width and lays out
        // behind the system bars.
        val dialogProperties = DialogProperties(
            dismissOnBackPress = false,
            dismissOnClickOutside = false,
            usePlatformDefaultWidth = false,
            decorFitsSystemWindows = false,
        )
        // url has no default and is not nullable, so this route expects it; a null read from the
        // entry still becomes an empty string below.
        val backStackEntryArgs = listOf(
            navArgument("url") {
                type = NavType.StringType
            },
        )
        builder.dialog(
            route = "badge_details?url={url}",
            arguments = backStackEntryArgs,
            dialogProperties = dialogProperties,
            content = { entry ->
                val url = entry.arguments?.getString("url").orEmpty()
                LaunchedEffect(Unit) {
                    // LaunchedEffect keyed on Unit runs this once each time the entry enters
                    // composition, not on every recomposition.
                    HybridConfigUpdate(this@BadgesRouteFactory)()
                }
                GamesThemeProvider(
                    darkTheme = isSystemInDarkTheme()
                ) {
                    analyticBridgeCommand?.let {
                        // Close goes up one destination, while purchase and sign-in each suspend
                        // until their flow reports an AuthCompletion.
                        BadgeDetailsDialog(
                            url,
                            navigateUpAction = NavigateUpAction(controller),
                            sendAnalyticBridgeCommand = it,
                            triggerPurchase = PurchaseAuthCompletion(),
                            triggerAuth = SignInAuthCompletion(this@BadgesRouteFactory),
                            // A game's badges page opens that game's trophy case in the details' place.
                            openTrophyCase = { type ->
                                controller.navigate(Routes.Badges.route(type)) {
                                    // Removing the details entry itself means Back from the trophy
                                    // case does not return to the details dialog.
                                    popUpTo("badge_details?url={url}") { inclusive = true }
                                }
                            },
                        )
                    }
                }
            },
        )
    }
}

@Module
@InstallIn(ActivityComponent::class)
interface BadgesRouteFactoryModule {
    @Binds
    @IntoSet
    fun badges(factory: BadgesRouteFactory): NavigationRoutesFactory
}
