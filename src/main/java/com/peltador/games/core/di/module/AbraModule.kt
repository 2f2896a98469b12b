/*
 * Wires the AbraManager and the objects around it into the app-wide Hilt component.
 * provideAbraManger builds the one manager from the raw allocator and rules resources, a
 * ParamProvider and a TestReporter, then registers the test specs, and the other providers wrap
 * that manager in small anonymous adapters. The ParamProvider draws its values from preferences,
 * the subauth client, the override manager and the device config, while the TestReporter forwards
 * exposures to ET2. Only the manager is @Singleton, so the adapters and the AbraEnv are created
 * anew for each injection.
 */
package com.peltador.games.core.di.module

import android.annotation.SuppressLint
import android.app.Application
import android.provider.Settings
import com.peltador.android.abra.AbraManager
import com.peltador.android.abra.AbraManagerBuilder
import com.peltador.android.abra.models.AbraTest
import com.peltador.android.abra.utilities.ParamProvider
import com.peltador.android.abra.utilities.TestReporter
import com.peltador.android.deviceconfig.DeviceConfig
import com.peltador.android.eventtracker.context.PageContext
import com.peltador.android.eventtracker.model.EventSubject
import com.peltador.android.logging.NYTLogger
import com.peltador.android.utils.AppPreferences
import com.peltador.crossword.R
import com.peltador.games.base.abra.AbraProxy
import com.peltador.games.core.util.email.AbraAllocationsProvider
import com.peltador.games.data.library.repositories.location.LocationRepositoryImpl
import com.peltador.games.integrations.abra.AbraOverrideManager
import com.peltador.games.integrations.abra.CrosswordAbraManager
import com.peltador.games.integrations.abra.CrosswordAbraManager.Companion.AbraEnv
import com.peltador.games.integrations.abra.abraTestSpecs
import com.peltador.games.integrations.abra.configs.NewGamesHomeAnimation
import com.peltador.games.integrations.abra.configs.isAnimateCardsEnabled
import com.peltador.games.integrations.abra.feedbackDisplayString
import com.peltador.games.integrations.et2.client.ET2Proxy
import com.peltador.games.integrations.subauth.SubauthRxJavaClient
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import com.peltador.games.core.di.IoThreadScheduler
import io.reactivex.Observable
import io.reactivex.Scheduler
import javax.inject.Singleton
import okhttp3.OkHttpClient

/**
 * Both the class and its providers are open, so a subclass can replace single bindings.
 */
@Module
@InstallIn(SingletonComponent::class)
open class AbraModule {

    /**
     * Each getAllocations call asks the manager again, so the string reflects its current
     * allocations rather than those at injection time.
     */
    @Provides
    fun provideAbraAllocationsString(abraManager: AbraManager): AbraAllocationsProvider {
        return object : AbraAllocationsProvider {
            override fun getAllocations(): String = abraManager.feedbackDisplayString()
        }
    }

    /**
     * The environment name stored under ABRA_ENV is read, with PROD when nothing is stored;
     * valueOf throws IllegalArgumentException if the stored text matches no AbraEnv constant
     * exactly, for example a lowercase "prod".
     */
    @Provides
    open fun provideAbraEnv(prefs: AppPreferences): AbraEnv =
        AbraEnv.valueOf(prefs.getString("ABRA_ENV", "PROD"))

    @Provides
    @Singleton
    open fun provideAbraManger(
        application: Application,
        okHttpClient: dagger.Lazy<OkHttpClient>,
        paramProvider: ParamProvider,
        testReporter: TestReporter
    ): AbraManager {
        // The allocator and rules bundles are passed to the builder; the OkHttpClient stays lazy,
        // so it is only created if the manager asks for it.
        val abraManager: AbraManager = AbraManagerBuilder(
            application.applicationContext,
            paramProvider,
            testReporter,
            R.raw.abra_allocator,
            R.raw.abra_rules
        )
            .okHttpClient(okHttpClient)
            .build()
        // Specs are registered before the instance is returned, so the manager handed to any
        // consumer already has abraTestSpecs.
        abraManager.registerTestSpecs(abraTestSpecs)
        return abraManager
    }

