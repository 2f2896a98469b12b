/*
 * Builds the bonus puzzle paywall view model from hand-made parts and follows its uiState as
 * entitlement changes arrive. Entitlements come from a reflection proxy that starts out neither
 * registered nor subscribed. Its entitlements flow is a MutableSharedFlow that the test emits
 * into. The paywall copy comes from a fixed config. A collector on the main dispatcher keeps
 * uiState running, and the main looper is idled after each step before the state is read.
 */
package com.peltador.games.core.bonuspaywall

import android.os.Looper
import androidx.lifecycle.SavedStateHandle
import com.peltador.android.eventtracker.pagetracker.ET2SinglePageClient
import com.peltador.android.eventtracker.pagetracker.scope.ET2Scope
import com.peltador.games.data.library.repositories.archive.paywall.ArchivePaywallConfig
import com.peltador.games.data.library.repositories.archive.paywall.ArchivePaywallCopy
import com.peltador.games.data.library.repositories.archive.paywall.ArchivePaywallRepository
import com.peltador.games.integrations.et2.compose.BonusPuzzleTruncatorPaywallEventSender
import com.peltador.games.integrations.subauth.AppEntitlements
import com.peltador.games.integrations.subauth.UserEntitlements
import com.peltador.games.integrations.subauth.event.EntitlementsChangedEvent
import java.lang.reflect.Proxy
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * A bonus puzzle's paywall stands for a reader without a subscription (with the login
 * button while anonymous, and the Midi copy for a Midi bonus), and gives way only once the
 * entitlements say subscribed.
 */
@RunWith(RobolectricTestRunner::class)
class BonusPuzzlePaywallViewModelTest {

    @Test
    fun thePaywallStandsUntilTheReaderIsSubscribed() {
        val changes = MutableSharedFlow<EntitlementsChangedEvent>()
        // Every method not listed returns null, so only getEntitlementsFlow, isRegistered and
        // isSubscribed are expected to be called.
        val entitlements = Proxy.newProxyInstance(
            AppEntitlements::class.java.classLoader, arrayOf(AppEntitlements::class.java)
        ) { _, method, _ ->
            when (method.name) {
                "getEntitlementsFlow" -> changes
                "isRegistered", "isSubscribed" -> false
                else -> null
            }
        } as AppEntitlements
        // Only the sixth slot of the config carries the Midi text, so the first assertion shows
        // that the midi variant picks that slot.
        val other = ArchivePaywallCopy("-", "-", "Subscribe")
        val midi = ArchivePaywallCopy("-", "-", "Subscribe to play the Midi")
        val paywall = object : ArchivePaywallRepository {
            override fun getPaywallConfig() = ArchivePaywallConfig(other, other, other, other, other, midi)
        }
        val sender = BonusPuzzleTruncatorPaywallEventSender(object : ET2Scope { override val client = ET2SinglePageClient() })
        // The view model's work runs on Dispatchers.Unconfined, and its variant comes from the
        // crosswordVariant key of the saved state.
        val viewModel = BonusPuzzlePaywallViewModel(
            paywall, sender, UserEntitlements(entitlements), Dispatchers.Unconfined,
            SavedStateHandle(mapOf("crosswordVariant" to "midi")),
        )
        val scope = CoroutineScope(Dispatchers.Main.immediate)
        scope.launch { viewModel.uiState.collect {} }
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(BonusPaywallUiState.Paywall("Subscribe to play the Midi", showLoginButton = true), viewModel.uiState.value)

        // Logging in alone keeps the paywall, without its login button.
        scope.launch { changes.emit(EntitlementsChangedEvent(true, false)) }
        // The emit is launched rather than called directly because a shared flow without replay
        // suspends the emitter until its collectors take the value; idling lets both the emit and
        // the view model's reaction run.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(BonusPaywallUiState.Paywall("Subscribe to play the Midi", showLoginButton = false), viewModel.uiState.value)

        // With both values of the event true, the state becomes Subscribed and carries no copy and
        // no login button.
        scope.launch { changes.emit(EntitlementsChangedEvent(true, true)) }
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(BonusPaywallUiState.Subscribed, viewModel.uiState.value)
        // Cancelling the scope stops the uiState collector, so nothing keeps running after the
        // test.
        scope.cancel()
    }
}
