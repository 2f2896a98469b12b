/*
 * Registers the friends feature's destinations on the activity's navigation graph and adds them to
 * a Dagger set of route factories. addRoutes works only with an AppCompatActivity. It adds a
 * deep-link activity destination, a composable "friends" route with optional game and date
 * arguments, and two bottom-sheet dialog destinations. The composable records the page with its
 * referring source, then FriendsTab reads WelcomeProfileManagementViewModel's state and shows
 * either the welcome/profile integration or the leaderboard. The leaderboard branch listens for
 * system date changes so FriendsTabViewModel can move its latest date forward, and puzzle taps
 * become route strings through toRoute.
 */
package com.peltador.games.features.friends

import android.app.Activity
import android.content.Intent
import android.content.IntentFilter
import android.net.Uri
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.NavType
import androidx.navigation.activity
import androidx.navigation.compose.composable
import androidx.navigation.navArgument
import com.peltador.games.features.friends.screens.leaderboard.DateChangeReceiver
import com.peltador.games.features.friends.screens.leaderboard.FriendsLeaderboardRoute
import com.peltador.games.features.friends.screens.leaderboard.FriendsTabViewModel
import com.peltador.games.features.friends.screens.profile.WelcomeProfileManagementIntegration
import com.peltador.games.features.friends.screens.profile.WelcomeProfileManagementViewModel
import com.peltador.android.eventtracker.pagetracker.scope.ET2CoroutineScope
import com.peltador.games.common.ReferringSourceKey
import com.peltador.games.integrations.et2.compose.GamesEventAsset
import com.peltador.games.integrations.et2.models.toReferringSource
import com.peltador.games.integrations.et2.provider.ReferringSourceDataProvider
import com.peltador.games.common.PrintDate
import com.peltador.games.core.di.module.FriendInvitationBottomSheet
import com.peltador.games.core.di.module.FriendsManagementBottomSheet
import com.peltador.games.features.friends.models.LeaderboardPuzzleReference
import com.peltador.games.navigation.DialogFragmentNavigatorDestinationBuilder
import com.peltador.games.navigation.FragmentDialogNavigator
import com.peltador.games.navigation.Routes
import com.peltador.games.navigation.welcomemoment.PuzzleWelcomeLaunchSource
import java.time.LocalDate
import com.peltador.games.navigation.NavigationRoutesFactory
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ActivityComponent
import dagger.multibindings.IntoSet
import javax.inject.Inject

/**
 * Hilt creates this once per activity component; the injected Activity is type-checked in
 * addRoutes and supplies the package name for the deep link.
 */
