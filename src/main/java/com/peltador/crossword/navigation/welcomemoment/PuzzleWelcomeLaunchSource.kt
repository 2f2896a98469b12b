package com.peltador.crossword.navigation.welcomemoment

/**
 * Stored by constant name, so renaming a value breaks reading earlier bundles.
 */
enum class PuzzleWelcomeLaunchSource {
    HOME,
    ARCHIVE,
    LEADERBOARD,
    PUSH_NOTIFICATION,
    UNKNOWN
}
