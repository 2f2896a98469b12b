/*
 * Turns the stored privacy configuration into a directive published on directiveFlow, and forwards
 * consent-screen events to logging, RUM actions and analytics tracking. At construction it
 * launches a fetch on the IO dispatcher and starts two collectors on the given scope, one for TCF
 * events and one for TOS events. Each event is first logged or recorded as a RUM action according
 * to its concrete type, and then tracked as an impression or an interaction. activeUserHasChanged
 * fetches again after a user change, clearing stored preferences first on logout. Both fetch paths
 * go through updateDirectives, so overrides are applied before every emission.
 */
package com.peltador.games.integrations.purr.client

import com.datadog.android.rum.GlobalRumMonitor
import com.datadog.android.rum.RumActionType
import com.peltador.android.eventtracker.model.EventSubject
import com.peltador.android.eventtracker.model.Mappable
import com.peltador.android.logging.NYTLogger
import com.peltador.android.subauth.core.database.purr.PurrStoreImpl
import com.peltador.android.subauth.core.purr.PurrManager
import com.peltador.android.subauth.core.purr.PurrManagerImpl
import com.peltador.android.subauth.core.purr.directive.PrivacyConfiguration
import com.peltador.android.subauth.core.purr.directive.PurrAcceptableTrackersDirectiveV2
import com.peltador.android.subauth.core.purr.directive.PurrDirectiveOverrider
import com.peltador.android.subauth.core.purr.model.UserPrivacyPreferenceKind
import com.peltador.games.integrations.analytics.base.EventAttributeProvider
import com.peltador.games.integrations.analytics.purr.Essentials
import com.peltador.games.integrations.analytics.purr.PurrDirective
import com.peltador.subauth.ui.api.PurrUIClientAPI
import com.peltador.subauth.ui.purr.models.PurrTCFAnalyticEvent
import com.peltador.subauth.ui.purr.models.PurrTOSAnalyticEvent
import com.peltador.android.internal.common.coroutines.IoDispatcher
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import timber.log.Timber

/**
 * Fetches the user's privacy configuration on start up, applies any overrides to it and exposes
 * the resulting Purr directive as an observable flow.
 */
