/*
 * App-side email opt-in UI states, produced from directives by getEmailMarketingUiConfig.
 */
package com.peltador.crossword.integrations.purr.config

enum class EmailMarketingUIConfig {
    CHECKED,
    UNCHECKED,
    DO_NOT_DISPLAY
}
