/*
 * Runs GoogleStoreFront's purchase query under Robolectric, where no Play billing service answers.
 * The result must be the ConnectionFailed error, so no purchases are reported.
 */
package com.peltador.android.subauth.core.purchase

import com.peltador.android.subauth.core.purchase.models.StoreFrontGetPurchasesStatus
import com.peltador.android.subauth.core.purchase.storefront.GoogleStoreFront
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** With no Play store on the device nothing counts as purchased. */
@RunWith(RobolectricTestRunner::class)
class GoogleStoreFrontTest {

    @Test
    fun withoutAStoreThePurchaseQueryFailsInsteadOfReportingPurchases() = runBlocking {
        val status = GoogleStoreFront(RuntimeEnvironment.getApplication()).getPurchases()

        // The status's toString is used as the failure message, so an unexpected result shows what
        // actually came back.
        assertTrue(status.toString(), status is StoreFrontGetPurchasesStatus.Error.ConnectionFailed)
    }
}
