package com.peltador.subauth.ui.purr.models

/**
 * What the privacy settings screen shows, as PrivacySettingsViewModel reads it from the privacy
 * directives and the user.
 */
data class PrivacySettingsScreenState(
    val showDataSaleOptOut: Boolean,
    val showLimitSensitivePI: Boolean,
    val showCaliforniaNotices: Boolean,
    val userLoggedIn: Boolean,
    val localAnonId: Boolean,
    val showManagePrivacyPreferences: Boolean = false
) {
    val showYourPrivacyChoices: Boolean get() = showDataSaleOptOut

    val showLimitSensitiveInformation: Boolean get() = showLimitSensitivePI

    /** The preference section holds the three preference links; it shows when one of them does. */
    val showPrivacyPreferenceSection: Boolean
        get() = showYourPrivacyChoices || showLimitSensitiveInformation || showManagePrivacyPreferences

    /** Only a logged-in user has an account to delete. */
    val showDeleteAccount: Boolean get() = userLoggedIn
}
