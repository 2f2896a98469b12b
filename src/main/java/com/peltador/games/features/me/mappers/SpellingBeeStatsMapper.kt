/*
 * Builds the Spelling Bee stats card: a primary list of puzzles played, words and pangrams,
 * followed by optional Genius and Queen Bee rank counts, and a secondary list holding only the
 * longest word. The three base rows have no icon and pass true as their last argument. Rank rows
 * carry the matching rank icon and pass loggedIn instead, so perGameStats ends up with three to
 * five rows.
 */
package com.peltador.games.features.me.mappers

import com.peltador.games.common.Game
import com.peltador.games.common.SpellingBeeRank
import com.peltador.games.data.library.repositories.stats.all.model.domain.SpellingBeeStats
import com.peltador.games.features.me.models.StatData
import com.peltador.games.features.me.models.StatDataValue
import com.peltador.games.features.me.models.StatDescription
import com.peltador.games.features.me.models.StatsCardData
import com.peltador.games.features.me.models.progressIcon.StatIcon
import java.util.Locale

fun SpellingBeeStats.toSpellingBeeStatsCard(
    loggedIn: Boolean,
    userRanks: Map<SpellingBeeRank, Int>,
): StatsCardData {
    val perGameStats = buildList {
        add(
            StatData(
                null,
                StatDataValue.Numeric(puzzlesPlayed, false),
                StatDescription.PUZZLES_PLAYED,
                true
            )
        )
        add(
            StatData(
                null,
                StatDataValue.Numeric(totalWords, false),
                StatDescription.WORDS,
                true
            )
        )
        add(
            StatData(
                null,
                StatDataValue.Numeric(pangrams, false),
                StatDescription.PANGRAMS,
                true
            )
        )

        // The Genius row is added whenever the map has a GENIUS entry, even one of 0; only a
        // missing key leaves it out.
        userRanks[SpellingBeeRank.GENIUS]?.let { numGeniuses ->
            add(
                StatData(
                    StatIcon.SpellingBeeIcon(SpellingBeeRank.GENIUS),
                    StatDataValue.Numeric(numGeniuses, false),
                    StatDescription.GENIUSES,
                    loggedIn
                )
            )
        }
        // Unlike Genius, the Queen Bee row needs a present and positive count, so both an absent
        // key and a count of 0 drop it.
        userRanks[SpellingBeeRank.QUEEN_BEE]?.takeIf { it > 0 }?.let {
            add(
                StatData(
                    StatIcon.SpellingBeeIcon(SpellingBeeRank.QUEEN_BEE),
                    StatDataValue.Numeric(it, false),
                    StatDescription.QUEEN_BEES,
                    loggedIn
                )
            )
        }
    }

    val perGameExtraStats = listOf(
        StatData(
            null,
            StatDataValue.Text(
                longestWord.replaceFirstChar {
                    // Only the first character is title-cased, using US locale rules so the result
                    // doesn't vary with the device locale; "zeppelin" becomes "Zeppelin" and the
                    // rest of the word is left as is.
                    it.titlecase(Locale.US)
                }
            ),
            StatDescription.LONGEST_WORD,
            true
        )
    )

    return StatsCardData(
        Game.SpellingBee,
        perGameStats,
        perGameExtraStats
    )
}