    /**
     * The reporter sends an exposure only when the extra map holds a PageContext under
     * "pageContext"; otherwise it logs an error naming the test and sends nothing.
     */
    @Provides
    open fun provideAbraTestReporter(et2Proxy: ET2Proxy): TestReporter {
        return object : TestReporter {
            override fun exposeTest(
                abraTest: AbraTest,
                extra: Map<String, Any?>
            ) {
                // The safe cast gives null both when the key is absent and when its value is of
                // another type, and both cases take the logging branch.
                val pageContext: PageContext? = extra.get("pageContext") as? PageContext
                pageContext?.let {
                    // The test's own event map becomes the payload of an AbExpose event tied to
                    // that page.
                    val abraMap: Map<String, Any?> = abraTest.generateAbraEventMap()
                    et2Proxy.trackEventMap(
                        EventSubject.AbExpose(),
                        abraMap,
                        it
                    )
                } ?: run {
                    NYTLogger.e("Missing page context for expose event ("+abraTest.testName+")")
                }
            }
        }
    }

    /**
     * Answers the manager's questions about this install: agent id, overrides, integration name
     * and extra parameters.
     */
    @Provides
    open fun provideParamProvider(
        application: Application,
        @IoThreadScheduler ioScheduler: Scheduler,
        environment: AbraEnv,
        overrideManager: AbraOverrideManager,
        subauthClient: SubauthRxJavaClient,
        locationRepository: LocationRepositoryImpl,
        prefs: AppPreferences,
        deviceConfig: DeviceConfig
    ): ParamProvider {
        return object : ParamProvider {
            @SuppressLint("HardwareIds")
            override fun getAgentId(): String {
                // The ANDROID_ID is used as the agent id.
                return Settings.Secure.getString(
                    application.contentResolver,
                    Settings.Secure.ANDROID_ID
                )
            }

            /**
             * Overrides are read from the override manager on every call, so changes there apply
             * at the next read.
             */
            override fun getOverrides(): Map<String, Any> {
                return overrideManager.overrides
            }

            override suspend fun onNetworkUpdate() {
            }

            /**
             * The integration name comes from the injected AbraEnv, which itself comes from
             * ABRA_ENV in preferences.
             */
            override fun getIntegration(): String {
                return environment.integration
            }

            /**
             * The interface's default extras are copied into a mutable map, and four string
             * entries are then added or replaced on top of them.
             */
            override fun getExtraParameters(): Map<String, Any> {
                return super.getExtraParameters().toMutableMap().apply {
                    // A null registration source becomes an empty string, so the map never holds a
                    // null here.
                    put("regi_id", subauthClient.getRegistrationSource().orEmpty())
                    // The stored flag is sent as the text "true" or "false", and "false" when
                    // ABRA_FIRST_LAUNCH was never written.
                    put(
                        "is_first_launch",
                        prefs.getBoolean("ABRA_FIRST_LAUNCH", false).toString()
                    )
                    put("app_version", deviceConfig.appVersion)
                    // A null targeting result and a null raw string both collapse to an empty
                    // string.
                    put("targeting_api_data", subauthClient.getTargetingData()?.rawTargetingData.orEmpty())
                }
            }
        }
    }

    /**
     * Exposes the manager's test list through AbraProxy, read afresh on each getAllTests call.
     */
    @Provides
    open fun provideAbraProxy(abraManager: AbraManager): AbraProxy {
        return object : AbraProxy {
            override fun getAllTests(): List<AbraTest> = abraManager.allTests
        }
    }

    /** A new observable per injection over the manager's state. */
    @Provides
    open fun provideAbraUpdateObservable(crosswordAbraManager: CrosswordAbraManager): Observable<Boolean> =
        crosswordAbraManager.stateObservable

    /** Read through a Provider, so the home screen asks the test afresh each time. */
    @Provides
    @NewGamesHomeAnimation
    open fun provideShowNewGamesHomeAnimations(abraManager: AbraManager): Boolean =
        isAnimateCardsEnabled(abraManager)
}
