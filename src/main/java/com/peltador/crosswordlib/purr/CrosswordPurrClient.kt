/*
 * Keeps the user's latest privacy configuration and republishes values derived from it as
 * observable streams and getters. Configurations arrive from PurrManagerCompat by three paths: Rx
 * subscriptions whose errors are only logged (setCcpaOptOut, applyDefaultPreferences),
 * Single-returning apply calls that report failure to the caller, and suspend GDPR functions. Each
 * successful path ends in updateConfiguration, which stores the configuration and then pushes
 * fresh values to every stream. Until a configuration arrives, the getters return defaults such as
 * HIDE, UNCHECKED, false or an empty directive. The acceptable-trackers directive is also exposed
 * as a GTM event attribute through an inner holder.
 */
package com.peltador.crosswordlib.purr

import android.annotation.SuppressLint
import android.content.SharedPreferences
import com.peltador.android.subauth.core.purr.directive.DataProcessingPreferenceDirectiveValue
import com.peltador.android.subauth.core.purr.directive.PrivacyConfiguration
import com.peltador.android.subauth.core.purr.directive.PurrAcceptableTrackersDirectiveV2
import com.peltador.android.subauth.core.purr.directive.PurrPrivacyPreferenceName
import com.peltador.android.subauth.core.purr.directive.PurrPrivacyPreferenceValue
import com.peltador.android.compliance.purr.network.Environment
import unnamed.CcpaOptOutSource
import unnamed.GtmEventAttributeProvider
import unnamed.Logger
import unnamed.Observable
import unnamed.PurrCookieHelper
import unnamed.PurrDirective
import unnamed.PurrDirectiveDefaults
import unnamed.PurrManagerCompat
import unnamed.Scheduler
import unnamed.Single
import unnamed.ccpaEligibilityOf
import unnamed.ccpaOptedOutOf
import unnamed.emailMarketingConfigOf
import unnamed.gdprOptedOutOf
import unnamed.gdprPreferenceValueOf
import unnamed.i6
import unnamed.purrDirectiveOf

