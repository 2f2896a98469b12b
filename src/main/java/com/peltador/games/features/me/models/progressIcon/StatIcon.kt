package com.peltador.games.features.me.models.progressIcon

import com.peltador.games.common.SpellingBeeRank

/**
 * The icon of a stat cell: a Spelling Bee stat shows its rank's icon.
 */
sealed class StatIcon {
    data class SpellingBeeIcon(val rank: SpellingBeeRank) : StatIcon()
}
