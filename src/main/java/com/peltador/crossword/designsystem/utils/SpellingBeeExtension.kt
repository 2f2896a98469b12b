/*
 * Picks the drawable for a Spelling Bee rank badge, so each rank value maps to one icon resource
 * ID.
 */
package com.peltador.crossword.designsystem.utils

import com.peltador.games.common.SpellingBeeRank
import com.peltador.crossword.designsystem.R

fun getRankIconRes(rank: SpellingBeeRank, revealed: Boolean): Int {
    // A revealed puzzle always gets the revealed icon, whatever its rank.
    return if (revealed) R.drawable.ic_spelling_bee_rank_revealed
    else when (rank) {
        SpellingBeeRank.UNPLAYED -> R.drawable.ic_spelling_bee_rank_unplayed
        SpellingBeeRank.BEGINNER -> R.drawable.ic_spelling_bee_rank_beginner
        // MOVING_UP and GOOD_START share one icon; the when has no else branch, so it must name
        // every rank.
        SpellingBeeRank.MOVING_UP, SpellingBeeRank.GOOD_START -> R.drawable.ic_spelling_bee_rank_moving_up
        SpellingBeeRank.GOOD -> R.drawable.ic_spelling_bee_rank_good
        SpellingBeeRank.SOLID -> R.drawable.ic_spelling_bee_rank_solid
        SpellingBeeRank.NICE -> R.drawable.ic_spelling_bee_rank_nice
        SpellingBeeRank.GREAT -> R.drawable.ic_spelling_bee_rank_great
        SpellingBeeRank.AMAZING -> R.drawable.ic_spelling_bee_rank_amazing
        SpellingBeeRank.GENIUS -> R.drawable.ic_spelling_bee_rank_genius
        SpellingBeeRank.QUEEN_BEE -> R.drawable.ic_spelling_bee_rank_queen_bee
    }
}
