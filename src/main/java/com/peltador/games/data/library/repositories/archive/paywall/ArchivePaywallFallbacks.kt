/*
 * Holds built-in paywall copy that replaces remote copy when it cannot be read or resolved. The
 * repository returns `config` whole when the remote JSON fails to load or decode. Each per-game
 * value replaces only the game whose remote entry fails.
 */
package com.peltador.games.data.library.repositories.archive.paywall

object ArchivePaywallFallbacks {
    val wordle = ArchivePaywallCopy(
        headlineText = "Access all past Wordle puzzles.",
        subheaderText = "Unlock the archive to play over 1,000 puzzles and save your history.",
        subscribeButtonText = "Subscribe"
    )
    val connections = ArchivePaywallCopy(
        headlineText = "Access all past Connections puzzles.",
        subheaderText = "Unlock the archive to play over 1,000 puzzles and save your history.",
        subscribeButtonText = "Subscribe"
    )
    val strands = ArchivePaywallCopy(
        headlineText = "Access the Strands archive.",
        subheaderText = "Unlock every past puzzle and track your play history.",
        subscribeButtonText = "Subscribe"
    )
    /**
     * Crossword, mini and midi share this one value, so editing it changes all three.
     */
    val crosswordFamily = ArchivePaywallCopy(
        headlineText = "Access our archives with a subscription.",
        subheaderText = "Explore over 10,000 past puzzles from Wordle, Spelling Bee, and our crosswords.",
        subscribeButtonText = "Subscribe"
    )
    val config = ArchivePaywallConfig(
        wordle = wordle,
        connections = connections,
        strands = strands,
        crossword = crosswordFamily,
        mini = crosswordFamily,
        midi = crosswordFamily
    )
}
