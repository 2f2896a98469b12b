/*
 * Chooses the drawable for a Spelling Bee rank icon. Both functions use exhaustive whens with no
 * else, so a new SpellingBeeRank value fails compilation until each function maps it.
 */
package com.peltador.games.designsystem.utils

import com.peltador.crossword.R
import com.peltador.games.common.SpellingBeeRank

fun getRankIconRes(rank: SpellingBeeRank, revealed: Boolean): Int {
    // A revealed puzzle shows the revealed icon whatever the rank, QUEEN_BEE included.
    if (revealed) return R.drawable.ic_spelling_bee_revealed
    return when (rank) {
        SpellingBeeRank.UNPLAYED,
        SpellingBeeRank.BEGINNER -> R.drawable.ic_spelling_bee
        SpellingBeeRank.GOOD_START -> R.drawable.ic_spelling_bee_progress_1
        // The eight ranks from GOOD_START to GENIUS share seven progress icons because MOVING_UP
        // and GOOD both use progress_2.
        SpellingBeeRank.MOVING_UP,
        SpellingBeeRank.GOOD -> R.drawable.ic_spelling_bee_progress_2
        SpellingBeeRank.SOLID -> R.drawable.ic_spelling_bee_progress_3
        SpellingBeeRank.NICE -> R.drawable.ic_spelling_bee_progress_4
        SpellingBeeRank.GREAT -> R.drawable.ic_spelling_bee_progress_5
        SpellingBeeRank.AMAZING -> R.drawable.ic_spelling_bee_progress_6
        SpellingBeeRank.GENIUS -> R.drawable.ic_spelling_bee_progress_7
        SpellingBeeRank.QUEEN_BEE -> R.drawable.ic_spelling_bee_queen_bee
    }
}

/**
 * Same mapping as getRankIconRes with no revealed case, except QUEEN_BEE uses its
 * stat variants.
 */
fun getRankStatIconRes(rank: SpellingBeeRank): Int {
    // Edits to the rank table in getRankIconRes need the same edit here, as the two whens are
    // maintained separately.
    return when (rank) {
        SpellingBeeRank.UNPLAYED,
        SpellingBeeRank.BEGINNER -> R.drawable.ic_spelling_bee
        SpellingBeeRank.GOOD_START -> R.drawable.ic_spelling_bee_progress_1
        SpellingBeeRank.MOVING_UP,
        SpellingBeeRank.GOOD -> R.drawable.ic_spelling_bee_progress_2
        SpellingBeeRank.SOLID -> R.drawable.ic_spelling_bee_progress_3
        SpellingBeeRank.NICE -> R.drawable.ic_spelling_bee_progress_4
        SpellingBeeRank.GREAT -> R.drawable.ic_spelling_bee_progress_5
        SpellingBeeRank.AMAZING -> R.drawable.ic_spelling_bee_progress_6
        SpellingBeeRank.GENIUS -> R.drawable.ic_spelling_bee_progress_7
        SpellingBeeRank.QUEEN_BEE -> R.drawable.ic_spelling_bee_queen_bee_stat
    }
}
