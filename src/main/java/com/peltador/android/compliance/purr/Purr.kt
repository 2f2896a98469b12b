package com.peltador.android.compliance.purr

import android.app.Application
import android.content.SharedPreferences
import androidx.preference.PreferenceManager
import com.peltador.android.compliance.purr.di.DaggerPurrComponentImpl
import com.peltador.android.compliance.purr.di.PurrComponent
import com.peltador.android.compliance.purr.di.PurrModule
import com.peltador.android.compliance.purr.network.Environment
import com.peltador.android.compliance.purr.network.environmentFromPreferences
import com.peltador.android.compliance.purr.network.headers.PurrHeaderProvider
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.withTimeout
import okhttp3.OkHttpClient

/**
 * Purr wires up the compliance component and caches the do-not-track answer.
 * Instances are created via the Builder.
 */
class Purr private constructor(
    private val application: Application,
    private val environment: Environment,
    private val sourceName: String,
    private val agentIdFunc: suspend () -> String?,
    private val doNotTrackFunc: suspend () -> Boolean?,
    private val purrCookieProvider: PurrCookieProvider,
    private val headerProvider: PurrHeaderProvider,
    private val purrConfig: PurrConfig,
    okHttpClientProvider: (() -> OkHttpClient)?
) {

    private val component: PurrComponent
    /**
     * Cache of the first do-not-track answer; stays null until doNotTrackWithTimeout has completed
     * once, so later calls skip doNotTrackFunc.
     */
    private var doNotTrackResult: Boolean? = null
    init {
        // The module receives doNotTrackWithTimeout rather than doNotTrackFunc, so every
        // do-not-track lookup goes through the timeout and the cache.
        val purrModule = PurrModule(
            application,
            sourceName, environment, agentIdFunc, this::doNotTrackWithTimeout,
            headerProvider, okHttpClientProvider
        )
        component = DaggerPurrComponentImpl.builder()
            .purrModule(purrModule)
            .purrCookieProvider(purrCookieProvider)
            .build()
    }

    // Asks doNotTrackFunc once within the configured timeout and caches the answer; null counts as false.
    private suspend fun doNotTrackWithTimeout(): Boolean {
        if (doNotTrackResult == null) {
            // withTimeout throws TimeoutCancellationException when the limit passes, so nothing is
            // cached and the next call asks again.
            doNotTrackResult = withTimeout(purrConfig.timeoutMillis) { doNotTrackFunc.invoke() }
                ?: false
        }
        // Never null here: the branch above stores either the answer or false.
        return doNotTrackResult!!
    }

    data class PurrConfig(
        private val dntTimeoutDuration: Long,
        private val dntTimeoutTimeUnit: TimeUnit
    ) {
        /**
         * Converts the configured pair into milliseconds for withTimeout; the Builder default of 5
         * units of 1 second gives 5000.
         */
        val timeoutMillis get() = dntTimeoutTimeUnit.toMillis(dntTimeoutDuration)
    }

    /**
     * Builder that creates a Purr and returns its PurrManager.
     */
    data class Builder(
        private var application: Application? = null,
        private var environment: Environment? = null,
        private var sourceName: String? = null,
        private var agentIdFunc: (suspend () -> String)? = null,
        private var doNotTrackFunc: (suspend () -> Boolean?)? = null,
        private var purrCookieProvider: PurrCookieProvider? = null,
        private var headerProvider: PurrHeaderProvider? = null,
        private var dntTimeoutDuration: Long = 5,
        private var dntTimeoutTimeUnit: TimeUnit = PurrComponent.defaultTimeUnit(),
        private var okHttpClientProvider: (() ->  OkHttpClient)? = null
    ) {
        /**
         *  @param application - application whose context is used to read the stored preferences
         */
        fun setApplication(application: Application) = apply { this.application = application }

        /**
         * @param sourceName - name of the source, passed on to the module
         */
        fun setSourceName(sourceName: String) = apply { this.sourceName = sourceName }

        /**
         * Fallback environment, used when none is stored in preferences.
         */
        fun setEnvironment(environment: Environment) = apply { this.environment = environment }
        /**
         * The function must return a non-null id, though the constructor parameter also allows
         * null.
         */
        fun setAgentIdFunc(agentIdFunc: (suspend () -> String)) = apply { this.agentIdFunc = agentIdFunc }

        /**
         * @param doNotTrackFunc - Tells whether the user has set do-not-track; a null answer
         * counts as false.
         */
        fun setDoNotTrackFunc(doNotTrackFunc: suspend () -> Boolean?) = apply { this.doNotTrackFunc = doNotTrackFunc }
        fun setPurrCookieProvider(purrCookieProvider: PurrCookieProvider) = apply { this.purrCookieProvider = purrCookieProvider }
        fun setHeaderProvider(headerProvider: PurrHeaderProvider) = apply { this.headerProvider = headerProvider }

        /**
         * @param okHttpClientProvider - Kotlin function that supplies the [OkHttpClient].
         */
        fun setOkHttpClientProvider(okHttpClientProvider: (() -> OkHttpClient)) = apply { this.okHttpClientProvider = okHttpClientProvider }
        /**
         * Throws NullPointerException when application, sourceName, agentIdFunc, doNotTrackFunc,
         * purrCookieProvider, headerProvider or okHttpClientProvider was never set, even though
         * the constructor accepts a null client provider.
         */
        fun build(): PurrManager {
            val sharedPrefs: SharedPreferences =
                PreferenceManager.getDefaultSharedPreferences(application!!.applicationContext)
            // A stored preference wins over the environment set here, and PRODUCTION applies when
            // neither is present.
            val env = environmentFromPreferences(sharedPrefs) ?: environment ?: Environment.PRODUCTION
            val purr =
                Purr(
                    application!!, env, sourceName!!, agentIdFunc!!, doNotTrackFunc!!,
                    purrCookieProvider!!, headerProvider!!, PurrConfig(dntTimeoutDuration, dntTimeoutTimeUnit),
                    okHttpClientProvider!!
                )
            // The Purr instance is reachable only through the component graph that holds
            // doNotTrackWithTimeout.
            return purr.component.purrManager
        }
    }

    companion object
}
