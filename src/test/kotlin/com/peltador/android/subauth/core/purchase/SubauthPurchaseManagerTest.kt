package com.peltador.android.subauth.core.purchase

import com.peltador.android.subauth.core.purchase.models.StoreFrontGetPurchasesStatus
import com.peltador.android.subauth.core.purchase.storefront.GoogleStoreFront
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class SubauthPurchaseManagerTest {

    @Test
    fun theDevSettingsOverrideAnswersInPlaceOfTheStore() = runBlocking {
        val manager = SubauthPurchaseManager(GoogleStoreFront(RuntimeEnvironment.getApplication()))
        val overridden = StoreFrontGetPurchasesStatus.Success(setOf("games.subscription"))

        manager.overrideGetPurchasesResult(overridden)

        assertEquals(overridden, manager.getCollectedPurchases())
    }
}
