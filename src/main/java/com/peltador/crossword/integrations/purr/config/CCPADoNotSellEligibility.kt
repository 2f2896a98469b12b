/*
 * Lists three eligibility states: shown, hidden, or shown as already opted out.
 */
package com.peltador.crossword.integrations.purr.config

enum class CCPADoNotSellEligibility {
    SHOW,
    HIDE,
    SHOW_OPTED_OUT
}
