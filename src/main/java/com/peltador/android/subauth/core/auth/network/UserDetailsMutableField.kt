package com.peltador.android.subauth.core.auth.network

/**
 * A user detail that the user may change.
 */
enum class UserDetailsMutableField {
    GamesUsername,
    GamesAvatarIcon,
}
