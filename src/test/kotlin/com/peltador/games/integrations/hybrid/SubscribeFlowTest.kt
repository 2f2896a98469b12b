/*
 * Drives SubscribeFlow against a Robolectric activity. The flow starts a paywall intent for a
 * result, and the shadow activity answers it with a chosen result code. The tests check how the
 * result code and the entitlement check decide the AuthCompletion.
 */
package com.peltador.games.integrations.hybrid

import android.app.Activity
import android.content.Intent
import androidx.activity.ComponentActivity
import androidx.lifecycle.Lifecycle
import com.peltador.games.integrations.hybrid.view.AuthCompletion
import com.peltador.games.integrations.hybrid.view.SubscribeFlow
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class SubscribeFlowTest {

    /**
     * Created but not yet started, so that flows built in a test can still register for results.
     */
    private val controller = Robolectric.buildActivity(ComponentActivity::class.java).create()
    private val activity = controller.get()
    private val paywall = Intent("paywall")

    // The flows register for results while the activity is created; results reach them once it
    // is started.
    private fun runPaywall(flow: SubscribeFlow, resultCode: Int): AuthCompletion = runBlocking {
        // Starts the activity only on the first call, because the same controller serves every run
        // in a test.
        if (!activity.lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) controller.start()
        // Unconfined runs flow.run right away, until it suspends waiting for the paywall's result.
        val result = async(Dispatchers.Unconfined) { flow.run(paywall) }
        // Answers the intent the flow just started with resultCode and no data, which resumes the
        // suspended run.
        shadowOf(activity).receiveResult(shadowOf(activity).nextStartedActivityForResult.intent, resultCode, null)
        result.await()
    }

    @Test
    fun aPurchaseOnThePaywallCompletesTheRequest() {
        var purchased = false
        val flow = SubscribeFlow(activity, onPurchased = { purchased = true }, checkEntitlement = { false })

        // RESULT_OK is expected to give Completed and to call onPurchased.
        assertEquals(AuthCompletion.Completed, runPaywall(flow, Activity.RESULT_OK))
        assertTrue(purchased)
    }

    @Test
    fun backingOutCompletesOnlyForAnEntitledUser() {
        val notEntitled = SubscribeFlow(activity, onPurchased = {}, checkEntitlement = { false })
        // Both flows are built before the first run starts the activity, since registration has to
        // happen while it is only created.
        val entitled = SubscribeFlow(activity, onPurchased = {}, checkEntitlement = { true })

        // A canceled paywall gives Dismissed when checkEntitlement is false, and Completed when it
        // is true.
        assertEquals(AuthCompletion.Dismissed, runPaywall(notEntitled, Activity.RESULT_CANCELED))
        assertEquals(AuthCompletion.Completed, runPaywall(entitled, Activity.RESULT_CANCELED))
    }
}
