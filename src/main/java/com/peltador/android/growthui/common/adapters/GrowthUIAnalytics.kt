package com.peltador.android.growthui.common.adapters

import android.content.Context
import androidx.lifecycle.LifecycleCoroutineScope
import com.peltador.android.eventtracker.model.EventSubject
import com.peltador.android.growthui.common.models.DataConfigId

/** The app's analytics, as the growth UI pages see it. */
interface GrowthUIAnalytics {
    /** Starts the page view of a growth UI page of [type] in [section], for [scope]'s lifetime. */
    fun initAnalytics(context: Context, scope: LifecycleCoroutineScope, type: String, section: String)

    /** Sends one event of the open page, as [subject], from the module [moduleName]. */
    fun trackEvent(
        subject: EventSubject,
        moduleName: String,
        moduleType: String,
        elementType: String? = null,
        elementName: String? = null,
        dataLabel: String? = null,
        moduleLocation: String,
        dataValue: String,
        moduleTag: String,
        map: Map<String, Any>? = null,
    )
}

/** The page id a landing page's events carry: its config's name (GamesV2, PlayTab, ...). */
fun DataConfigId.toAnalyticsPageId(): String = name

/** The page name a growth UI page's events carry: its config's name in lower-case words (PostFreeMonthInterstitial: "post free month interstitial"). */
fun DataConfigId.toPageName(): String = name.replace(Regex("(?<=[a-z])(?=[A-Z])"), " ").lowercase()
