/*
 * Builds a congrats event name by mapping each crossword variant to a fixed fragment and placing
 * it, with the section, into a template.
 */
package com.peltador.games.integrations.et2.compose

import com.peltador.games.common.BonusGameVariant

fun buildCongratsEventName(congratsVariant: BonusGameVariant.CrosswordVariant, section: String): String {
    // This when has no else branch, so adding a variant breaks compilation until it gets a
    // fragment.
    val variant = when (congratsVariant) {
        BonusGameVariant.CrosswordVariant.Mini -> "Mini-page"
        BonusGameVariant.CrosswordVariant.Standard -> "Xwd-standard"
        BonusGameVariant.CrosswordVariant.Monthly -> "Xwd-monthly"
        BonusGameVariant.CrosswordVariant.Midi -> "Midi-page"
        BonusGameVariant.CrosswordVariant.EasyMode -> "Xwd-easy"
    }
    // For example Mini with section "Bonus" gives
    // "gamesBonusMini-pageStarterBonusScreenSubscribeCTA".
    val impressionName = "gamesBonus${variant}Starter${section}ScreenSubscribeCTA"
    return impressionName
}
