/*
 * Supplies a fixed sample set of seventeen badges and two five-step number scales. The badges are
 * listed by game: three Connections, nine Spelling Bee and five Wordle entries. Every badge holds
 * a title and two icon URLs, one for its earned form and one for its unearned form. In most
 * entries the unearned URL is the earned one with "_unearned" inserted before the ".svg" ending.
 * All three lists are built once with listOf and are read-only, so every caller shares the same
 * instance, and changing the set means editing this file.
 */
package com.peltador.games.features.me.badges

/** A badge of the sample set: its title and the icons of its earned and unearned forms. */
data class TemporaryBadgeDefinitions(val title: String, val iconUrl: String, val unearnedIconUrl: String)

/**
 * Order here is display order, grouped by game; the sheet's earned list is this same instance, so
 * reordering changes the grid directly.
 */
val badgeDefinitions: List<TemporaryBadgeDefinitions> = listOf(

    // Connections
    TemporaryBadgeDefinitions(
        "Solve with Purple First",
        "https://cdn.example/games-assets/v2/assets/badges/svgs/cx_milestone_purple-first_1.svg",
        "https://cdn.example/games-assets/v2/assets/badges/svgs/cx_milestone_purple-first_1_unearned.svg",
    ),
    TemporaryBadgeDefinitions(
        "Perfect Puzzles",
        "https://cdn.example/games-assets/v2/assets/badges/svgs/cx_milestone_perfect_5.svg",
        "https://cdn.example/games-assets/v2/assets/badges/svgs/cx_milestone_perfect_5_unearned.svg",
    ),
    TemporaryBadgeDefinitions(
        "1000 Connections",
        "https://cdn.example/games-assets/v2/assets/badges/svgs/cx_milestone_puzzles_1000.svg",
        "https://cdn.example/games-assets/v2/assets/badges/svgs/cx_milestone_puzzles_1000_unearned.svg",
    ),

    // Spelling Bee
    TemporaryBadgeDefinitions(
        "First Genius",
        "https://cdn.example/games-assets/v2/assets/badges/svgs/sb_challenge_genius.svg",
        "https://cdn.example/games-assets/v2/assets/badges/svgs/sb_challenge_genius_unearned.svg",
    ),
    TemporaryBadgeDefinitions(
        "First Queen Bee",
        "https://cdn.example/games-assets/v2/assets/badges/svgs/sb_challenge_queen-bee.svg",
        "https://cdn.example/games-assets/v2/assets/badges/svgs/sb_challenge_queen-bee_unearned.svg",
    ),
    TemporaryBadgeDefinitions(
        "First Pangram",
        "https://cdn.example/games-assets/v2/assets/badges/svgs/sb_challenge_pangram.svg",
        "https://cdn.example/games-assets/v2/assets/badges/svgs/sb_challenge_pangram_unearned.svg",
    ),
    TemporaryBadgeDefinitions(
        "Genius",
        "https://cdn.example/games-assets/v2/assets/badges/svgs/sb_milestone_genius_10.svg",
        "https://cdn.example/games-assets/v2/assets/badges/svgs/sb_milestone_genius_10_unearned.svg",
    ),
    TemporaryBadgeDefinitions(
        "Queen Bee",
        "https://cdn.example/games-assets/v2/assets/badges/svgs/sb_milestone_queen-bee_5.svg",
        "https://cdn.example/games-assets/v2/assets/badges/svgs/sb_milestone_queen-bee_5_unearned.svg",
    ),
    TemporaryBadgeDefinitions(
        "Pangrams",
        "https://cdn.example/games-assets/v2/assets/badges/svgs/sb_milestone_pangrams_1000.svg",
        "https://cdn.example/games-assets/v2/assets/badges/svgs/sb_milestone_pangrams_1000_unearned.svg",
    ),
    TemporaryBadgeDefinitions(
        "Halloween Hat 2025",
        "https://cdn.example/games-assets/v2/assets/badges/svgs/sb_holiday_halloween_2025.svg",
        "https://cdn.example/games-assets/v2/assets/badges/svgs/sb_holiday_halloween_2025_unearned.svg",
    ),
    TemporaryBadgeDefinitions(
        "Found Pangram First",
        "https://cdn.example/games-assets/v2/assets/badges/svgs/sb_milestone_pangram-first_10.svg",
        "https://cdn.example/games-assets/v2/assets/badges/svgs/sb_milestone_pangram-first_10_unearned.svg",
    ),
    TemporaryBadgeDefinitions(
        "Long Word",
        "https://cdn.example/games-assets/v2/assets/badges/svgs/sb_milestone_long-word_25.svg",
        "https://cdn.example/games-assets/v2/assets/badges/svgs/sb_milestone_long-word_25_unearned.svg",
    ),

    // Wordle
    TemporaryBadgeDefinitions(
        "Hard Mode",
        "https://cdn.example/games-assets/v2/assets/badges/svgs/wr_challenge_hard-mode.svg",
        "https://cdn.example/games-assets/v2/assets/badges/svgs/wr_challenge_hard-mode_unearned.svg",
    ),
    TemporaryBadgeDefinitions(
        "Wordle in 1",
        "https://cdn.example/games-assets/v2/assets/badges/svgs/wr_progress_wordle-in-1.svg",
        "https://cdn.example/games-assets/v2/assets/badges/svgs/wr_progress_wordle-in-1_unearned.svg",
    ),
    TemporaryBadgeDefinitions(
        "Wordle in 2",
        "https://cdn.example/games-assets/v2/assets/badges/svgs/wr_progress_wordle-in-2.svg",
        "https://cdn.example/games-assets/v2/assets/badges/svgs/wr_progress_wordle-in-2_unearned.svg",
    ),
    TemporaryBadgeDefinitions(
        "1000 Wordles",
        "https://cdn.example/games-assets/v2/assets/badges/svgs/wr_milestone_puzzles_1000.svg",
        "https://cdn.example/games-assets/v2/assets/badges/svgs/wr_milestone_puzzles_1000_unearned.svg",
    ),
    TemporaryBadgeDefinitions(
        "Wordle Streak",
        "https://cdn.example/games-assets/v2/assets/badges/svgs/wr_streak_streak_1000.svg",
        "https://cdn.example/games-assets/v2/assets/badges/svgs/streak_1000_unearned.svg",
    ),
)

/**
 * Five strictly ascending values from 15 to 85, with gaps of 20, 15, 20 and 15, so no two are
 * equal and each lies between 0 and 100. As a top-level read-only list it is created once and
 * shared by every reader.
 */
val percentThresholds = listOf(15, 35, 50, 70, 85)
/**
 * These are also five ascending values, from 3 to 25, with gaps of 2, 5, 5 and 10. Since both
 * lists have five entries, any index from 0 to 4 is valid for either; for example, index 4 gives
 * 25 here and 85 in percentThresholds.
 */
val milestoneCounts   = listOf(3, 5, 10, 15, 25)
