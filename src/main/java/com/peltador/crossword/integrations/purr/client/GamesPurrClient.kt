/*
 * Fetches, holds and publishes the app's privacy configuration around the privacy manager.
 * Construction launches a first fetch, starts forwarding TCF UI analytic events to logging and the
 * analytics helper, registers an attribute source and points the config manager's callbacks at the
 * held configuration. User changes and CCPA or GDPR preference writes run on the IO dispatcher.
 * Each result goes through one apply step, which keeps the stored configuration, the replayed
 * directive and the attribute source's directive in step.
 */
package com.peltador.crossword.integrations.purr.client

import com.peltador.games.integrations.analytics.base.EventAttributeProvider
import com.peltador.android.compliance.purr.PurrManager
import com.peltador.android.subauth.core.purr.directive.PrivacyConfiguration
import com.peltador.android.subauth.core.purr.directive.PurrAcceptableTrackersDirectiveV2
import com.peltador.android.subauth.core.purr.directive.PurrDirectiveOverrider
import com.peltador.android.subauth.core.purr.directive.PurrPrivacyPreferenceName
import com.peltador.android.subauth.core.purr.directive.PurrPrivacyPreferenceValue
import com.peltador.android.compliance.purr.network.Environment
import com.peltador.android.compliance.purr.ui.PurrUIClientAPI
import com.peltador.android.compliance.purr.ui.models.PurrTCFAnalyticEvent
import com.peltador.android.logging.NYTLogger
import com.peltador.games.integrations.analytics.purr.Essentials
import com.peltador.games.integrations.analytics.purr.PurrDirective
import com.peltador.crossword.integrations.purr.config.EmailMarketingUIConfig
import com.peltador.crossword.integrations.purr.provider.GamesSubauthPurrConfigManager
import io.embrace.android.embracesdk.Embrace
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

// Privacy configuration state that signals a failed preference update
private const val RESULT_FAILURE: Int = 3

