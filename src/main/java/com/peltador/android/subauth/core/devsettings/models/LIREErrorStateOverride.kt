package com.peltador.android.subauth.core.devsettings.models

/** An error the developer settings make the login screens (LIRE) show instead of asking the server. */
enum class LIREErrorStateOverride {
    NoOverride,
    EmailFirstUnknownError,
    LoginUnknownError,
    RegistrationUnknownError,
    FacebookSSOUnknownError,
    GoogleSSOUnknownError,
}
