/*
 * Each constant holds the section name that CookieBannerSnackbarShown reports for it.
 */
package com.peltador.analytics.base.events.gdpr

enum class SnackbarType private constructor(val type: String) {
    ACCEPT("gdpr accept snackbar message"),
    REJECT("gdpr reject snackbar message"),
    FROM_SETTINGS("gdpr snackbar message")

}
