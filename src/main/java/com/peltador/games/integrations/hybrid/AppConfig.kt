package com.peltador.games.integrations.hybrid

/**
 * The device model, OS version and app version that the hybrid config hands to the page.
 */
data class AppConfig(
    val model: String,
    val osVersion: String,
    val appVersion: String,
)
