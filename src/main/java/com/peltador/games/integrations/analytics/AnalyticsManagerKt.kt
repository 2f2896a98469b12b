package com.peltador.games.integrations.analytics

import com.peltador.games.integrations.analytics.base.AnalyticsProcessor

// Runs [op] on this processor only when it implements capability [T].
internal inline fun <reified T : Any> AnalyticsProcessor?.safeLet(op: T.() -> Unit) {
    // Processors lacking capability T are skipped silently; a null receiver is never T, so it is
    // skipped too.
    if (this is T) {
        op()
    }
}
