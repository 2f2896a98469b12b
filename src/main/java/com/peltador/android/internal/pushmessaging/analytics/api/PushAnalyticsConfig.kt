package com.peltador.android.internal.pushmessaging.analytics.api

/** What the app tells of itself in each event, and where the events go. */
class PushAnalyticsConfig(
    val how: () -> String,
    val sourceApp: () -> String,
    val library: () -> String,
    val dispatcher: PushAnalyticsDispatcher,
)
