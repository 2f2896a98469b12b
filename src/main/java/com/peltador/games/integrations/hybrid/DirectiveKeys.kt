package com.peltador.games.integrations.hybrid

/** The names the hybrid config's privacy directives are sent to the page under. */
enum class DirectiveKeys(val value: String) {
    AdvertisingConfigurationDirectiveV3("AdvertisingConfigurationDirectiveV3"),
    AcceptableTrackersDirectiveV2("AcceptableTrackersDirectiveV2"),
}
