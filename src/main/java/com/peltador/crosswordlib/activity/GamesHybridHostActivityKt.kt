/*
 * Intent extensions that read a hybrid-game deep link. A URI qualifies only if its scheme is
 * nytxwd, its host is games and it has a path. The path then selects a SupportedHybridGame entry,
 * and for two entries the puzzleDate extra becomes an ArchivePath.
 */
package com.peltador.crosswordlib.activity

import android.content.Intent
import android.net.Uri

import com.peltador.android.logging.NYTLogger
import com.peltador.crosswordlib.activity.GamesHybridHostActivity.SupportedHybridGame
import com.peltador.games.integrations.hybrid.utils.ArchivePath

import java.time.LocalDate
import java.time.format.DateTimeParseException

fun Intent.getArchivePathFromIntent(): ArchivePath? =
    parseArchivePathFromIntent(this)

fun Intent.getSupportedGameFromIntent(): SupportedHybridGame? =
    findSupportedGame(this)

private fun isGamesUri(data: Uri) =
    data.scheme == "nytxwd" && data.host == "games" && data.path != null

private fun parseArchivePathFromIntent(intent: Intent): ArchivePath? =
    intent.data?.let { data ->
        try {
            when {
                // Both branches read puzzleDate the same way, so missing extras or a missing key
                // give null rather than an error.
                isGamesUri(data) && data.path == SupportedHybridGame.SPELLING_BEE.deeplinkPath -> {
                    intent.extras?.getString("puzzleDate")?.toArchivePath()
                }

                isGamesUri(data) && data.path == SupportedHybridGame.WORDLE.deeplinkPath -> {
                    intent.extras?.getString("puzzleDate")?.toArchivePath()
                }

                else -> null
            }
        } catch (e: DateTimeParseException) {
            NYTLogger.logError(e)
            null
        }
    }

private fun findSupportedGame(intent: Intent): SupportedHybridGame? =
    intent.data?.let { data ->
        if (isGamesUri(data)) {
            // A games URI whose path matches no entry throws here, while non-games or data-less
            // intents give null.
            SupportedHybridGame.values().firstOrNull { it.deeplinkPath == data.path }
                ?: throw IllegalArgumentException("No game found for deeplink $data")
        } else null
    }

private fun String.toArchivePath(): ArchivePath {
    val date = LocalDate.parse(this)
    return ArchivePath.create(date.year, date.monthValue, date.dayOfMonth)
}
