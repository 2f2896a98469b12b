/*
 * Turns a bonus game variant and a starter flag into a key of the form bonus-<game>-<puzzle>, with
 * -starter appended for starters. bonusVariantKey applies this only to crossword variants. The two
 * when blocks pick the game part and the puzzle part independently.
 */
@file:JvmName("BonusVariantsKt")

package com.peltador.games.common

import com.peltador.games.common.BonusGameVariant.CrosswordVariant

/**
 * Returns null when no crossword variant is set. Otherwise it wraps the variant as a Crossword
 * variant and keeps the starter flag.
 */
fun bonusVariantKey(variants: BonusVariants): String? {
  return variants.crosswordVariant?.let {
    buildVariantKey(BonusGameVariant.Crossword(it), variants.starter)
  }
}

/**
 * E.g.
 * - variantKey = bonus-xwd-easy
 */
fun buildVariantKey(variant: BonusGameVariant, isStarter: Boolean): String {
  // Mini maps to "mini" here but to puzzle name "mystery" below, giving "bonus-mini-mystery".
  val gameName = when (variant) {
    is BonusGameVariant.Crossword -> when (variant.crosswordVariant) {
      CrosswordVariant.Standard -> "xwd"
      CrosswordVariant.Mini -> "mini"
      CrosswordVariant.EasyMode,
      CrosswordVariant.Monthly,
      CrosswordVariant.Midi -> "xwd"
    }
    // WordleInOne uses its own name with the puzzle part "standard", giving
    // "bonus-wordle_in_one-standard".
    BonusGameVariant.WordleInOne -> "wordle_in_one"
    // These take the game part from gameKey(). Connections then always gets the puzzle part "3x3".
    BonusGameVariant.Connections,
    is BonusGameVariant.Strands,
    is BonusGameVariant.Unknown -> variant.gameKey()
  }
  // Example: EasyMode gives "bonus-xwd-easy", and with isStarter "bonus-xwd-easy-starter".
  val puzzleName = when (variant) {
    is BonusGameVariant.Crossword -> when (variant.crosswordVariant) {
      // Standard, Monthly and Midi use the variant's value as the puzzle part, after the game part
      // "xwd".
      CrosswordVariant.Standard -> variant.crosswordVariant.value
      CrosswordVariant.Mini -> "mystery"
      CrosswordVariant.EasyMode -> "easy"
      CrosswordVariant.Monthly,
      CrosswordVariant.Midi -> variant.crosswordVariant.value
    }
    BonusGameVariant.WordleInOne -> "standard"
    BonusGameVariant.Connections -> "3x3"
    is BonusGameVariant.Strands -> variant.strandsVariant.strandsKey()
    is BonusGameVariant.Unknown -> variant.variantName
  }
  return buildString {
    append("bonus-")
    append(gameName)
    append("-")
    append(puzzleName)
    if (isStarter) {
      append("-starter")
    }
  }
}
