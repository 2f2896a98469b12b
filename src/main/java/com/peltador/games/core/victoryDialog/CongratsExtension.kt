/*
 * Standalone helpers for the victory dialog that share no state and can be called in any order.
 * They cover a feature-flag and entitlement check, mapping a crossword type to a bonus variant key
 * or a page-source string, opening a plain-text share chooser, and describing or reformatting
 * dates.
 */
package com.peltador.games.core.victoryDialog

import android.content.Context
import android.content.Intent
import com.peltador.games.common.BonusGameVariant
import com.peltador.games.common.CrosswordType
import com.peltador.games.common.buildVariantKey
import com.peltador.games.featureflag.FeatureFlagCheckpoint
import com.peltador.games.featureflag.GamesFeatures
import com.peltador.games.integrations.subauth.AppEntitlements
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.util.Locale

/**
 * True only when the family-week flag is on and the user does not already have a family plan.
 */
fun isFamilyWeekVisible(
  appEntitlements: AppEntitlements,
): Boolean = FeatureFlagCheckpoint.isEnabled(GamesFeatures.CrosswordFamilyWeek) &&
  !appEntitlements.hasFamilyPlan()

/**
 * Each puzzle type maps to its own crossword variant, and every key is built with false as the
 * second argument.
 */
fun bonusVariantFor(puzzleType: CrosswordType): String = when (puzzleType) {
  CrosswordType.DAILY -> buildVariantKey(
    BonusGameVariant.Crossword(crosswordVariant = BonusGameVariant.CrosswordVariant.Standard),
    false,
  )
  CrosswordType.MIDI -> buildVariantKey(
    BonusGameVariant.Crossword(crosswordVariant = BonusGameVariant.CrosswordVariant.Midi),
    false,
  )
  CrosswordType.MINI -> buildVariantKey(
    BonusGameVariant.Crossword(crosswordVariant = BonusGameVariant.CrosswordVariant.Mini),
    false,
  )
}

internal fun shareText(context: Context, sharedText: String) {
  val sendIntent: Intent = Intent().apply {
    action = Intent.ACTION_SEND
    putExtra(Intent.EXTRA_TEXT, sharedText)
    type = "text/plain"
  }
  val shareIntent = Intent.createChooser(sendIntent, null)
  // runCatching drops any exception from startActivity, so a share that fails to start does
  // nothing.
  runCatching { context.startActivity(shareIntent) }
}

fun describeDate(date: LocalDate): String {
  // Compares against the device's current date, so the same date reads 'today' on that day and
  // 'archive' on any other.
  val type = if (date == LocalDate.now()) "today" else "archive"
  return "date:$date, t:'$type'"
}

/**
 * A string that does not match yyyy-MM-dd gives null. The output formatter is built outside
 * runCatching, so an invalid output pattern throws instead of returning null.
 */
fun formatDate(date: String, outputPatten: String): String? {
  val inputFormatter = DateTimeFormatter.ofPattern("yyyy-MM-dd", Locale.US)
  val outputFormatter = DateTimeFormatter.ofPattern(outputPatten, Locale.US)
  return runCatching {
    inputFormatter
      .parse(date)
      .let {
        outputFormatter.format(it)
      }
  }.getOrNull()
}

fun CrosswordType.pageSourceFor(): String = when (this) {
  CrosswordType.DAILY -> "game-page"
  CrosswordType.MIDI -> "midi-page"
  CrosswordType.MINI -> "mini-page"
}
