package com.peltador.android.subauth.core.database.userdata

/** The details stored for the logged-in user. */
data class UserData(
    val gamesUsername: String? = null,
    val gamesAvatarIcon: String? = null,
) {
    fun gamesUsername(): String? = gamesUsername

    fun gamesAvatarIcon(): String? = gamesAvatarIcon
}
