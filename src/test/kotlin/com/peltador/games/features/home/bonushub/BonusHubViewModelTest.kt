/*
 * Drives the bonus hub view model through loadWeek with stubbed subscription and content sources
 * and checks the resulting UI state. Each view model gets a subscriber flow of one fixed value, a
 * content repository that answers every week request through the test's fetch lambda, and its own
 * preferences file; dependencies the load path is not expected to touch are proxies that throw on
 * any call. Work started by loadWeek lands on the main looper, so the state is read only after
 * that looper is idled.
 */
package com.peltador.games.features.home.bonushub

import android.os.Looper
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.test.core.app.ApplicationProvider
import com.peltador.android.eventtracker.pagetracker.ET2SinglePageClient
import com.peltador.android.eventtracker.pagetracker.scope.ET2Scope
import com.peltador.games.data.library.networking.api.GamesStateApi
import com.peltador.games.data.library.providers.SubauthDataProvider
import com.peltador.games.data.library.repositories.bonus.BonusContentRepository
import com.peltador.games.data.library.repositories.bonus.BonusPuzzleStateRepositoryImpl
import com.peltador.games.data.library.repositories.bonus.models.BonusStarterSet
import com.peltador.games.data.library.repositories.bonus.models.BonusWeek
import com.peltador.games.data.library.repositories.gamesstate.CrosswordPuzzleProgressRepository
import com.peltador.games.data.library.repositories.iterate.BonusHubEngagementRepository
import com.peltador.games.data.library.repositories.sale.ReusableSaleTextRepository
import com.peltador.games.data.library.repositories.sale.SubscribeText
import com.peltador.games.integrations.et2.compose.BonusHubEventSender
import java.io.File
import java.io.IOException
import java.lang.reflect.Proxy
import java.time.LocalDate
import kotlinx.coroutines.flow.flowOf
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The hub's week rules: the next drop shows only on a Monday or Tuesday, the previous week is
 * reachable back to the subscriber's or the free reader's first week, and a failed fetch is offline
 * for an I/O failure and generic otherwise.
 */
@RunWith(RobolectricTestRunner::class)
class BonusHubViewModelTest {

    /**
     * A fixed week dropped on Monday 14 September 2026, with a previous drop two weeks earlier and
     * a next drop one week later; the same object answers every requested date.
     */
    private val week = BonusWeek(
        makeFree = false,
        dropDate = LocalDate.of(2026, 9, 14),
        prevDrop = LocalDate.of(2026, 8, 31),
        nextDrop = LocalDate.of(2026, 9, 21),
        weekInMonth = 2,
        puzzles = emptyList(),
    )

    /**
     * Proxy of interface T whose every call throws, so a test fails at once if the load path
     * reaches a dependency it is not meant to use.
     */
    private inline fun <reified T> unused(): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, _, _ -> error("unused") } as T

    private fun viewModel(isSubscriber: Boolean, fetch: (LocalDate) -> BonusWeek): BonusHubViewModel {
        // Only the subscriber flow carries a test value; the cookie members throw if called.
        val subauth = object : SubauthDataProvider {
            override fun regiID() = ""
            override val isSubscriber = flowOf(isSubscriber)
            override fun nytSCookieHeaderInterceptor() = error("unused")
            override suspend fun nytSCookieForRetrofit() = error("unused")
        }
        val content = object : BonusContentRepository {
            override suspend fun getBonusWeek(date: LocalDate) = fetch(date)
            // getStarterSet always throws an IOException; weekRules asserts only on the week's
            // content state and the previous-week flag.
            override suspend fun getStarterSet(): BonusStarterSet = throw IOException("offline")
        }
        // createTempFile makes the file and delete removes it, leaving a unique path the DataStore
        // creates on first write; DataStore does not allow two active instances on one file in a
        // process, so each view model gets its own.
        val dataStoreFile = File.createTempFile("bonus", ".preferences_pb").apply { delete() }
        return BonusHubViewModel(
            subauth,
            content,
            BonusPuzzleStateRepositoryImpl(unused<GamesStateApi>(), subauth, unused<CrosswordPuzzleProgressRepository>()),
            BonusHubEventSender(object : ET2Scope { override val client = ET2SinglePageClient() }),
            object : ReusableSaleTextRepository { override val subscribeText = SubscribeText.Default },
            BonusHubEngagementRepository(PreferenceDataStoreFactory.create { dataStoreFile }),
        )
    }

    /**
     * Calls loadWeek and then runs every pending main-looper task, so the fetch and the state
     * updates it queues have finished before the state is read.
     */
    private fun BonusHubViewModel.loaded(date: LocalDate): BonusHubUiState {
        loadWeek(date)
        shadowOf(Looper.getMainLooper()).idle()
        return state.value
    }

    @Test
    fun weekRules() {
        val monday = LocalDate.of(2026, 9, 14)
        // Monday with a non-subscriber: the next drop shows, and no previous week is reachable
        // even though the week names a previous drop.
        val free = viewModel(isSubscriber = false) { week }.loaded(monday)
        assertEquals(BonusHubContentState.Content(week, showNextDrop = true), free.contentState)
        assertEquals(false, free.isPreviousWeekAvailable)
        // The same week and day for a subscriber makes the previous week reachable.
        assertEquals(true, viewModel(isSubscriber = true) { week }.loaded(monday).isPreviousWeekAvailable)
        // Wednesday 16 September with the same week: the next drop is hidden.
        val wednesday = viewModel(isSubscriber = true) { week }.loaded(LocalDate.of(2026, 9, 16))
        assertEquals(BonusHubContentState.Content(week, showNextDrop = false), wednesday.contentState)

        // The fetch lambda throws inside the suspend getBonusWeek, so each failure reaches the
        // view model the same way a repository failure would.
        val offline = viewModel(isSubscriber = true) { throw IOException("offline") }.loaded(monday)
        assertEquals(BonusHubContentState.Error(BonusHubLoadError.Offline), offline.contentState)
        val broken = viewModel(isSubscriber = true) { throw IllegalStateException("bad week") }.loaded(monday)
        assertEquals(BonusHubContentState.Error(BonusHubLoadError.Generic), broken.contentState)
    }
}
