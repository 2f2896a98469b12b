/*
 * Groups the archive paywall copy for six games into the one value the repository returns.
 */
package com.peltador.games.data.library.repositories.archive.paywall

data class ArchivePaywallConfig(
    val wordle: ArchivePaywallCopy,
    val connections: ArchivePaywallCopy,
    val strands: ArchivePaywallCopy,
    val crossword: ArchivePaywallCopy,
    val mini: ArchivePaywallCopy,
    val midi: ArchivePaywallCopy
)
