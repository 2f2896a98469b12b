package com.peltador.android.growthui.common.adapters

import android.content.Context
import androidx.lifecycle.LifecycleCoroutineScope

/** The app's analytics, as the growth UI pages see it. */
interface GrowthUIAnalytics {
    /** Starts the page view of a growth UI page of [type] in [section], for [scope]'s lifetime. */
    fun initAnalytics(context: Context, scope: LifecycleCoroutineScope, type: String, section: String)
}
