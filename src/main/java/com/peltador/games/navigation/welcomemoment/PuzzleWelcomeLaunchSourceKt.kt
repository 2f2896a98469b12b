/*
 * Stores a puzzle welcome screen's launch source in a Bundle under "launch_source" by enum name,
 * through Navigation's EnumType, and reads it back; it also reads the optional crossword variant.
 */
@file:JvmName("PuzzleWelcomeLaunchSourceKt")

package com.peltador.games.navigation.welcomemoment

import android.os.Bundle
import androidx.navigation.NavType
import com.peltador.games.common.BonusGameVariant

fun Bundle.readLaunchSource(): PuzzleWelcomeLaunchSource {
  // A missing launch source reads as UNKNOWN.
  return NavType.EnumType(PuzzleWelcomeLaunchSource::class.java)
    .get(this, "launch_source") ?: PuzzleWelcomeLaunchSource.UNKNOWN
}

fun Bundle.putLaunchSource(launchSource: PuzzleWelcomeLaunchSource) {
  NavType.EnumType(PuzzleWelcomeLaunchSource::class.java)
    .parseAndPut(this, "launch_source", launchSource.name)
}

fun Bundle.readCrosswordVariant(): BonusGameVariant.CrosswordVariant? {
  // Null when no "bonus_crossword_variant" string is stored.
  return getString("bonus_crossword_variant")
    ?.let { BonusGameVariant.CrosswordVariant.fromValue(it) }
}
