package com.peltador.subauth.ui.purr.ui.screens

/** The notice the privacy settings screen shows after an opt-out, NONE when it shows none. */
enum class PrivacySettingsSnackbarState {
    NONE,
    CCPA_REGI,
    CCPA_ANON,
    ERROR,
    ERROR_DEVICE_OFFLINE
}
