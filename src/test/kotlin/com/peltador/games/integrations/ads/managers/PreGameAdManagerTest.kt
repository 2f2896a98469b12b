/*
 * Tests PreGameAdManager against real ad, targeting and subscription objects built on the
 * Robolectric application. appTargeting assembles the app-level targeting from a Subauth-backed
 * client, a stub Abra parameter provider and reporter, and the app's raw Abra allocator and rules.
 * InterstitialAdTargeting then combines that with the ad override preferences. One test warms up
 * an interstitial and reads the repository's cached state. The other feeds a fixed ALS answer
 * through initAlsTargeting and reads the view targeting it leaves.
 */
package com.peltador.games.integrations.ads.managers

import android.app.Application
import android.os.Looper
import androidx.preference.PreferenceManager
import androidx.test.core.app.ApplicationProvider
import com.peltador.android.abra.AbraManagerBuilder
import com.peltador.android.abra.models.AbraTest
import com.peltador.android.abra.utilities.ParamProvider
import com.peltador.android.abra.utilities.TestReporter
import com.peltador.android.ads.banner.di.BannerAdModule
import com.peltador.android.ads.core.data.di.ServiceModule
import com.peltador.android.ads.core.data.models.AdState
import com.peltador.android.ads.core.targeting.override.AdOverridePreferencesImpl
import com.peltador.android.ads.interstitial.manager.InterstitialAdManager
import com.peltador.android.ads.interstitial.targeting.InterstitialAdTargeting
import com.peltador.android.ads.network.AlsRepository
import com.peltador.android.ads.network.response.AlsTargetingData
import com.peltador.android.eventtracker.pagetracker.ET2SinglePageClient
import com.peltador.android.eventtracker.pagetracker.scope.ET2Scope
import com.peltador.android.statsig.override.OverrideType
import com.peltador.android.statsig.override.ParameterOverride
import com.peltador.android.statsig.override.StatsigLocalOverrides
import com.peltador.android.subauth.core.api.setup.Subauth
import com.peltador.android.subauth.core.database.purr.PurrStoreImpl
import com.peltador.android.subauth.core.purr.PurrManagerImpl
import com.peltador.android.utils.NetworkStatus
import com.peltador.crossword.R
import com.peltador.games.integrations.ads.AdSettingsImpl
import com.peltador.games.integrations.ads.AppTargetingImpl
import com.peltador.games.integrations.subauth.library.SubauthClientImpl
import com.peltador.games.integrations.subauth.library.SubauthEntitlementClientImpl
import com.peltador.games.integrations.subauth.library.SubauthPurchaseClientImpl
import com.peltador.games.integrations.subauth.library.SubauthUserClientImpl
import com.peltador.games.integrations.subauth.library.SubauthUserUIClientImpl
import com.peltador.subauth.ui.SubauthUserUI
import com.peltador.subauth.ui.userUIManager
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class PreGameAdManagerTest {
    private val app = ApplicationProvider.getApplicationContext<Application>()
    /**
     * The ad override preferences and the Purr manager are both given this one default preferences
     * store.
     */
    private val prefs = PreferenceManager.getDefaultSharedPreferences(app)

    private fun appTargeting(): AppTargetingImpl {
        // A new Subauth and Abra stack is built on each call, so each test gets its own targeting
        // objects.
        val subauth = Subauth.Builder().setApplication(app).build()
        val userUI = SubauthUserUI(subauth.userUIManager())
        val client = SubauthClientImpl(
            SubauthEntitlementClientImpl(subauth),
            SubauthPurchaseClientImpl(subauth, NetworkStatus(app)),
            SubauthUserClientImpl(subauth, userUI),
            SubauthUserUIClientImpl(userUI),
        )
        // Fixed parameters for Abra: a constant agent id, no overrides, a network update that does
        // nothing and a fixed integration string.
        val params = object : ParamProvider {
            override fun getAgentId() = "agent"
            override fun getOverrides(): Map<String, Any> = emptyMap()
            override suspend fun onNetworkUpdate() {}
            override fun getIntegration() = "android-crossword-stg"
        }
        // Exposures are discarded, because neither test checks them.
        val reporter = object : TestReporter {
            override fun exposeTest(abraTest: AbraTest, extra: Map<String, Any?>) {}
        }
        // Allocation comes from the app's bundled abra_allocator and abra_rules raw resources.
        val abra = AbraManagerBuilder(app, params, reporter, R.raw.abra_allocator, R.raw.abra_rules).build()
        return AppTargetingImpl(app, client, PurrManagerImpl(PurrStoreImpl(), prefs), abra)
    }

    @Test
    fun anUnfilledPreGameAdIsCachedEmptySoThePuzzleOpensAtOnce() {
        // Ads on, as the developer settings set it (no Statsig SDK here).
        StatsigLocalOverrides.overrides["android_ads.ads_enable"] = ParameterOverride("true", OverrideType.BOOLEAN)
        val overrides = AdOverridePreferencesImpl(prefs)
        // The repository is built through the banner ad module with a fresh shared flow. The
        // interstitial manager below uses it, and the assertion reads its cache directly.
        val repository = BannerAdModule().provideBannerAdRepository(
            app, AdSettingsImpl(overrides), ServiceModule().provideGmaRequestService(app), MutableSharedFlow(),
        )
        // Returns an empty flow, so no ALS targeting is delivered in this test.
        val noAls = object : AlsRepository {
            override fun getAlsTargeting() = emptyFlow<Result<Nothing>>()
        }
        // This scope overrides only client, giving it a real single-page client.
        val scope = object : ET2Scope {
            override val client = ET2SinglePageClient()
        }
        val manager = PreGameAdManager(
            InterstitialAdTargeting(appTargeting(), overrides), noAls, InterstitialAdManager(repository), scope, app,
        )

        manager.warmUp(crosswordType = "mini", collectionSaleSku = null)
        // Idling the main looper lets work that warmUp posted there finish before the cache is
        // read.
        shadowOf(Looper.getMainLooper()).idle()

        // The stand-in ad service fills nothing; an empty interstitial is not shown.
        assertEquals(AdState.EmptyAd("intsl"), repository.getCachedAdState("intsl"))
    }

    @Test
    fun theAlsAnswerJoinsTheTargetingSanitizedWithItsRpMapAndTestFlagWinning() {
        val overrides = AdOverridePreferencesImpl(prefs)
        val targeting = InterstitialAdTargeting(appTargeting(), overrides)
        val als = object : AlsRepository {
            override fun getAlsTargeting() = flowOf(
                Result.success(AlsTargetingData(
                    ntvGtg = mapOf("seg" to "A", "als_test_clientside" to "no", "empty" to "", "9x" to "y"),
                    test = "Yes",
                    rp = mapOf("seg" to "B(2)"),
                )),
                Result.failure(IllegalStateException("offline")),
            )
        }
        val scope = object : ET2Scope {
            override val client = ET2SinglePageClient()
        }
        val manager = PreGameAdManager(targeting, als, InterstitialAdManager(
            BannerAdModule().provideBannerAdRepository(
                app, AdSettingsImpl(overrides), ServiceModule().provideGmaRequestService(app), MutableSharedFlow(),
            ),
        ), scope, app)

        // runBlocking waits for the suspend call to return before the view targeting is read. As a
        // trace, rp's "B(2)" for seg replaces ntvGtg's "A", and lowercasing and stripping turn it
        // into "b2".
        runBlocking { manager.initAlsTargeting() }

        // rp's value beats ntvGtg's for one key; the test flag beats a key of its name; empty values
        // and names starting with a digit are dropped; values are lowercased and stripped. A failed
        // lookup after that changes nothing.
        assertEquals("b2", targeting.viewTargeting["seg"])
        // ntvGtg gives "no" for this key and test gives "Yes". The test flag wins and is
        // lowercased to "yes".
        assertEquals("yes", targeting.viewTargeting["als_test_clientside"])
        // The "empty" key has an empty value and no other source, so it is absent.
        assertEquals(null, targeting.viewTargeting["empty"])
        // The key "9x" starts with a digit, so its value "y" is dropped.
        assertEquals(null, targeting.viewTargeting["9x"])
    }
}
