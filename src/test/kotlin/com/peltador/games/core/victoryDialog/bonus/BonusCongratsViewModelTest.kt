/*
 * Builds BonusCongratsViewModel for two variants over one reflective AppEntitlements fake and
 * checks the promotion card each produces. Both view models read the same event flow, so one
 * emitted event reaches both. The test subscribes to their state, idles Robolectric's main looper
 * to run the queued work, and only then emits and idles again before reading state.value.
 */
package com.peltador.games.core.victoryDialog.bonus

import android.os.Looper
import androidx.lifecycle.SavedStateHandle
import com.peltador.android.eventtracker.pagetracker.ET2SinglePageClient
import com.peltador.android.eventtracker.pagetracker.scope.ET2Scope
import com.peltador.games.data.library.repositories.sale.ReusableSaleTextRepository
import com.peltador.games.data.library.repositories.sale.SubscribeText
import com.peltador.games.integrations.et2.compose.BonusCongratsAnalyticsEventSender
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
 * The bonus congrats' promotion card: a non-subscriber gets the subscribe card of the puzzle's
 * promo game (none for the Midi), a subscriber the play-more card.
 */
@RunWith(RobolectricTestRunner::class)
class BonusCongratsViewModelTest {
    /**
     * With no replay and no buffer, an event emitted while nothing collects is dropped. That is
     * why the emit waits until both states are collected and the looper has run.
     */
    private val changes = MutableSharedFlow<EntitlementsChangedEvent>()
    /**
     * Dynamic proxy that answers by method name alone: both status checks report false, so the
     * user starts unsubscribed. Every other method gets null, which only works for methods that
     * return an object type.
     */
    private val entitlements = Proxy.newProxyInstance(
        AppEntitlements::class.java.classLoader, arrayOf(AppEntitlements::class.java)
    ) { _, method, _ ->
        when (method.name) {
            "getEntitlementsFlow" -> changes
            "isRegistered", "isSubscribed" -> false
            else -> null
        }
    } as AppEntitlements

    /**
     * The variant string is the only difference between the two view models. The sale text is
     * fixed at SubscribeText.Default, which the expected cards repeat.
     */
    private fun viewModel(variant: String) = BonusCongratsViewModel(
        SavedStateHandle(mapOf("BONUS_VARIANT" to variant, "com.peltador.games.integrations.et2.models.PUZZLE_ID" to "1")),
        UserEntitlements(entitlements),
        BonusCongratsAnalyticsEventSender(object : ET2Scope { override val client = ET2SinglePageClient() }),
        object : ReusableSaleTextRepository { override val subscribeText = SubscribeText.Default },
    )

    @Test
    fun theCardFollowsTheSubscriptionAndThePromoGameOfTheVariant() {
        val mini = viewModel("mini")
        val midi = viewModel("midi")
        // Main.immediate runs each launch body at once on the main thread; whatever it schedules
        // then waits on the looper until idle().
        val scope = CoroutineScope(Dispatchers.Main.immediate)
        scope.launch { mini.state.collect {} }
        scope.launch { midi.state.collect {} }
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(BonusPromotionCardState.NotSubscribed(SubscriptionPromoGame.MINI, SubscribeText.Default), mini.state.value.promotionCardState)
        assertEquals(BonusPromotionCardState.NotSubscribed(null, SubscribeText.Default), midi.state.value.promotionCardState)

        // Launched on the same scope so the emit runs on the main thread. Both flags of the event
        // are true, and after idling the mini card switches to Subscribed.
        scope.launch { changes.emit(EntitlementsChangedEvent(true, true)) }
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(BonusPromotionCardState.Subscribed, mini.state.value.promotionCardState)
        // Cancelling the scope ends both collectors, which never complete on their own.
        scope.cancel()
    }
}
