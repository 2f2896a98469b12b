/*
 * Chooses the title string and its format arguments for a bonus crossword variant.
 */
package com.peltador.games.designsystem.models

import androidx.annotation.StringRes

import com.peltador.crossword.R
import com.peltador.games.common.BonusGameVariant.CrosswordVariant
import com.peltador.games.common.BonusGameVariant.CrosswordVariant.*

import java.time.LocalDate
import java.time.format.TextStyle
import java.util.Locale

@StringRes
fun variantTitle(variant: CrosswordVariant, date: LocalDate?): Int {
    // A monthly variant without a date falls back to the generic title, since there is no month to
    // name.
    if (variant == Monthly && date == null) return R.string.bonus_variant_generic_title
    return when (variant) {
        Standard -> R.string.bonus_variant_standard_title
        Mini -> R.string.bonus_variant_mini_title
        Monthly -> R.string.bonus_variant_monthly_title
        Midi -> R.string.bonus_variant_midi_title
        EasyMode -> R.string.bonus_variant_easy_mode_title
    }
}

fun variantTitleArgs(variant: CrosswordVariant, date: LocalDate?): Array<String> {
    // Matches the check in variantTitle: only a dated monthly variant gets an argument, the
    // month's full US-English name, such as "March".
    if (variant == Monthly && date != null) {
        return arrayOf(date.month.getDisplayName(TextStyle.FULL, Locale.US))
    }
    return emptyArray()
}
