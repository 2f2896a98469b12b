package com.peltador.android.profilemanagement.analytics

/**
 * Analytics names of the profile editor: where it was opened from, and which overlay it shows.
 */
interface ProfileManagementAnalyticSender {
    enum class Source {
        WELCOME,
        FRIENDS,
        EDIT_PROFILE,
    }

    enum class Overlay {
        LOADING,
        NETWORK_ERROR,
        GENERIC_ERROR,
    }
}
