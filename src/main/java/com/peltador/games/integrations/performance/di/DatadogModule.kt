package com.peltador.games.integrations.performance.di

class DatadogModule {
    /**
     * This field is written by the session listener and may be read from other threads. It is an
     * empty string when the session id is hidden, and null before any session has started.
     */
    @Volatile
    var rumSessionId: String? = null
}
