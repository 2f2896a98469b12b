/*
 * The standard route has no event type, while a burst route always carries one.
 */
package com.peltador.android.eventtracker.eventgate

internal sealed interface EventGateRoute {
    val eventType: String?

    data object StandardEventGateRoute : EventGateRoute {
        override val eventType: String? = null
    }

    data class BurstEventGateRoute(override val eventType: String) : EventGateRoute
}
