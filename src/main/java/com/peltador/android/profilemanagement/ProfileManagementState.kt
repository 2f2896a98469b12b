/*
 * Holds one immutable snapshot of the profile-edit screen: name, avatar choices, button
 * availability, name validation error and optional overlay.
 */
package com.peltador.android.profilemanagement

data class ProfileManagementState(
    val username: String,
    val selectedAvatar: String?,
    val avatars: List<String>,
    val isSaveAvailable: Boolean,
    val isCloseAvailable: Boolean,
    val userNameValidationError: UserNameError?,
    val screenOverlay: ScreenOverlay? = null,
) {
    sealed interface UserNameError {
        data class InvalidLength(
            val min: Int = MIN_USER_NAME_LENGTH,
            val max: Int = MAX_USER_NAME_LENGTH
        ) : UserNameError
    }

    companion object {
        /**
         * Length bounds, used as InvalidLength's defaults.
         */
        const val MIN_USER_NAME_LENGTH = 1
        const val MAX_USER_NAME_LENGTH = 36
    }
}
