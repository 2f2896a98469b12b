package com.peltador.android.profilemanagement

/**
 * Why the profile screen asks to close.
 */
enum class CloseReason {
    USER_DISMISSED,
    PROFILE_SAVED,
    CLOSE_BUTTON,
    DISMISS,
}
