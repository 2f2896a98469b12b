package com.peltador.subauth.ui.purr.models

/** The "your privacy choices" (data sale opt-out) screen's state. */
data class YourPrivacyState(
    val isOptedOut: Boolean,
    val isLoggedOut: Boolean
) {
    val hasOptedOut: Boolean get() = isOptedOut

    /** An anonymous user's choice is kept on the device only, so it may be forgotten. */
    val showPrefMayBeForgotten: Boolean get() = isLoggedOut
}
