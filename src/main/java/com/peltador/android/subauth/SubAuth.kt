/*
 * Builds the ECommManager that the rest of the app uses, configured from an Application, an
 * ECommConfig and optional logging, tracking, URL, feedback and OkHttp interceptor hooks. Builder
 * collects these settings and supplies defaults for all of them except the config. build() hands
 * them to the private constructor, whose init block creates the manager through
 * ECommManager.create. The built object must then be passed to initialize before anything reads
 * instance or the companion's core. The two Boolean-returning lambdas are public, mutable hooks
 * that default to false.
 */
package com.peltador.android.subauth

import android.app.Application
import co.ixbenia.sdk.IxbeNiaInterceptor
import co.ixbenia.sdk.IxbeNiaSDK
import com.peltador.android.subauth.injection.OkHttpInterceptors
import unnamed.DefaultECommEventTracker
import unnamed.DefaultExceptionLogger
import unnamed.DefaultFeedbackCallback
import unnamed.DefaultUrlCallback
import unnamed.ECommConfig
import unnamed.ECommEventTracker
import unnamed.ECommManager
import unnamed.ExceptionLogger
import unnamed.FeedbackCallback
import unnamed.UrlCallback
import unnamed.UseCaseLauncher

/**
 * The constructor is private, so instances come only from Builder.build(). Builder always passes
 * non-null tracker and callbacks, though these parameters accept null and pass it on to
 * ECommManager.create unchanged.
 */
class SubAuth private constructor(
    application: Application,
    ecommConfig: ECommConfig,
    exceptionLogger: ExceptionLogger,
    eCommEventTracker: ECommEventTracker?,
    webCallback: UrlCallback?,
    feedbackCallback: FeedbackCallback?,
    interceptors: OkHttpInterceptors
) {
    /**
     * Assigned once in the init block at the end of the class; the companion's core getter reads
     * it through instance.
     */
    private val core: ECommManager

    /**
     * Held as a function rather than a value, so callers get a fresh answer each time they invoke
     * it; it stays false until reassigned.
     */
    var isShowCaliforniaNotices: () -> Boolean =
        { false }

    var isEmailMarketingOptInChecked: () -> Boolean =
        { false }

    /**
     * Every setter returns the builder through apply, so calls chain. exceptionLogger has no
     * setter and can only be changed through this constructor.
     */
    class Builder(
        private val app: Application,
        private var ecommConfig: ECommConfig? = null,
        private var exceptionLogger: ExceptionLogger = DefaultExceptionLogger(),
        private var eCommEventTracker: ECommEventTracker = DefaultECommEventTracker(),
        private var webCallback: UrlCallback = DefaultUrlCallback(app),
        private var feedbackCallback: FeedbackCallback = DefaultFeedbackCallback(),
        private var okHttpInterceptors: OkHttpInterceptors = OkHttpInterceptors()
    ) {
        fun setECommEventTracker(eCommEventTracker: ECommEventTracker) = apply {
            this.eCommEventTracker = eCommEventTracker
        }

        fun setEcommConfig(ecommConfig: ECommConfig) = apply {
            this.ecommConfig = ecommConfig
        }

        // Registers the IxbeNia interceptor, tagged with the app's version name
        fun addIxbeNia(clientKey: String) = apply {
            // IxbeNiaSDK.with is called with the app, the client key and the installed versionName;
            // getPackageInfo on the app's own package is expected to succeed.
            val ddBuilder = IxbeNiaSDK.with(
                app,
                clientKey,
                app.packageManager.getPackageInfo(
                    app.packageName,
                    0
                ).versionName
            )
            okHttpInterceptors.add(IxbeNiaInterceptor(app, ddBuilder))
        }

        fun setFeedbackCallback(feedbackCallback: FeedbackCallback) = apply {
            this.feedbackCallback = feedbackCallback
        }

        /**
         * The parameter shadows the property, so the explicit this. is what targets the builder's
         * own collection.
         */
        fun addInterceptors(okHttpInterceptors: OkHttpInterceptors) = apply {
            // Merges into the existing collection rather than replacing it, keeping any
            // interceptor added earlier, such as IxbeNia.
            this.okHttpInterceptors.addAll(okHttpInterceptors)
        }

        fun build(): SubAuth {
            // Only ecommConfig has no default. For example, Builder(app).build() throws
            // IllegalStateException, while Builder(app).setEcommConfig(c).build() succeeds with
            // every other default.
            return SubAuth(
                app,
                ecommConfig ?: throw IllegalStateException("SubAuth.Builder requires ECommConfig"),
                exceptionLogger,
                eCommEventTracker,
                webCallback,
                feedbackCallback,
                okHttpInterceptors
            )
        }

        fun setWebCallback(webCallback: UrlCallback) = apply {
            this.webCallback = webCallback
        }

        /**
         * Compares the same seven properties that hashCode combines, which keeps the
         * equals/hashCode contract.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Builder) return false

            if (app != other.app) return false
            if (ecommConfig != other.ecommConfig) return false
            if (exceptionLogger != other.exceptionLogger) return false
            if (eCommEventTracker != other.eCommEventTracker) return false
            if (webCallback != other.webCallback) return false
            if (feedbackCallback != other.feedbackCallback) return false
            if (okHttpInterceptors != other.okHttpInterceptors) return false

            return true
        }

        /**
         * ecommConfig is the only nullable property, so it contributes 0 when it is unset.
         */
        override fun hashCode(): Int {
            var result = app.hashCode()
            result = 31 * result + (ecommConfig?.hashCode() ?: 0)
            result = 31 * result + exceptionLogger.hashCode()
            result = 31 * result + eCommEventTracker.hashCode()
            result = 31 * result + webCallback.hashCode()
            result = 31 * result + feedbackCallback.hashCode()
            result = 31 * result + okHttpInterceptors.hashCode()
            return result
        }

        override fun toString(): String {
            return "Builder(app=$app, ecommConfig=$ecommConfig, exceptionLogger=$exceptionLogger, " +
                "eCommEventTracker=$eCommEventTracker, webCallback=$webCallback, " +
                "feedbackCallback=$feedbackCallback, okHttpInterceptors=$okHttpInterceptors)"
        }
    }

    companion object {

        /**
         * Reads instance on every access, so it throws UninitializedPropertyAccessException until
         * initialize has run.
         */
        val core: ECommManager
            get() = instance.core

        lateinit var instance: SubAuth
            private set

        /**
         * A second call replaces the instance, and later reads of core return the new manager.
         */
        fun initialize(subAuth: SubAuth) {
            instance = subAuth
        }
    }

    init {
        // Each SubAuth gets its own UseCaseLauncher, wrapped around the application.
        core = ECommManager.create(
            useCaseLauncher = UseCaseLauncher(application),
            ecommConfig = ecommConfig,
            exceptionLogger = exceptionLogger,
            eCommEventTracker = eCommEventTracker,
            webCallback = webCallback,
            feedbackCallback = feedbackCallback,
            okHttpInterceptors = interceptors
        )
    }
}
