package com.peltador.games.integrations.et2.compose

import com.peltador.games.common.BonusGameVariant

/**
 * The when is exhaustive over the enum, so adding a variant fails to compile until it is mapped.
 */
fun buildCongratsEventName(congratsVariant: BonusGameVariant.CrosswordVariant, section: String): String {
    val variant = when (congratsVariant) {
        BonusGameVariant.CrosswordVariant.MINI -> "Mini-page"
        BonusGameVariant.CrosswordVariant.STANDARD -> "Xwd-standard"
        BonusGameVariant.CrosswordVariant.MONTHLY -> "Xwd-monthly"
        BonusGameVariant.CrosswordVariant.MIDI -> "Midi-page"
        BonusGameVariant.CrosswordVariant.CLASSIC -> "Xwd-easy"
    }
    // For example MINI with section "Bonus" gives
    // "gamesBonusMini-pageStarterBonusScreenSubscribeCTA".
    val impressionName = "gamesBonus${variant}Starter${section}ScreenSubscribeCTA"
    return impressionName
}
