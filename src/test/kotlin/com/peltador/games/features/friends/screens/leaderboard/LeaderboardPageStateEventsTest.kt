/*
 * Launches MainActivity with no networks and a registered user, then records the Mini
 * leaderboard's page states and the error-message events that reach the event tracker. The test
 * starts page tracking on the view model's FriendsEventSender scope, waits for the Entitled tab
 * state and collects its Mini page states. On each pass, awaitPages takes the coordinator's
 * pending events and keeps their error-message contexts. After two pages, an arrow-left click
 * selects the previous date, which must give an offline error page. The recorded contexts must
 * then be exactly loading and network.
 */
package com.peltador.games.features.friends.screens.leaderboard

import android.app.Application
import android.content.Context
import android.net.ConnectivityManager
import android.provider.Settings
import androidx.lifecycle.ViewModelProvider
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import com.peltador.android.eventtracker.EventTracker
import com.peltador.android.eventtracker.coordinator.DefaultEventCoordinator
import com.peltador.android.eventtracker.model.EventAsset
import com.peltador.android.eventtracker.model.Mappable
import com.peltador.android.eventtracker.pagetracker.scope.ET2SimpleScope
import com.peltador.android.eventtracker.pagetracker.scope.ET2SimpleScope.Companion.launchPageTracking
import com.peltador.android.subauth.core.nytuser.NYTUserImpl
import com.peltador.android.subauth.core.nytuser.UserState
import com.peltador.games.core.activity.MainActivity
import com.peltador.games.data.library.repositories.friends.models.LeaderboardGameType
import com.peltador.games.features.friends.models.DateInteraction
import com.peltador.games.features.friends.models.ErrorType
import com.peltador.games.features.friends.models.FriendsPageUiState
import com.peltador.games.features.friends.models.FriendsTabUiState
import com.peltador.subauth.ui.di.SubauthUserUIEntryPoint
import dagger.hilt.android.EntryPointAccessors
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.shadows.ShadowLooper

/**
 * The friends leaderboard's selected page reports its state once for each game and date:
 * offline, today's page reports its loading state (not the page that follows it), and the previous
 * date its offline page.
 */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(application = com.peltador.games.core.ReleaseAppCrosswordApplication::class)
class LeaderboardPageStateEventsTest {

    @Test
    fun theSelectedPageReportsItsStateOncePerDate() {
        Settings.Secure.putString(null, Settings.Secure.ANDROID_ID, "0123456789abcdef")
        val app = ApplicationProvider.getApplicationContext<Application>()
        // Clearing every network leaves the device offline from launch.
        shadowOf(app.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager).clearAllNetworks()
        (EntryPointAccessors.fromApplication(app, SubauthUserUIEntryPoint::class.java).nytUser() as NYTUserImpl)
            .userStateFlow.value = UserState(userId = "1", regiId = "1", email = "puzzler@example.com", isRegistered = true)
        // Main.immediate runs the collection on the main looper the test pumps; the scope is
        // cancelled before the assertions.
        val scope = CoroutineScope(Dispatchers.Main.immediate)
        ActivityScenario.launch(MainActivity::class.java).use { scenario ->
            ShadowLooper.idleMainLooper()
            // Replacing the coordinator after launch discards what startup recorded, so
            // takePending returns only what the tracked page reports.
            EventTracker.coordinator.stop()
            EventTracker.coordinator = DefaultEventCoordinator()
            val pages = mutableListOf<FriendsPageUiState>()
            lateinit var viewModel: FriendsTabViewModel
            scenario.onActivity { activity ->
                viewModel = ViewModelProvider(activity)[FriendsTabViewModel::class.java]
                // Page tracking starts with a page asset of type friends before any page state is
                // collected.
                scope.launch {
                    (viewModel.friendsEventSender.scope as ET2SimpleScope)
                        .launchPageTracking(EventAsset(Mappable("type" to "friends")), CoroutineScope(Job()))
                    // Suspends until the tab state is Entitled, then collects only the Mini game's
                    // pages.
                    val entitled = viewModel.uiState.first { it is FriendsTabUiState.Entitled } as FriendsTabUiState.Entitled
                    entitled.gamePageUiStateProvider.observeGamePageState(LeaderboardGameType.MINI).collect { pages.add(it as FriendsPageUiState) }
                }
            }
            val errorMessages = mutableListOf<Any?>()
            // Each pass idles the looper, keeps error-message contexts from the pending events,
            // and returns once count pages have arrived; it stops after 200 passes, about four
            // seconds, without failing.
            fun awaitPages(count: Int) = repeat(200) {
                ShadowLooper.idleMainLooper()
                // Keeps only events whose module map is named error-message, reduced to their
                // context value, such as loading or network.
                errorMessages.addAll(
                    EventTracker.coordinator.takePending()
                        .mapNotNull { it.data["module"] as? Map<*, *> }
                        .filter { it["name"] == "error-message" }
                        .map { it["context"] }
                )
                if (pages.size >= count) return
                Thread.sleep(20)
            }
            // Two pages for today: the loading page and the page that follows it.
            awaitPages(2)
            // The click runs on the main thread through onActivity and moves to the previous date.
            scenario.onActivity { viewModel.handleInteraction(DateInteraction.ArrowLeftClick) }
            awaitPages(3)
            scope.cancel()
            // The third page, for the previous date, must be the offline error.
            assertEquals(FriendsPageUiState.Error(ErrorType.Offline), pages[2])
            // Exactly two reports: loading for today's page and network for the previous date; the
            // page after today's loading reports nothing.
            assertEquals(listOf("loading", "network"), errorMessages)
        }
    }
}
