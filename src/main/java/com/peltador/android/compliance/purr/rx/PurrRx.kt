/*
 * Builds an RxJava-facing Purr manager. A mutable builder collects the settings, turns the Rx
 * Singles for agent id and do-not-track into suspend functions, passes everything to Purr.Builder
 * and wraps the result in PurrManagerRxJavaCompatImpl. The setters must be called before build,
 * and each one returns the same builder so the calls can be chained.
 */
package com.peltador.android.compliance.purr.rx

import android.app.Application
import com.peltador.android.compliance.purr.Purr
import com.peltador.android.compliance.purr.network.Environment
import com.peltador.android.compliance.purr.network.HeaderProvider
import com.peltador.android.compliance.purr.network.OkHttpClientProvider
import com.peltador.android.compliance.purr.network.PurrCookieProvider
import io.reactivex.Single
import kotlinx.coroutines.rx2.await
import okhttp3.OkHttpClient
import java.util.concurrent.TimeUnit

class PurrRx {
    @Suppress(
        "unused",
        "CanBeParameter",
        "MemberVisibilityCanBePrivate"
    )
    /**
     * Every field starts as null. The eight fields that have setters are required by build. The
     * two timeout fields are optional and can only be supplied through the constructor.
     */
    data class Builder(
        private var application: Application? = null,
        private var environment: Environment? = null,
        private var sourceName: String? = null,
        private var agentIdSingle: Single<String>? = null,
        private var doNotTrackSingle: Single<Boolean>? = null,
        private var purrCookieProvider: PurrCookieProvider? = null,
        private var headerProvider: HeaderProvider? = null,
        private var dntTimeoutDuration: Long? = null,
        private var dntTimeoutTimeUnit: TimeUnit? = null,
        private var okHttpClientProvider: OkHttpClientProvider<out OkHttpClient>? = null
    ) {

        fun setApplication(application: Application) =
            apply { this.application = application }

        fun setEnvironment(environment: Environment) =
            apply { this.environment = environment }

        fun setSourceName(sourceName: String) =
            apply { this.sourceName = sourceName }

        fun setAgentIdSingle(agentIdSingle: Single<String>) =
            apply { this.agentIdSingle = agentIdSingle }

        fun setDoNotTrackSingle(doNotTrackSingle: Single<Boolean>) =
            apply { this.doNotTrackSingle = doNotTrackSingle }

        fun setPurrCookieProvider(purrCookieProvider: PurrCookieProvider) =
            apply { this.purrCookieProvider = purrCookieProvider }

        fun setHeaderProvider(headerProvider: HeaderProvider) =
            apply { this.headerProvider = headerProvider }

        fun setOkHttpClientProvider(okHttpClientProvider: OkHttpClientProvider<out OkHttpClient>) =
            apply { this.okHttpClientProvider = okHttpClientProvider }

        /**
         * The returned lambda subscribes to the Single each time it is invoked and suspends until
         * the Single emits, so the agent id is fetched again on every call rather than cached.
         */
        private fun agentIdFunc(single: Single<String>): suspend () -> String {
            return suspend { single.await() }
        }

        /**
         * This works the same way as agentIdFunc: the do-not-track Single is subscribed again on
         * each invocation, and an error it emits is thrown from await.
         */
        private fun doNotTrackFunc(single: Single<Boolean>): suspend () -> Boolean =
            suspend { single.await() }

        /**
         * Throws NullPointerException at the first !! whose field is still null, before
         * Purr.Builder's own build is reached.
         */
        fun build(): PurrManagerRxJavaCompat {
            val purr = Purr.Builder()
                .setApplication(application!!)
                .setEnvironment(environment!!)
                .setSourceName(sourceName!!)
                .setAgentIdFunc(agentIdFunc(agentIdSingle!!))
                .setDoNotTrackFunc(doNotTrackFunc(doNotTrackSingle!!))
                .setPurrCookieProvider(purrCookieProvider!!)
                .setHeaderProvider(headerProvider!!)
                .setOkHttpClientProvider(okHttpClientProvider!!)
                .let { builder ->
                    dntTimeoutDuration?.let {
                        // The timeout is applied only when it is set. When it is null, the elvis
                        // operator passes the builder on unchanged, so setDntTimeoutDuration is
                        // never called with null.
                        builder.setDntTimeoutDuration(it)
                    } ?: builder
                }
                .let { builder ->
                    dntTimeoutTimeUnit?.let {
                        // The time unit follows the same pattern and is applied independently of
                        // the duration, so either one can be given without the other.
                        builder.setDntTimeoutTimeUnit(it)
                    } ?: builder
                }

            // The built Purr manager is owned by the compat wrapper, and every call on the wrapper
            // delegates to it.
            return PurrManagerRxJavaCompatImpl(purr.build())
        }
    }
}