class GamesLeaderboardRouteFactory @Inject constructor(
    private val activity: Activity,
    private val referringSourceDataProvider: ReferringSourceDataProvider
) :
    NavigationRoutesFactory {

    override fun addRoutes(builder: NavGraphBuilder, controller: NavHostController) {
        // Any Activity that is not an AppCompatActivity makes error throw IllegalStateException
        // while the graph is being built, so no friends routes are added.
        when (activity) {
            is AppCompatActivity -> {
                // The route and the data URI are the same deep link, and targetPackage limits the
                // ACTION_VIEW intent to this app's own package.
                builder.activity("nytxwd://friends") {
                    targetPackage = activity.packageName
                    action = Intent.ACTION_VIEW
                    data = Uri.parse("nytxwd://friends")
                }
                // Both query arguments are nullable strings, so "friends" matches whether game and
                // date are both given, only one is given or neither is given.
                builder.composable(
                    route = "friends?game={game}&date={date}",
                    arguments = listOf(
                        navArgument("game") {
                            type = NavType.StringType
                            nullable = true
                        },
                        navArgument("date") {
                            type = NavType.StringType
                            nullable = true
                        },
                    ),
                ) {
                    // The result may be null; that case still reaches the tracking call below.
                    val referringSource = referringSourceDataProvider.consumeReferringSourceData(ReferringSourceKey.FRIENDS.key)

                    // Tracks the friends page with its referring source
                    ET2CoroutineScope {
                        // A null referring source is passed through as a null source rather than
                        // skipping the page.
                        val source = referringSource?.toReferringSource()
                        awaitET2Page(GamesEventAsset.Friends, referringSource = source)
                    }

                    // Each callback turns a UI action into a navigation call on the same
                    // controller. The profile and friends-management routes use launchSingleTop,
                    // so repeated taps don't stack copies of the destination on top of itself.
                    FriendsTab(
                        onWelcomeAction = { controller.navigate(Routes.Subauth.LOGIN.route) },
                        onProfileClick = { controller.navigate("profile/edit") { launchSingleTop = true } },
                        onPlayPuzzle = { reference -> controller.navigate(reference.toRoute()) },
                        onManageFriends = { controller.navigate("friends_management") { launchSingleTop = true } },
                        onSubscribe = { controller.navigate("product_landing") },
                        modifier = Modifier,
                    )
                }
                // The friends sheets are fragments (ComposeContentBottomSheet) shown by the
                // activity's fragment dialog navigator.
                val dialogNavigator = builder.provider.getNavigator(FragmentDialogNavigator::class.java)
                // This route string has to match the "friends_management" string that
                // onManageFriends navigates to above, or that navigation finds no destination.
                builder.addDestination(
                    DialogFragmentNavigatorDestinationBuilder(dialogNavigator, "friends_management").apply {
                        kClass = FriendsManagementBottomSheet::class
                    }.build()
                )
                // inviteCode is optional, so both "friend_invitation" and
                // "friend_invitation?inviteCode=abc" reach this sheet, and the first form gives a
                // null argument.
                builder.addDestination(
                    DialogFragmentNavigatorDestinationBuilder(dialogNavigator, "friend_invitation?inviteCode={inviteCode}").apply {
                        kClass = FriendInvitationBottomSheet::class
                        argument("inviteCode") {
                            type = NavType.StringType
                            nullable = true
                        }
                    }.build()
                )
            }
            else -> error("This factory requires an instance of AppCompatActivity to get fragment manager")
        }
    }

    /**
     * The screen depends on the welcome state: ProfileWelcome and RegiWall show the welcome
     * integration, Friends shows the leaderboard, and null draws nothing.
     */
    @Composable
    private fun FriendsTab(
        onWelcomeAction: () -> Unit,
        onProfileClick: () -> Unit,
        onPlayPuzzle: (LeaderboardPuzzleReference) -> Unit,
        onManageFriends: () -> Unit,
        onSubscribe: () -> Unit,
        modifier: Modifier,
    ) {
        // Both view models are scoped to this owner, which for a composable destination is its
        // back-stack entry, so they outlive recomposition. Without an owner the screen fails at
        // once.
        val viewModelStoreOwner = LocalViewModelStoreOwner.current
            ?: error("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")

        val viewModel = hiltViewModel<WelcomeProfileManagementViewModel>(viewModelStoreOwner)
        // null is the starting value until the state flow first emits, which is why the when below
        // has an empty null branch.
        val welcomeState = viewModel.state.collectAsStateWithLifecycle(null)

        when (welcomeState.value) {
            WelcomeProfileManagementViewModel.State.ProfileWelcome,
            WelcomeProfileManagementViewModel.State.RegiWall ->
                WelcomeProfileManagementIntegration(modifier, onWelcomeAction)
            WelcomeProfileManagementViewModel.State.Friends -> {
                // A soft cast: if the context is not an AppCompatActivity, this is null and the
                // date receiver is never registered.
                val context = LocalContext.current as? AppCompatActivity

                val viewModel = hiltViewModel<FriendsTabViewModel>(viewModelStoreOwner)

                RegisterDateChangeReceiver(context, viewModel)

                // Invite and settings share onManageFriends, so both open the friends_management
                // sheet.
                FriendsLeaderboardRoute(
                    modifier = modifier,
                    viewModel = viewModel,
                    onProfileClick = onProfileClick,
                    navigateToPlayPuzzleScreen = onPlayPuzzle,
                    onInvite = onManageFriends,
                    onSettings = onManageFriends,
                    onSubscribe = onSubscribe,
                )
            }
            null -> {}
        }
    }

    /**
     * Keeps a receiver for ACTION_DATE_CHANGED registered while this composable is in composition.
     * When the context changes, the effect restarts: it unregisters from the old activity and then
     * registers on the new one.
     */
    @Composable
    private fun RegisterDateChangeReceiver(
        context: AppCompatActivity?,
        viewModel: FriendsTabViewModel,
    ) {
        DisposableEffect(context) {
            val dateChangeReceiver = DateChangeReceiver {
                // On each date-change broadcast the view model gets today's date in the device's
                // default time zone.
                viewModel.systemUpdateMaxDate(LocalDate.now())
            }

            context?.registerReceiver(
                dateChangeReceiver,
                IntentFilter(Intent.ACTION_DATE_CHANGED)
            )

            // Unregistering here pairs with the registration above, so the activity holds no
            // receiver after the effect is disposed; with a null context both calls are skipped.
            onDispose {
                context?.unregisterReceiver(dateChangeReceiver)
            }
        }
    }
}

/** The route that opens the puzzle of a leaderboard: the welcome moment for crosswords, else the game. */
private fun LeaderboardPuzzleReference.toRoute(): String = when (this) {
    is LeaderboardPuzzleReference.MiniPuzzleReference ->
        Routes.WelcomeMoment.welcomeMomentRoute(miniPuzzleReference, PuzzleWelcomeLaunchSource.LEADERBOARD)
    is LeaderboardPuzzleReference.MidiPuzzleReference ->
        Routes.WelcomeMoment.welcomeMomentRoute(midiPuzzleReference, PuzzleWelcomeLaunchSource.LEADERBOARD)
    is LeaderboardPuzzleReference.SpellingBeePuzzleReference -> Routes.SpellingBee.spellingBeeRoute(printDate)
    is LeaderboardPuzzleReference.WordlePuzzleReference -> Routes.Wordle.wordleRoute(printDate)
    is LeaderboardPuzzleReference.ConnectionsPuzzleReference -> when (printDate) {
        is PrintDate.Archive -> "connections/${printDate.date}"
        is PrintDate.Today -> "connections"
    }
    else -> error("Unknown leaderboard puzzle reference $this")
}

/**
 * Binding into a set puts this factory next to the other NavigationRoutesFactory bindings in the
 * activity component instead of replacing them.
 */
@Module
@InstallIn(ActivityComponent::class)
interface GamesLeaderboardRouteFactoryModule {
    @Binds
    @IntoSet
    fun leaderboard(factory: GamesLeaderboardRouteFactory): NavigationRoutesFactory
}
