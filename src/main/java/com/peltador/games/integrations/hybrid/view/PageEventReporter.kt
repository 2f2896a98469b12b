/*
 * Sends page analytics events for a hybrid fragment as its lifecycle changes. The first resume
 * sends a Page event, later resumes send PageSoft, and a pause sends PageExit. Each send runs in a
 * coroutine started by fragment.launch. That coroutine waits for the first non-null user config,
 * then builds a nested map from the section name, user fields and referring source. The pageSent
 * flag is the only state kept between lifecycle events.
 */
package com.peltador.games.integrations.hybrid.view

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

import com.peltador.android.eventtracker.EventTracker
import com.peltador.android.eventtracker.UserType
import com.peltador.android.eventtracker.context.PageContext
import com.peltador.android.eventtracker.model.EventSubject
import com.peltador.games.common.GamesReferringSourceData
import com.peltador.games.integrations.hybrid.GamesHybridManager
import com.peltador.games.integrations.hybrid.GamesHybridUserConfig

import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

import timber.log.Timber

internal class PageEventReporter(
    private val pageContext: PageContext,
    private val sectionName: String,
    private val fragment: BaseHybridFragment,
    private val referringSource: GamesReferringSourceData,
) : LifecycleEventObserver {

    // Whether the initial page event has been sent; later resumes send soft page events.
    private var pageSent = false

    /**
     * Events other than resume and pause are only logged at debug level and send nothing.
     */
    override fun onStateChanged(
        source: LifecycleOwner,
        event: Lifecycle.Event,
    ) {
        when (event) {
            Lifecycle.Event.ON_RESUME -> {
                val eventSubject =
                    if (pageSent) {
                        EventSubject.PageSoft()
                    } else {
                        // The flag is set before the coroutine is launched, so every later resume
                        // is sent as soft, even if this first send never finishes.
                        pageSent = true
                        EventSubject.Page()
                    }
                fragment.launch {
                    // Suspends until the config flow holds a non-null value; until then, this
                    // event is not sent.
                    val config = GamesHybridManager.userConfigFlow.filterNotNull().first()
                    // Referring-source values are passed through as they are, nulls included.
                    val referringSourceMap = mapOf(
                        "messageId" to referringSource.messageId,
                        "campaign_id" to referringSource.campaignId,
                        "type" to referringSource.type,
                        "detail" to referringSource.detail,
                    )
                    // Sets entitlements to the user's entitlements joined with ", ", or "" when
                    // they are null. is_upgradeable is the string "true" when at least one
                    // paywalled entitlement is missing from the user's set. For example, if two
                    // entitlements are paywalled and the user holds one, one is left, giving
                    // "true"; holding both gives "false". Null entitlements count as an empty set.
                    EventTracker.send(
                        pageContext,
                        eventSubject,
                        mapOf(
                            "native_app" to mapOf(
                                "asset" to mapOf(
                                    "section" to sectionName,
                                    "type" to null,
                                ),
                                "user" to mapOf(
                                    "cookie.nyts" to config.tokenCookie,
                                    "regi_id" to config.subscriberId,
                                    "type" to config.userType(),
                                    "entitlements" to (config.entitlements?.joinToString() ?: ""),
                                    "is_upgradeable" to GamesHybridUserConfig.PAYWALLED_ENTITLEMENTS
                                        .minus((config.entitlements ?: emptySet()).toSet()).isNotEmpty().toString(),
                                ),
                                "referring_source" to referringSourceMap,
                            ),
                        ),
                    )
                }
            }

            Lifecycle.Event.ON_PAUSE -> {
                val eventSubject = EventSubject.PageExit()
                fragment.launch {
                    // Builds the same payload as on resume and differs only in the event subject.
                    val config = GamesHybridManager.userConfigFlow.filterNotNull().first()
                    val referringSourceMap = mapOf(
                        "messageId" to referringSource.messageId,
                        "campaign_id" to referringSource.campaignId,
                        "type" to referringSource.type,
                        "detail" to referringSource.detail,
                    )
                    EventTracker.send(
                        pageContext,
                        eventSubject,
                        mapOf(
                            "native_app" to mapOf(
                                "asset" to mapOf(
                                    "section" to sectionName,
                                    "type" to null,
                                ),
                                "user" to mapOf(
                                    "cookie.nyts" to config.tokenCookie,
                                    "regi_id" to config.subscriberId,
                                    "type" to config.userType(),
                                    "entitlements" to (config.entitlements?.joinToString() ?: ""),
                                    "is_upgradeable" to GamesHybridUserConfig.PAYWALLED_ENTITLEMENTS
                                        .minus((config.entitlements ?: emptySet()).toSet()).isNotEmpty().toString(),
                                ),
                                "referring_source" to referringSourceMap,
                            ),
                        ),
                    )
                }
            }

            else -> { Timber.d("Unhandled: onStateChanged: $event") }
        }
    }
}

/** The user's type as the event tracker names it: premium and linked give a subscriber. */
private fun GamesHybridUserConfig.userType(): String = when {
    // Order matters: the premium and linked case must be checked first, or a linked premium user
    // would be reported as an anonymous subscriber.
    premium && linked -> UserType.SUBSCRIBER
    premium -> UserType.ANONYMOUS_SUB
    linked -> UserType.REGISTERED
    else -> UserType.ANONYMOUS
}.value