class GamesPurrClient @Inject constructor(
    private val purrManager: PurrManager,
    purrUiClientAPI: PurrUIClientAPI,
    private val directiveOverrider: PurrDirectiveOverrider,
    private val analyticsHelper: PurrAnalyticsHelper,
    @IoDispatcher private val ioScheduler: CoroutineDispatcher,
    eventAttributeProvider: EventAttributeProvider,
    coroutineScope: CoroutineScope
) {
    /**
     * A replay of one lets a collector that subscribes after the startup fetch still receive the
     * most recent directive.
     */
    val directiveFlow = MutableSharedFlow<PurrDirective>(1)
    private val gtmEventMetaSource = PurrGtmEventMetaSource()

    init {
        // The fetch runs in its own coroutine so construction does not wait for it, and the event
        // collectors below may start before any directive has been emitted.
        coroutineScope.launch {
            val customPurrManager = (purrManager as PurrManagerImpl)
            // Both the fetch and the emit inside updateDirectives run on the injected IO
            // dispatcher.
            withContext(ioScheduler) {
                updateDirectives(customPurrManager.fetchPrivacyConfiguration() )
            }
        }

        // This first when only logs or records RUM actions for the listed subtypes. Any other
        // event type skips this step and still reaches the tracking step below.
        purrUiClientAPI.purrConsentFlow.onEach {impression ->
            when (impression) {
                is PurrTCFAnalyticEvent.InteractionEvent.OnTCFAcceptAll -> {
                    // result() only chooses which log message is written; both outcomes are still
                    // tracked below.
                    if (impression.result()) {
                        NYTLogger.info("TCF Accept All - Success")
                    } else {
                        NYTLogger.info("TCF Accept All - Failure")
                    }
                }
                // Matched by equality rather than by type, unlike the branches that need the
                // event's result().
                PurrTCFAnalyticEvent.ImpressionEvent.OnTCFBlockerCardShown -> {
                    GlobalRumMonitor.get().addAction(RumActionType.CUSTOM, "TCF Blocker Card Shown to user", emptyMap<String, Any>())
                }
                is PurrTCFAnalyticEvent.OnTCFCustomSave -> {
                    if (impression.result()) {
                        NYTLogger.info("TCF Custom Save - Success")
                    } else {
                        NYTLogger.info("TCF Custom Save - Failure")
                    }
                }
                PurrTCFAnalyticEvent.InteractionEvent.OnTCFManageSettingsPageShown -> {
                    GlobalRumMonitor.get().addAction(RumActionType.CUSTOM, "TCF Manage Settings Page Shown to user", emptyMap<String, Any>())
                }
                is PurrTCFAnalyticEvent.InteractionEvent.OnTCFRejectAll -> {
                    if (impression.result()) {
                        NYTLogger.info("TCF Reject All - Success")
                    } else {
                        NYTLogger.info("TCF Reject All - Failure")
                    }
                }
            }
            // The tracking calls run with analyticsHelper.scope as the receiver, so trackEvent
            // resolves against that scope. Events that are neither an ImpressionEvent nor an
            // InteractionEvent are not tracked.
            analyticsHelper.scope.apply {
               when (impression) {
                   is PurrTCFAnalyticEvent.ImpressionEvent -> {
                       trackEvent(
                           EventSubject.Impression(),
                           Mappable(
                               "name" to impression.name(),
                               "label" to impression.label()
                           )
                       )
                   } is PurrTCFAnalyticEvent.InteractionEvent -> {
                       // Interaction events add a nested element map built from element(), on top
                       // of the name and label used for impressions.
                       trackEvent(
                           EventSubject.Interaction(),
                           Mappable(
                               "name" to impression.name(),
                               "label" to impression.label(),
                               "element" to Mappable(
                                   "name" to impression.element(),
                                   "label" to impression.element()
                               )
                           )
                       )
                   }
               }
            }
        }.launchIn(coroutineScope)

        // TOS events go through the same two steps as TCF events. Tracking uses the fixed name
        // "tos", takes its label from pageName(), and adds a second map with pageType "entryView".
        purrUiClientAPI.purrTosConsentFlow.onEach { impression ->
            when (impression) {
                is PurrTOSAnalyticEvent.ImpressionEvent.OnTOSBlockerCardShown -> {
                    GlobalRumMonitor.get().addAction(RumActionType.CUSTOM, "TOS Blocker Card Shown to user", emptyMap<String, Any>())
                }
                is PurrTOSAnalyticEvent.InteractionEvent.OnTOSBlockerCardOptIn -> {
                    if (impression.result()) {
                        NYTLogger.info("TOS Opt In - Success")
                    } else {
                        NYTLogger.info("TOS Opt In - Failure")
                    }
                }
            }
            analyticsHelper.scope.apply {
                when (impression) {
                    is PurrTOSAnalyticEvent.ImpressionEvent -> {
                        trackEvent(
                            EventSubject.Impression(),
                            Mappable(
                                "name" to "tos",
                                "label" to impression.pageName(),
                                "element" to Mappable(
                                    "name" to impression.elementName(),
                                    "label" to impression.elementLabel()
                                )
                            ),
                            Mappable("pageType" to "entryView")
                        )
                    } is PurrTOSAnalyticEvent.InteractionEvent -> {
                        // Interactions also record impression.interaction() under "type" in the
                        // second map.
                        trackEvent(
                            EventSubject.Interaction(),
                            Mappable(
                                "name" to "tos",
                                "label" to impression.pageName(),
                                "element" to Mappable(
                                    "name" to impression.elementName(),
                                    "label" to impression.elementLabel()
                                )
                            ),
                            Mappable(
                                "pageType" to "entryView",
                                "type" to impression.interaction()
                            )
                        )
                    }
                }
            }
        }.launchIn(coroutineScope)
        // The attribute source is handed to the provider only after both collectors have been
        // launched.
        eventAttributeProvider.addAttributeSource(gtmEventMetaSource)
    }

    /**
     * Runs entirely on the IO dispatcher and suspends until the new configuration has been fetched
     * and passed to updateDirectives. On logout, stored preferences are cleared, AGENT-kind
     * entries are deleted one by one, and the saved last_email_opt_in key is removed. In every
     * case the store is committed before the fetch.
     */
    suspend fun activeUserHasChanged(isLogout: Boolean) {
        withContext(ioScheduler) {
            (purrManager as PurrManagerImpl).let {
                val prefs = it.preferences
                val database = it.purrStore

                if (it.loggingEnabled) { Timber.tag("PURR"); Timber.d("activeUserHasChanged: isLogout: $isLogout") }

                if (isLogout) {
                    (database as PurrStoreImpl).apply {
                        // The preferences are read before clearPreferences, so the AGENT entries
                        // can still be found afterwards. If getAllPreferences returns null,
                        // neither the clearing nor the deletions happen.
                        getAllPreferences()?.let {
                            clearPreferences()

                            it.filter { preference ->
                                preference.kind == UserPrivacyPreferenceKind.AGENT
                            }.forEach { preference ->
                                deletePreference(preference)
                            }
                        }
                    }

                    // The key is removed only when it is present, so no edit is made and nothing
                    // is logged when it was never stored.
                    if (prefs.contains("last_email_opt_in")) {
                        prefs.edit().remove("last_email_opt_in").apply()
                        Timber.d("Logged out. Removing last email opt in failed attempt. Will not retry.")
                    }
                }

                (database as PurrStoreImpl).commit()

                // This takes the same path as the startup fetch, so overrides and the Essentials
                // fallback also apply after a user change.
                updateDirectives(it.fetchPrivacyConfiguration())
            }
        }
    }


    /**
     * The configuration is fetched by the caller before this method is entered, so only exceptions
     * from applyOverrides and from the emit are caught here. When one is logged, nothing is
     * emitted and directiveFlow keeps replaying its previous directive.
     */
    private suspend fun updateDirectives(privacyConfiguration: PrivacyConfiguration?) {
        try {
            applyPrivacyConfiguration(
               directiveOverrider
                    .applyOverrides(privacyConfiguration)
            )
        } catch (exception: Exception) {
            NYTLogger.error("Error fetching purr config", emptyArray(),exception)
        }
    }

    /**
     * A null configuration, or one whose resolveDirective returns null, yields Essentials, so each
     * call emits exactly one directive. Because the method is public, a caller can emit a
     * configuration without passing it through directiveOverrider.
     */
    suspend fun applyPrivacyConfiguration(privacyConfiguration: PrivacyConfiguration?) {
        val directive =  privacyConfiguration?.resolveDirective()  ?: Essentials
        directiveFlow.emit(directive)
        val acceptableTrackersDirective = privacyConfiguration?.getDirective(PurrAcceptableTrackersDirectiveV2::class.java)
        if (acceptableTrackersDirective != null) {
        }
    }

    /**
     * As an inner class, each instance holds a reference to the enclosing client.
     */
    inner class PurrGtmEventMetaSource : EventAttributeProvider.EventAttributeSource
}
