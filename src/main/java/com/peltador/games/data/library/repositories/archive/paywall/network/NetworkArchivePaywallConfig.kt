/*
 * Models the decoded archive paywall settings as one NetworkArchiveGameConfig for each of six
 * games.
 */
package com.peltador.games.data.library.repositories.archive.paywall.network

import kotlinx.serialization.Serializable

/**
 * None of these properties has a default, so kotlinx.serialization rejects input that is missing
 * any game's field.
 */
@Serializable
internal data class NetworkArchivePaywallConfig(
    val wordle: NetworkArchiveGameConfig,
    val connections: NetworkArchiveGameConfig,
    val strands: NetworkArchiveGameConfig,
    val crossword: NetworkArchiveGameConfig,
    val mini: NetworkArchiveGameConfig,
    val midi: NetworkArchiveGameConfig,
)
