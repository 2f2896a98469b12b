package com.peltador.games.core.victoryDialog.bonus

/** The game a bonus congrats promotion card promotes to a non-subscriber. */
enum class SubscriptionPromoGame {
    STANDARD_CROSSWORD,
    MINI,
    EASY_CROSSWORD,
    MONTHLY_CROSSWORD,
}
