/*
 * Four tracker-preference modes: hidden, opt-out only, opt-in only, or both.
 */
package com.peltador.crossword.integrations.purr.config

enum class GDPRTrackerPreferences {
    HIDE,
    ALLOW_OPT_OUT,
    ALLOW_OPT_IN,
    ALLOW_OPT_IN_OR_OUT
}
