/*
 * Maps the decoded remote config to app copy. For each game it picks a sales variant whose time
 * window holds the current time, or else the default copy. Each game is resolved on its own, so a
 * bad entry for one game falls back to its built-in copy without touching the others.
 */
package com.peltador.games.data.library.repositories.archive.paywall

import com.peltador.android.logging.NYTLogger
import com.peltador.games.data.library.repositories.archive.paywall.network.NetworkArchiveDefaultCopy
import com.peltador.games.data.library.repositories.archive.paywall.network.NetworkArchiveGameConfig
import com.peltador.games.data.library.repositories.archive.paywall.network.NetworkArchivePaywallConfig
import com.peltador.games.data.library.repositories.archive.paywall.network.NetworkArchiveSalesVariant

internal fun NetworkArchivePaywallConfig.toArchivePaywallConfig(currentTimeEpochSecond: Long): ArchivePaywallConfig {
    return ArchivePaywallConfig(
        wordle = wordle.resolve(currentTimeEpochSecond, "wordle", ArchivePaywallFallbacks.wordle),
        connections = connections.resolve(currentTimeEpochSecond, "connections", ArchivePaywallFallbacks.connections),
        strands = strands.resolve(currentTimeEpochSecond, "strands", ArchivePaywallFallbacks.strands),
        crossword = crossword.resolve(currentTimeEpochSecond, "crossword", ArchivePaywallFallbacks.crosswordFamily),
        mini = mini.resolve(currentTimeEpochSecond, "mini", ArchivePaywallFallbacks.crosswordFamily),
        midi = midi.resolve(currentTimeEpochSecond, "midi", ArchivePaywallFallbacks.crosswordFamily)
    )
}

private fun NetworkArchiveGameConfig.resolve(
    currentTime: Long,
    gameName: String,
    fallback: ArchivePaywallCopy
): ArchivePaywallCopy {
    // The first active variant in list order wins, so overlapping windows go to the earlier entry;
    // with none active, the default copy is used. An active variant with an empty field sends this
    // game to the fallback, not to the default.
    return try {
        salesVariants.firstOrNull { it.isActive(currentTime) }?.toPaywallCopy()
            ?: default.toPaywallCopy()
    } catch (t: Throwable) {
        NYTLogger.error("Failed to resolve archive paywall config for $gameName, using fallback", throwable = t)
        fallback
    }
}

/**
 * Both bounds are inclusive and both must be set, so a variant missing either bound is never
 * active. With start 100 and end 200, times 100 and 200 are active and 201 is not.
 */
private fun NetworkArchiveSalesVariant.isActive(currentTime: Long): Boolean {
    val start = startTimeInterval
    val end = endTimeInterval
    return start != null && end != null && currentTime in start..end
}

private fun NetworkArchiveSalesVariant.toPaywallCopy(): ArchivePaywallCopy {
    return ArchivePaywallCopy(
        headlineText = headline.requireNotEmpty(),
        subheaderText = subheader.requireNotEmpty(),
        subscribeButtonText = subscribeButton.requireNotEmpty()
    )
}

private fun NetworkArchiveDefaultCopy.toPaywallCopy(): ArchivePaywallCopy {
    return ArchivePaywallCopy(
        headlineText = headline.requireNotEmpty(),
        subheaderText = subheader.requireNotEmpty(),
        subscribeButtonText = subscribeButtonText.requireNotEmpty()
    )
}

/**
 * Throws IllegalArgumentException on an empty string, which `resolve` catches and turns into the
 * fallback.
 */
private fun String.requireNotEmpty(): String {
    require(isNotEmpty())
    return this
}
