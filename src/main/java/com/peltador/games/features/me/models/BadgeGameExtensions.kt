/*
 * Maps each badge game type to its display label; a new BadgesGameType entry will not compile
 * until it gets a label here.
 */
package com.peltador.games.features.me.models

import com.peltador.games.common.BadgesGameType

fun BadgesGameType.toDisplayName(): String = when (this) {
    BadgesGameType.SPELLING_BEE -> "Spelling Bee"
    BadgesGameType.WORDLE -> "Wordle"
    BadgesGameType.CONNECTIONS -> "Connections"
    BadgesGameType.STRANDS -> "Strands"
}
