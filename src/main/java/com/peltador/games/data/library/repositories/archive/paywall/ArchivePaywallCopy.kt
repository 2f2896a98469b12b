/*
 * The three text strings shown on one game's archive paywall.
 */
package com.peltador.games.data.library.repositories.archive.paywall

data class ArchivePaywallCopy(
    val headlineText: String,
    val subheaderText: String,
    val subscribeButtonText: String
)
