/*
 * Builds the Fresh Drop variant of the Bonus Hub card, choosing the body text, footer and
 * accessory from the subscriber flag and the optional BonusProgress. freshDropState picks the card
 * content. For subscribers outside the new-drop-with-strands case, it hands the subtitle to
 * freshDropBody, which fills a month name and a week-of-month number into a formatted string
 * resource.
 */
package com.peltador.games.features.home.bonushub

import com.peltador.crossword.R
import com.peltador.games.data.library.repositories.progress.bonus.BonusProgress
import com.peltador.games.features.home.models.BonusHubCardAccessory
import com.peltador.games.features.home.models.BonusHubCardBody
import com.peltador.games.features.home.models.BonusHubCardFooter
import com.peltador.games.features.home.models.BonusHubCardState
import java.time.DayOfWeek
import java.time.LocalDate
import java.time.format.TextStyle
import java.time.temporal.TemporalAdjusters
import java.util.Locale

// region Fresh Drop
private val freshDropRibbon = BonusHubCardAccessory.FullRibbon(isNewDrop = true, isBonusHubSubscriber = true)

internal fun freshDropBody(progress: BonusProgress?): BonusHubCardBody.Formatted {
    val today = LocalDate.now()
    val dropDate =
        progress?.dropDate?.let {
            // A missing or unparsable dropDate becomes null instead of throwing, which sends the
            // body to the Wednesday fallback below.
            runCatching { LocalDate.parse(it) }.getOrNull()
        }
    val (monthStart, fallbackWeekInMonth) =
        if (progress != null && dropDate != null) {
            dropDate to progress.weekInMonth
        } else {
            // The fallback uses the latest Wednesday on or before today, so on a Wednesday it is
            // today itself.
            val wedBackend = today.with(TemporalAdjusters.previousOrSame(DayOfWeek.WEDNESDAY))
            // The week number counts 7-day blocks from the 1st: a Wednesday on the 15th gives (15
            // - 1) / 7 + 1 = 3, and one on the 29th gives 5.
            wedBackend to ((wedBackend.dayOfMonth - 1) / 7 + 1)
        }
    // The month name is localised with the device's default locale, while the week number is
    // passed unformatted as an Int.
    return BonusHubCardBody.Formatted(
        resId = R.string.bonus_card_fresh_drop_subtitle,
        args =
            listOf(
                monthStart.month.getDisplayName(
                    TextStyle.FULL,
                    Locale.getDefault(),
                ),
                fallbackWeekInMonth,
            ),
    )
}

internal fun freshDropState(
    progress: BonusProgress?,
    isBonusHubSubscriber: Boolean,
    isNewDrop: Boolean = true,
    hasStrands: Boolean = false,
): BonusHubCardState.FreshDrop =
    if (isBonusHubSubscriber) {
        val body =
            if (isNewDrop && hasStrands) {
                // A new drop with hasStrands replaces the month-and-week subtitle with a fixed
                // string, so in that case progress reaches only the accessory.
                BonusHubCardBody.Formatted(resId = R.string.bonus_card_proper_strands_sub_subtitle)
            } else {
                freshDropBody(progress)
            }
        BonusHubCardState.FreshDrop(
            body = body,
            footer = BonusHubCardFooter.NewPuzzlesLabel,
            accessory = BonusHubCardAccessory.HalfMast(progress, isNewDrop),
            isBonusHubSubscriber = isNewDrop,
        )
    } else {
        BonusHubCardState.FreshDrop(
            body = BonusHubCardBody.Res(R.string.bonus_games_picker_card_wed_subtitle),
            footer = BonusHubCardFooter.Cta(R.string.bonus_sub_wed_solve_cta),
            accessory = freshDropRibbon,
            isBonusHubSubscriber = true,
        )
    }
// endregion
