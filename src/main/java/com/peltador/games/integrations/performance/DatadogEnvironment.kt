package com.peltador.games.integrations.performance

/** The Datadog credentials of one environment. */
class DatadogEnvironment(private val clientToken: String) {
    fun rumClientToken(): String = clientToken
}
