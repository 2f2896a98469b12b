/*
 * Builds a StrandsArchiveViewModel from hand-made stubs and checks what happens when a registered
 * reader without a subscription taps a day. Uninteresting interfaces come from a reflection proxy.
 * The view model's state and events flows are collected on the main dispatcher, and the
 * Robolectric main looper is idled so the click's work runs before the assertions.
 */
package com.peltador.games.features.archive.strands

import android.os.Looper
import com.peltador.android.eventtracker.pagetracker.ET2SinglePageClient
import com.peltador.android.eventtracker.pagetracker.scope.ET2Scope
import com.peltador.games.data.library.database.dao.StrandsPuzzleDao
import com.peltador.games.data.library.networking.api.GameNetworkAPI
import com.peltador.games.data.library.repositories.archive.ArchiveSelectedDateRepository
import com.peltador.games.data.library.repositories.archive.paywall.ArchivePaywallConfig
import com.peltador.games.data.library.repositories.archive.paywall.ArchivePaywallCopy
import com.peltador.games.data.library.repositories.archive.paywall.ArchivePaywallRepository
import com.peltador.games.data.library.repositories.archive.strands.StrandsArchivePuzzleRepository
import com.peltador.games.data.library.repositories.progress.strands.StrandsArchivePuzzleProgressesUseCase
import com.peltador.games.data.library.repositories.progress.strands.StrandsProgressRepository
import com.peltador.games.features.archive.shared.models.ArchiveEvent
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
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The Strands archive shows its paywall to readers without a subscription and opens no puzzle for them. */
@RunWith(RobolectricTestRunner::class)
class StrandsArchiveViewModelTest {

    /**
     * Returns a java.lang.reflect.Proxy implementing T in which each call, whatever its arguments,
     * answers answer(method name), null by default; a method with a primitive return type throws
     * NullPointerException when the answer is null.
     */
    private inline fun <reified T> none(crossinline answer: (String) -> Any? = { null }): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, _ -> answer(method.name) } as T

    @Test
    fun aRegisteredReaderWithoutSubscriptionGetsThePaywallAndNoPuzzle() {
        // Only the three calls shown are answered: isRegistered true and isSubscribed false make a
        // registered reader without a subscription, and the shared flow never emits, so
        // entitlements stay unchanged during the test.
        val entitlements = none<AppEntitlements> { name ->
            when (name) {
                "getEntitlementsFlow" -> MutableSharedFlow<EntitlementsChangedEvent>()
                "isRegistered" -> true
                "isSubscribed" -> false
                else -> null
            }
        }
        val copy = ArchivePaywallCopy("All Strands puzzles", "Play the archive", "Subscribe")
        val other = ArchivePaywallCopy("-", "-", "-")
        val paywall = object : ArchivePaywallRepository {
            // The real copy sits in the third slot and dashes fill the others, so the expected
            // ShowPaywall texts show that this view model reads the third slot.
            override fun getPaywallConfig() = ArchivePaywallConfig(other, other, copy, other, other, other)
        }
        val selectedDate = object : ArchiveSelectedDateRepository {
            override fun getSelectedDate() = MutableStateFlow(YearMonth.now())
            override suspend fun setSelectedDate(selectedDate: YearMonth) {}
            override suspend fun recordArchiveAccessed() {}
        }
        // The network API, DAO and progress repository are bare proxies that answer null to every
        // call.
        val progresses = StrandsArchivePuzzleProgressesUseCase(
            Dispatchers.IO, Dispatchers.Default,
            StrandsArchivePuzzleRepository(none<GameNetworkAPI>(), none<StrandsPuzzleDao>()), none<StrandsProgressRepository>(),
        )
        val sender = ArchiveEventSender(object : ET2Scope { override val client = ET2SinglePageClient() }, ArchiveType.STRANDS)
        val viewModel = StrandsArchiveViewModel(progresses, selectedDate, paywall, UserEntitlements(entitlements), sender)
        val events = mutableListOf<ArchiveEvent>()
        // Both flows are collected before the click so no state update or event is missed;
        // Main.immediate starts each collector at once when already on the main thread.
        val scope = CoroutineScope(Dispatchers.Main.immediate)
        scope.launch { viewModel.state.collect {} }
        scope.launch { viewModel.events.collect { events += it } }

        viewModel.onPuzzleClick(LocalDate.now())
        // Runs the work the click posted to the main looper before the assertions.
        shadowOf(Looper.getMainLooper()).idle()

        // With the reader registered, the expected paywall has showLoginButton false.
        assertEquals(
            PaywallStatus.ShowPaywall("All Strands puzzles", "Play the archive", "Subscribe", showLoginButton = false),
            viewModel.state.value.paywallStatus,
        )
        // No navigation or other event is expected: the paywall takes the place of opening the
        // puzzle.
        assertEquals(emptyList<ArchiveEvent>(), events)
    }
}