open class GamesPurrClient(
    private val purrManager: PurrManager,
    private val purrUIClientAPI: PurrUIClientAPI,
    private val purrDirectiveOverrider: PurrDirectiveOverrider,
    private val analyticsHelper: PurrAnalyticsHelper,
    private val ioDispatcher: CoroutineDispatcher,
    eventAttributeProvider: EventAttributeProvider,
    private val scope: CoroutineScope
) {

    /**
     * Null until the first successful apply, and null again if a null configuration is applied;
     * readers below fall back to defaults in that case.
     */
    private var privacyConfiguration: PrivacyConfiguration? = null
    /**
     * Replay of 1 lets a collector that subscribes late get the last directive at once; nothing is
     * replayed before the first apply.
     */
    private val directiveFlow: MutableSharedFlow<PurrDirective> = MutableSharedFlow(1)
    private val gtmEventMetaSource = PurrGtmEventMetaSource()

    init {
        // Runs alongside the rest of init, so until it finishes the config manager callbacks see
        // the defaults: not opted out, and UNCHECKED email marketing.
        scope.launch { fetchDirectives() }

        setupTCFAnalytics()

        eventAttributeProvider.addAttributeSource(gtmEventMetaSource)

        // These lambdas read the held configuration on each call, not once here, so later updates
        // show through without re-registering.
        GamesSubauthPurrConfigManager.apply {
            setShouldShowCaliforniaNotices { isCcpaOptedOut() }
            setEmailMarketingOptIn { emailMarketingUIConfig }
        }
    }

    open fun getDirectiveFlow(): Flow<PurrDirective> = directiveFlow

    /**
     * Errors thrown by the manager call itself reach the caller; only failures inside the override
     * and apply step are caught and logged.
     */
    suspend fun activeUserHasChanged(isLogout: Boolean) {
        withContext(ioDispatcher) {
            purrManager.onUserChanged(isLogout)
                .also { updateDirectives(it) }
        }
    }

    suspend fun fetchDirectives() {
        withContext(ioDispatcher) {
            purrManager.fetchPrivacyConfiguration().also { updateDirectives(it) }
        }
    }

    /**
     * Reports false when no configuration is held yet.
     */
    fun isCcpaOptedOut(): Boolean = privacyConfiguration?.isCaliforniaNoticesShown() ?: false

    open fun getPurrStateFlow() = purrManager.purrStateFlow()

    /**
     * A failure state returns false and leaves the held configuration and flow untouched; on
     * success the returned configuration is applied directly, without the directive overrider.
     */
    suspend fun setCCPADataSaleOptOut(): Boolean = withContext(ioDispatcher) {
          val configuration = purrManager.setPrivacyPreference(
              PurrPrivacyPreferenceName.CCPA,
              PurrPrivacyPreferenceValue.OPT_OUT
          )
          return@withContext if (configuration.state == RESULT_FAILURE) false
          else applyPrivacyConfiguration(configuration).let { true }
      }

    /**
     * True maps to OPT_OUT and false to OPT_IN; failure and success are handled the same way as
     * the CCPA write above.
     */
    suspend fun setGDPROptedOut(optedOut: Boolean): Boolean = withContext(ioDispatcher) {
        val state =
            if (optedOut) PurrPrivacyPreferenceValue.OPT_OUT
            else PurrPrivacyPreferenceValue.OPT_IN
        val configuration =
            purrManager.setPrivacyPreference(PurrPrivacyPreferenceName.GDPR, state)
        return@withContext if (configuration.state == RESULT_FAILURE) {
            false
        } else {
            applyPrivacyConfiguration(configuration)
            true
        }
    }

    open suspend fun getPurrStatus(): Boolean = purrManager.getPurrStatus()

    /**
     * Getter, so each read reflects the current configuration; with none held it yields UNCHECKED.
     */
    private val emailMarketingUIConfig: EmailMarketingUIConfig
        get() = privacyConfiguration?.getEmailMarketingUiConfig() ?:
        EmailMarketingUIConfig.UNCHECKED

    /**
     * Only five event kinds are logged; for example, a failed Reject All logs its failure message,
     * while any kind not listed falls to the else branch and logs nothing.
     */
    private fun logTcfEvent(event: PurrTCFAnalyticEvent) {
        // Log wanted events to Embrace
        when (event) {
            is PurrTCFAnalyticEvent.InteractionEvent.OnTCFAcceptAll -> {
                //Sample: on Accept All Success
                if (event.isSuccess()) {
                    Embrace.getInstance().logInfo("TCF Accept All - Success")
                }
                //Sample: on Accept All Failure
                else Embrace.getInstance().logInfo("TCF Accept All - Failure")
            }
            PurrTCFAnalyticEvent.ImpressionEvent.OnTCFBlockerCardShown -> {
                //Sample: on TCF Blocker Card Shown
                Embrace.getInstance().logBreadcrumb("TCF Blocker Card Shown to user")
            }
            is PurrTCFAnalyticEvent.OnTCFCustomSave -> {
                //Sample: on Custom Save Success
                if (event.isSuccess()) {
                    Embrace.getInstance().logInfo("TCF Custom Save - Success")
                }
                //Sample: on Custom Save Failure
                else {
                    Embrace.getInstance().logInfo("TCF Custom Save - Failure")
                }
            }
            PurrTCFAnalyticEvent.InteractionEvent.OnTCFManageSettingsPageShown -> {
                //Sample: on TCF Manage Settings Page Shown
                Embrace.getInstance().logBreadcrumb("TCF Manage Settings Page Shown to user")
            }
            is PurrTCFAnalyticEvent.InteractionEvent.OnTCFRejectAll -> {
                //Sample: on Reject All Success
                if (event.isSuccess()) {
                    Embrace.getInstance().logInfo("TCF Reject All - Success")
                }
                //Sample: on Reject All Failure
                else
                    Embrace.getInstance().logInfo("TCF Reject All - Failure")
            }
            else -> Unit
        }
    }

    private fun setupTCFAnalytics() {
        // Collection lives as long as the scope; each event is logged locally first, then passed
        // to the analytics helper.
        purrUIClientAPI.tcfAnalyticEvents().onEach { event ->
            logTcfEvent(event)
            analyticsHelper.track(event)
        }.launchIn(scope)
    }

    /**
     * A failure in the overrider or in applying its result is logged and swallowed, so the
     * previously held configuration and directive stay in effect.
     */
    private suspend fun updateDirectives(updatedDirectives: PrivacyConfiguration?) {
        try {
            val configuration = purrDirectiveOverrider.applyOverrides(updatedDirectives)
            applyPrivacyConfiguration(configuration)
        } catch (e: Exception) {
            NYTLogger.error(e, "Error fetching purr config")
        }
    }

    /**
     * The configuration is stored before emitting, so collectors reacting to the new directive
     * already see the matching state through isCcpaOptedOut and the email config.
     */
    private suspend fun applyPrivacyConfiguration(config: PrivacyConfiguration?) {
        privacyConfiguration = config
        // A null configuration, or one without a tracker directive, publishes Essentials.
        directiveFlow.emit(config?.getTrackerDirective() ?: Essentials)
        // When the acceptable-trackers directive is absent, the attribute source keeps whatever
        // directive it held before.
        config?.getDirective(PurrAcceptableTrackersDirectiveV2::class.java)?.let {
            gtmEventMetaSource.setDirective(it)
        }
    }

    class PurrClientException : Throwable()

    /**
     * Registered as an attribute source in init; holds the latest acceptable-trackers directive
     * set by the apply step.
     */
    private class PurrGtmEventMetaSource : EventAttributeProvider.EventAttributeSource {
        private var directive: PurrAcceptableTrackersDirectiveV2? = null

        fun setDirective(directive: PurrAcceptableTrackersDirectiveV2) {
            this.directive = directive
        }
    }

    /**
     * EXP_CA and EXP_NY are experimental environments, with default being PROD.
     */
    companion object {

        /**
         * Returns the enum constant name "PROD", not its title, matching the keys of the map
         * below.
         */
        fun getDefaultEnvironmentName() = PurrEnv.PROD.name

        /**
         * Keys are enum constant names, so a stored name can be looked up directly to pick the
         * network environment.
         */
        fun getEnvironmentMap() = mapOf(
            PurrEnv.PROD.name to Environment.PRODUCTION,
            PurrEnv.EXP_CA.name to Environment.EXPERIMENTAL2,
            PurrEnv.EXP_NY.name to Environment.EXPERIMENTAL3
        )

        /**
         * The title is private and unused by the lookups above, which key on the constant names
         * only.
         */
        enum class PurrEnv(private val title: String) {
            PROD("Production"),
            EXP_CA("Experimental - CA"),
            EXP_NY("Experimental - NY")
        }
    }
}
