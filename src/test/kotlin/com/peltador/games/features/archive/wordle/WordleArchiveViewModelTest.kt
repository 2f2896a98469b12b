/*
 * Wires a WordleArchiveViewModel to in-memory stubs holding one puzzle, id 7 on the first of the
 * current month, with a stored win in 3 guesses, and checks a subscriber's path through it.
 * Puzzles and progress flow through WordleArchivePuzzleProgressesUseCase into the state's
 * progressForDateProvider, while the click produces the navigation event collected below. The test
 * expects no paywall, no disclosure, the month mapped to Win(3) and one route event for that day.
 */
package com.peltador.games.features.archive.wordle

import android.os.Looper
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import com.peltador.android.eventtracker.pagetracker.ET2SinglePageClient
import com.peltador.android.eventtracker.pagetracker.scope.ET2Scope
import com.peltador.games.common.WordlePuzzleState
import com.peltador.games.data.library.providers.SubauthDataProvider
import com.peltador.games.data.library.repositories.archive.ArchivePuzzleRepository
import com.peltador.games.data.library.repositories.archive.ArchiveSelectedDateRepository
import com.peltador.games.data.library.repositories.archive.paywall.ArchivePaywallRepository
import com.peltador.games.data.library.repositories.archive.wordle.WordleArchiveDisclosureRepository
import com.peltador.games.data.library.repositories.archive.wordle.WordleArchiveDisclosureUseCase
import com.peltador.games.data.library.repositories.archive.wordle.WordlePuzzle
import com.peltador.games.data.library.repositories.progress.wordle.WordleArchivePuzzleProgressesUseCase
import com.peltador.games.data.library.repositories.progress.wordle.WordleProgress
import com.peltador.games.data.library.repositories.progress.wordle.WordleProgressRepository
import com.peltador.games.data.library.repositories.progress.wordle.WordleProgressSummary
import com.peltador.games.features.archive.shared.models.ArchiveEvent
import com.peltador.games.features.archive.shared.models.NavRouteEvent
import com.peltador.games.features.archive.shared.models.PaywallStatus
import com.peltador.games.integrations.et2.compose.archive.ArchiveEventSender
import com.peltador.games.integrations.et2.compose.archive.ArchiveType
import com.peltador.games.integrations.subauth.AppEntitlements
import com.peltador.games.integrations.subauth.UserEntitlements
import com.peltador.games.integrations.subauth.event.EntitlementsChangedEvent
import java.lang.reflect.Proxy
import java.time.LocalDate
import java.time.YearMonth
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The Wordle archive shows a subscriber each day's progress and opens the chosen day's puzzle. */
@RunWith(RobolectricTestRunner::class)
class WordleArchiveViewModelTest {

    /**
     * Each call on the proxy answers answer(method name), null unless told otherwise; primitive
     * return types throw NullPointerException on a null answer.
     */
    private inline fun <reified T> none(crossinline answer: (String) -> Any? = { null }): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, _ -> answer(method.name) } as T

    @Test
    fun aSubscriberSeesTheMonthsProgressAndOpensAPuzzle() {
        // Day 1 of the current month keeps the puzzle inside the selected month whatever today's
        // date is.
        val day = LocalDate.now().withDayOfMonth(1)
        // Registered and subscribed both answer true, so this reader is a subscriber and no
        // paywall is expected.
        val entitlements = none<AppEntitlements> { name ->
            when (name) {
                "getEntitlementsFlow" -> MutableSharedFlow<EntitlementsChangedEvent>()
                "isRegistered", "isSubscribed" -> true
                else -> null
            }
        }
        val puzzles = object : ArchivePuzzleRepository<WordlePuzzle> {
            override suspend fun fetchPuzzles(startDate: LocalDate, endDate: LocalDate) {}
            // Only the chosen day maps to id 7; any other date has no puzzle.
            override suspend fun getPuzzleIdFromDate(date: LocalDate) = if (date == day) 7 else null
            // The range filter makes the puzzle appear only when the requested range contains day.
            override fun observePuzzlesInDateRange(startDate: LocalDate, endDate: LocalDate) =
                flowOf(listOf(WordlePuzzle(7, day)).filter { it.printDate in startDate..endDate })
        }
        // Every progress request, whatever its arguments, yields the one result for puzzle 7: 3
        // guesses, won.
        val progress = none<WordleProgressRepository> { name ->
            if (name == "observeWordleProgresses") flowOf(listOf(WordleProgress(7, WordleProgressSummary(3, win = true)))) else null
        }
        val selectedDate = object : ArchiveSelectedDateRepository {
            override fun getSelectedDate() = MutableStateFlow(YearMonth.from(day))
            override suspend fun setSelectedDate(selectedDate: YearMonth) {}
            override suspend fun recordArchiveAccessed() {}
        }
        val anonymous = none<SubauthDataProvider> { name -> if (name == "regiID") "" else null }
        val disclosure = WordleArchiveDisclosureUseCase(
            WordleArchiveDisclosureRepository(none<DataStore<Preferences>>(), Dispatchers.IO), selectedDate, anonymous, Dispatchers.IO,
        )
        val sender = ArchiveEventSender(object : ET2Scope { override val client = ET2SinglePageClient() }, ArchiveType.WORDLE)
        val viewModel = WordleArchiveViewModel(
            WordleArchivePuzzleProgressesUseCase(puzzles, progress, Dispatchers.IO, Dispatchers.Default),
            selectedDate, disclosure, none<ArchivePaywallRepository>(), UserEntitlements(entitlements), sender,
        )
        val events = mutableListOf<ArchiveEvent>()
        val scope = CoroutineScope(Dispatchers.Main.immediate)
        scope.launch { viewModel.state.collect {} }
        scope.launch { viewModel.events.collect { events += it } }

        viewModel.onPuzzleClick(day)
        // The use case runs on Dispatchers.IO and Default, off the main looper, so a single idle
        // is not enough; twenty rounds of idling and 10 ms sleeps give background work about 200
        // ms to post results back.
        repeat(20) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(10) }

        val state = viewModel.state.value
        assertEquals(PaywallStatus.None, state.paywallStatus)
        assertEquals(false, state.shouldShowDisclosure)
        // The first emission is cast to Map so it can be indexed by LocalDate.
        val month = runBlocking { state.progressForDateProvider.observeProgress(YearMonth.from(day)).first() as Map<*, *> }
        // Progress for id 7 meets puzzle 7 dated day, so the summary (3, win) shows up under day
        // as Win(guesses = 3).
        assertEquals(WordlePuzzleState.Win(guesses = 3), month[day])
        // Exactly one event is expected, its route being wordle/ followed by the ISO form of day.
        assertEquals(listOf<ArchiveEvent>(NavRouteEvent("wordle/$day")), events)
    }
}
