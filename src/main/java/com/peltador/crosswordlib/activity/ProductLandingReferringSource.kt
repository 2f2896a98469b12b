/*
 * Lists the places a product landing page can be opened from; each entry holds a private,
 * lowercase, hyphenated location string.
 */
package com.peltador.crosswordlib.activity

enum class ProductLandingReferringSource(private val location: String) {
    BANNER("banner"),
    SETTINGS("settings"),
    LOCKED_DAILY("locked-daily"),
    ARCHIVE("archive"),
    DEEP_LINK("deep-link"),
    SPELLING_BEE("spelling-bee"),
    WORDLE("wordle"),
    WORDLE_BOT("wordle-bot"),
    CONGRATS_MODAL("congrats-modal");
}