open class CrosswordPurrClient(
    private val purrManagerCompat: PurrManagerCompat,
    private val mainScheduler: Scheduler,
    private val ioScheduler: Scheduler,
    private val gtmEventAttributeProvider: GtmEventAttributeProvider,
    private val purrCookieHelper: PurrCookieHelper,
    private val preferences: SharedPreferences
) : CcpaOptOutSource {

    /**
     * Each stream field here receives values only from updateConfiguration.
     */
    private val ccpaOptOutSubject = i6.create<Boolean>()
    private val ccpaEligibilitySubject = i6.create<CCPADoNotSellEligibility>()
    private val gdprOptOutSubject = i6.create<Boolean>()
    private val gdprTrackerPreferencesSubject = i6.create<GDPRTrackerPreferences>()
    private val purrConfigSubject = i6.create<PurrDirective>()
    private val trackersDirectiveHolder = TrackersDirectiveHolder()

    init {
        // The created subject is not kept.
        i6.create<Any>()
    }

    private val purrCookieSubject = i6.create<String>()
    /**
     * Null until the first configuration is applied. Every getter below reads it and falls back to
     * a default while it is null.
     */
    private var privacyConfiguration: PrivacyConfiguration? = null

    init {
        // Kotlin runs initializers in textual order, so the holder declared above already exists
        // here. The provider gets an empty map until a configuration carrying a trackers directive
        // arrives.
        gtmEventAttributeProvider.registerAttributeSource(trackersDirectiveHolder)
    }

    private fun applyConfiguration(configuration: PrivacyConfiguration) {
        updateConfiguration(configuration)
    }

    private fun logConfigError(e: Throwable) {
        Logger.e(e, "Error fetching purr config")
    }

    /**
     * The configuration is stored first because each getter called next reads
     * privacyConfiguration. Reversing the order would publish values derived from the previous
     * configuration.
     */
    private fun updateConfiguration(config: PrivacyConfiguration) {
        privacyConfiguration = config
        purrConfigSubject.onNext(getPurrConfig())
        gdprOptOutSubject.onNext(isGdprOptedOut)
        gdprTrackerPreferencesSubject.onNext(getGdprTrackerPreferences())
        ccpaEligibilitySubject.onNext(getCcpaEligibility())
        ccpaOptOutSubject.onNext(isCcpaOptedOut())
        purrCookieSubject.onNext(purrCookieHelper.cookieFor(config))
        // The holder is overwritten only when the new configuration has this directive. A
        // configuration without one leaves the previous directive in place.
        config.getDirective(PurrAcceptableTrackersDirectiveV2::class.java)?.let {
            trackersDirectiveHolder.trackersDirective = it
        }
    }

    /**
     * This runs after observeOn(mainScheduler) in applyCcpaOptOut, so updates and emissions happen
     * on the main scheduler. A failed state returns an error without touching stored state.
     */
    private fun handleCcpaResult(configuration: PrivacyConfiguration): Single<Boolean> {
        // State 3 marks a failed update
        if (configuration.state == 3) {
            return Single.error(PurrClientException(Exception("Failure to set CCPA value")))
        }

        updateConfiguration(configuration)
        return Single.just(true)
    }

    /**
     * Mirrors handleCcpaResult for the GDPR path in applyGdprOptOut.
     */
    private fun handleGdprResult(configuration: PrivacyConfiguration): Single<Boolean> {
        // State 3 marks a failed update
        if (configuration.state == 3) {
            return Single.error(PurrClientException(Exception("Failure to set GDPR value")))
        }

        updateConfiguration(configuration)
        return Single.just(true)
    }

    @SuppressLint("CheckResult")
    private fun subscribeConfiguration(source: Single<PrivacyConfiguration>) {
        // The request runs on ioScheduler and the result is applied on mainScheduler. Errors are
        // only logged, so callers get no failure signal and the stored configuration stays as it
        // was.
        source.subscribeOn(ioScheduler)
            .observeOn(mainScheduler)
            .subscribe(
                { configuration ->
                    applyConfiguration(configuration)
                }, { e ->
                    logConfigError(e)
                })
    }

    /**
     * Satisfies CcpaOptOutSource from the current configuration, so it returns false before any
     * configuration is stored.
     */
    override fun ccpaOptedOut() = isCcpaOptedOut()

    open fun observeConfig(): Observable<PurrDirective> = purrConfigSubject

    /**
     * Sets the CCPA opt out configuration for the user.
     *
     * @param value boolean denoting the user's CCPA opt out status
     */
    open fun setCcpaOptOut(value: Boolean) {
        subscribeConfiguration(purrManagerCompat.setCcpaOptOut(value))
    }

    /**
     * Requests the user's default preferences and applies the resulting configuration.
     */
    @SuppressLint("RxSubscribeOnError", "CheckResult")
    open fun applyDefaultPreferences() {
        subscribeConfiguration(purrManagerCompat.defaultPreferences())
    }

    open fun observeGdprOptOut(): Observable<Boolean> = gdprOptOutSubject

    /**
     * Gets the purr directive configuration for the user.
     *
     * @return A purr directive object
     */
    fun getPurrConfig(): PurrDirective =
        privacyConfiguration?.let { purrDirectiveOf(it) } ?: PurrDirectiveDefaults.EMPTY

    val isEmailMarketingChecked: Boolean
        get() = emailMarketingConfig == EmailMarketingUIConfig.CHECKED

    val emailMarketingConfig: EmailMarketingUIConfig
        get() {
            // With no configuration, the elvis branch returns UNCHECKED straight from the getter.
            return privacyConfiguration?.let {
                emailMarketingConfigOf(it)
            } ?: return EmailMarketingUIConfig.UNCHECKED
        }

    /**
     * Determines the user's GDPR data tracker preference.
     *
     * @return A non-nullable enum holding the possible states of a data tracker's preference
     */
    fun getGdprTrackerPreferences(): GDPRTrackerPreferences {
        val value = privacyConfiguration?.let { gdprPreferenceValueOf(it) }
        // Each directive value maps to the enum of the same name. A missing configuration or a
        // null value falls through to HIDE.
        return when (value) {
            DataProcessingPreferenceDirectiveValue.HIDE -> GDPRTrackerPreferences.HIDE
            DataProcessingPreferenceDirectiveValue.ALLOW_OPT_OUT -> GDPRTrackerPreferences.ALLOW_OPT_OUT
            DataProcessingPreferenceDirectiveValue.ALLOW_OPT_IN -> GDPRTrackerPreferences.ALLOW_OPT_IN
            DataProcessingPreferenceDirectiveValue.ALLOW_OPT_IN_OR_OUT -> GDPRTrackerPreferences.ALLOW_OPT_IN_OR_OUT
            else -> GDPRTrackerPreferences.HIDE
        }
    }

    fun isCcpaOptedOut(): Boolean = privacyConfiguration?.let { ccpaOptedOutOf(it) } ?: false

    val isGdprOptedOut: Boolean
        get() = privacyConfiguration?.let { gdprOptedOutOf(it) } ?: false

    /**
     * Determines the user's CCPA don't sell preference.
     *
     * @return A non-nullable enum holding the possible states of the Do Not Sell My Info option
     */
    fun getCcpaEligibility(): CCPADoNotSellEligibility =
        privacyConfiguration?.let { ccpaEligibilityOf(it) } ?: CCPADoNotSellEligibility.HIDE

    /**
     * Observes updates to the purr cookie string.
     */
    open fun observePurrCookie(): Observable<String> = purrCookieSubject.hide()

    suspend fun optInGdpr() {
        optInOrOutGDPR(PurrPrivacyPreferenceValue.OPT_IN)
    }

    /**
     * Unlike the Single-returning methods, the forced-failure flag makes this throw. The result is
     * applied without switching to mainScheduler. An exception from setPreference propagates
     * before any stored state changes.
     */
    suspend fun optInOrOutGDPR(value: PurrPrivacyPreferenceValue) {
        if (preferences.getBoolean("PURR_FORCE_OPT_OUT_FAILURE_PREF_KEY", false)) {
            throw Exception("Forced failure")
        }
        val configuration = purrManagerCompat.setPreference(PurrPrivacyPreferenceName.GDPR, value)
        updateConfiguration(configuration)
    }

    suspend fun optOutGdpr() {
        optInOrOutGDPR(PurrPrivacyPreferenceValue.OPT_OUT)
    }

    fun applyCcpaOptOut(): Single<Boolean> {
        // A preference flag lets a CCPA failure be simulated.
        if (preferences.getBoolean("PURR_FORCE_OPT_OUT_FAILURE_PREF_KEY", false)) {
            // Unlike setCcpaOptOut, failures here reach the caller as errors of the returned
            // Single instead of only being logged.
            return Single.error(PurrClientException(Exception("Overridden")))
        }

        return purrManagerCompat.applyPreference(PurrPrivacyPreferenceName.CCPA, PurrPrivacyPreferenceValue.OPT_OUT)
            .subscribeOn(ioScheduler)
            .observeOn(mainScheduler)
            .flatMap { configuration ->
                return@flatMap handleCcpaResult(configuration)
            }
    }

    fun applyGdprOptOut(newValue: Boolean): Single<Boolean> {
        // A preference flag lets a
        // change failure be simulated.
        if (preferences.getBoolean("PURR_FORCE_OPT_OUT_FAILURE_PREF_KEY", false)) {
            return Single.error(PurrClientException(Exception("Overridden")))
        }

        // The argument means opted out: true sends OPT_OUT and false sends OPT_IN.
        val newPref = if (newValue) {
            PurrPrivacyPreferenceValue.OPT_OUT
        } else {
            PurrPrivacyPreferenceValue.OPT_IN
        }

        return purrManagerCompat.applyPreference(PurrPrivacyPreferenceName.GDPR, newPref)
            .subscribeOn(ioScheduler)
            .observeOn(mainScheduler)
            .flatMap { configuration ->
                return@flatMap handleGdprResult(configuration)
            }
    }

    /**
     * Every error Single built in this class carries this type, wrapping the underlying exception.
     */
    class PurrClientException(cause: Throwable) : Throwable(cause)

    private inner class TrackersDirectiveHolder : GtmEventAttributeProvider.AttributeSource {

        var trackersDirective: PurrAcceptableTrackersDirectiveV2? = null

        /**
         * Builds a fresh map on each call. It is empty until a directive is stored; otherwise it
         * holds one entry with the name of the directive value's enum constant.
         */
        override fun attributes(): Map<String, String> {
            val map = mutableMapOf<String, String>()
            trackersDirective?.let {
                map["PURR_AcceptableTrackers_v2"] = it.value.name
            }
            return map
        }
    }

    companion object {
        fun getDefaultEnvName(): String {
            return PurrEnv.PROD.name
        }

        /**
         * Keys are enum constant names, not titles. For example, "EXP_CA" maps to
         * Environment.EXPERIMENTAL2, and the "PROD" returned by getDefaultEnvName is a key in this
         * map.
         */
        fun getEnvironmentMap() = mapOf(
            PurrEnv.PROD.name to Environment.PRODUCTION,
            PurrEnv.EXP_CA.name to Environment.EXPERIMENTAL2,
            PurrEnv.EXP_NY.name to Environment.EXPERIMENTAL3
        )

        enum class PurrEnv(private val title: String) {
            PROD("Production"),
            EXP_CA("Experimental - CA"),
            EXP_NY("Experimental - NY"),
        }
    }
}
