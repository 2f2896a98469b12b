package com.peltador.games.features.friends.models

/** Whether the user can play the leaderboard's puzzle, must subscribe first, or cannot play it. */
enum class PlayAvailability {
    AVAILABLE_TO_PLAY,
    SUBSCRIBE_TO_PLAY,
    NOT_AVAILABLE_TO_PLAY
}
