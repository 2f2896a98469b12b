/*
 * Converts crossword and publish type enums to and from the text labels used in network data.
 * Unknown labels map to defaults instead of failing.
 */
package com.peltador.games.data.library.networking

import com.peltador.games.common.CrosswordType
import com.peltador.games.common.PublishType

val CrosswordType.value: String
  get() = when (this) {
    CrosswordType.DAILY -> "Daily"
    CrosswordType.MINI -> "Mini"
    CrosswordType.MIDI -> "Midi"
  }

fun publishTypeValue(crosswordType: CrosswordType, publishType: PublishType): String {
  return when (publishType) {
    PublishType.UNDATED -> "Undated"
    PublishType.PROMO -> "Promo"
    PublishType.BONUS -> "Bonus"
    // NORMAL has no label of its own, so the crossword type's label is used: DAILY with NORMAL
    // gives "Daily".
    PublishType.NORMAL -> {
      crosswordType.value
    }
  }
}

fun String.toCrosswordType(): CrosswordType {
  // Matching ignores case, and any unrecognised string falls back to MINI.
  return when (this.lowercase()) {
    "daily" -> CrosswordType.DAILY
    "mini" -> CrosswordType.MINI
    "midi" -> CrosswordType.MIDI
    else -> CrosswordType.MINI
  }
}

/**
 * Also ignores case; anything else becomes NORMAL, so a crossword label such as "Daily" reads back
 * as NORMAL.
 */
fun String.toPublishType(): PublishType {
  return if (this.equals("undated", true)) {
    PublishType.UNDATED
  } else if (this.equals("promo", true)) {
    PublishType.PROMO
  } else if (this.equals("bonus", true)) {
    PublishType.BONUS
  } else {
    PublishType.NORMAL
  }
}
