package com.peltador.crosswordlib.di.module

import android.annotation.SuppressLint
import android.app.Application
import android.content.SharedPreferences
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
import com.peltador.crossword.base.abra.AbraProxy
import com.peltador.crossword.integrations.abra.AbraOverrideManager
import com.peltador.games.integrations.abra.CrosswordAbraManager
import com.peltador.games.integrations.abra.CrosswordAbraManager.Companion.AbraEnv
import com.peltador.crossword.integrations.abra.feedbackDisplayString
import com.peltador.crossword.integrations.abra.getAllSpecs
import com.peltador.crossword.integrations.abra.configs.isAnimateCardsAppearingActive
import com.peltador.crossword.integrations.abra.configs.isConnectionsHybridTestVariant
import com.peltador.crossword.integrations.et2.client.ET2Proxy
import com.peltador.crossword.integrations.et2.models.PageMetaHolder
import com.peltador.games.integrations.subauth.SubauthRxJavaClient
import com.peltador.crosswordlib.R
import com.peltador.crosswordlib.util.email.AbraAllocationsProvider
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import io.reactivex.Observable
import io.reactivex.Scheduler
import okhttp3.OkHttpClient

@Module
@InstallIn(SingletonComponent::class)
open class AbraModule {

    fun provideAbraAllocationsString(abraManager: AbraManager): AbraAllocationsProvider {
        return object : AbraAllocationsProvider {
            override fun getAllocations(): String = abraManager.feedbackDisplayString()
        }
    }

    /**
     * valueOf throws IllegalArgumentException if the stored string is not an AbraEnv name; with
     * nothing stored it falls back to PROD.
     */
    open fun provideAbraEnv(prefs: AppPreferences): AbraEnv =
        AbraEnv.valueOf(prefs.getString("ABRA_ENV", "PROD"))

    open fun provideAbraManager(
        application: Application,
        okHttpClient: dagger.Lazy<OkHttpClient?>,
        paramProvider: ParamProvider,
        testReporter: TestReporter
    ): AbraManager {
        // The two raw bundles are passed to the builder; the OkHttpClient stays lazy, so it is
        // only created if the manager asks for it.
        val abraManager: AbraManager = AbraManagerBuilder(
            application.applicationContext,
            paramProvider,
            testReporter,
            R.raw.abra_bundle_primary,
            R.raw.abra_bundle_secondary
        )
            .okHttpClient(okHttpClient)
            .build()
        // Specs are registered before the manager is returned, so every consumer sees them.
        abraManager.registerTestSpecs(getAllSpecs())

        return abraManager
    }

    fun provideAbraProxy(abraManager: AbraManager): AbraProxy {
        return object : AbraProxy {
            override fun getAbraTestVariants(): Map<String, String> {
                // If two tests share a name, toMap keeps the last one's variant.
                return abraManager.allTests.map { abraTest: AbraTest -> abraTest.testName to abraTest.variant }
                    .toMap()
            }
        }
    }

    open fun provideAbraTestReporter(et2Proxy: ET2Proxy): TestReporter {
        return object : TestReporter {
            override fun exposeTest(
                abraTest: AbraTest,
                extra: Map<String, Any?>
            ) {
                // Expose events need a PageContext under the "pageContext" key; a missing key or a
                // value of another type skips tracking and only logs an error.
                val pageContext: PageContext? = extra.get("pageContext") as? PageContext
                pageContext?.let {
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

    open fun provideAbraObservable(crosswordAbraManager: CrosswordAbraManager): Observable<*> {
        return crosswordAbraManager.stateObservable
    }

    fun isConnectionsHybridEnabled(abraManager: AbraManager): Boolean {
        return isConnectionsHybridTestVariant(abraManager)
    }

    open fun providePageMetaHolder(): PageMetaHolder {
        return PageMetaHolder()
    }

    open fun provideParamProvider(
        application: Application, ioScheduler: Scheduler, environment: AbraEnv,
        overrideManager: AbraOverrideManager, subauthClient: SubauthRxJavaClient,
        prefs: AppPreferences,
        deviceConfig: DeviceConfig
    ): ParamProvider {
        return object : ParamProvider {
            @SuppressLint("HardwareIds")
            override fun getAgentId(): String {
                // The ANDROID_ID is used as the agent id; getString can return null, which this
                // non-null String return does not allow for.
                return Settings.Secure.getString(
                    application.contentResolver,
                    Settings.Secure.ANDROID_ID
                )
            }

            override fun getOverrides(): Map<String, Any> {
                return overrideManager.overrides
            }

            /**
             * Intentionally empty: nothing happens on a network update.
             */
            override suspend fun onNetworkUpdate() {
            }

            override fun getIntegration(): String {
                return environment.integration
            }

            override fun getExtraParameters(): Map<String, Any> {
                // Builds on the default parameters; entries with the same key are overwritten
                // here.
                return super.getExtraParameters().toMutableMap().apply {
                    put("regi_id", subauthClient.getRegistrationSource())
                    put(
                        "is_first_launch",
                        prefs.getBoolean("ABRA_FIRST_LAUNCH", false).toString()
                    )
                    put("app_version", deviceConfig.appVersion)
                    // targeting_api_data is only added when targeting data is present.
                    subauthClient.getTargetingData()?.let {
                        put("targeting_api_data", it.rawTargetingData)
                    }
                }
            }
        }
    }

    fun isGamesHomeAnimationEnabled(
        abraManager: AbraManager,
        sharedPrefs: SharedPreferences
    ): Boolean {
        // The preference is read but not used; only the Abra test decides the result.
        val isEnabledByFlagOld =
            sharedPrefs.getBoolean("NEW_HOME_VARIANT_ANIMATIONS_PREF", false)

        return isAnimateCardsAppearingActive(abraManager)
    }
}
