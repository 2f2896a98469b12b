package com.peltador.games.data.library.xwdgame

/**
 * Completion percentage thresholds for a puzzle.
 * @param threshold thresholds
 * @param thresholdForAnalytics thresholds presented to analytics
 */
enum class PuzzleCompletion(val threshold: Float, val thresholdForAnalytics: String) {
    PERCENT_0(0f, "0%"),
    PERCENT_20(0.2f, "20%"),
    PERCENT_40(0.4f, "40%"),
    PERCENT_60(0.6f, "60%"),
    PERCENT_80(0.8f, "80%"),
    PERCENT_100(1f, "100%");

    /**
     * Strictly greater, so a value is never more than itself.
     */
    fun isMoreThan(thatOne: PuzzleCompletion) : Boolean {
        return this.threshold > thatOne.threshold
    }
}
