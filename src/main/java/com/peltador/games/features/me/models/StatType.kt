/*
 * Category keys for distribution items: a weekday, a guess count, a mistake count or a Spelling
 * Bee rank. As data classes, they compare by value.
 */
package com.peltador.games.features.me.models

import com.peltador.games.common.SpellingBeeRank
import java.time.DayOfWeek

sealed interface StatType {
    data class DayOfWeekStat(val dayOfWeek: DayOfWeek) : StatType
    data class GuessesStat(val numberOfGuesses: Int) : StatType
    data class MistakesStat(val numberOfMistakes: Int) : StatType
    data class SpellingBeeRankStat(val rank: SpellingBeeRank) : StatType
}
