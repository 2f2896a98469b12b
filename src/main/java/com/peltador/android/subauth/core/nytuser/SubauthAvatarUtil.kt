package com.peltador.android.subauth.core.nytuser

import com.peltador.android.profilemanagement.components.AvatarUrl

object SubauthAvatarUtil {
    /** The games avatar icon of the user's details is the avatar's path on the avatar host. */
    fun resolveAvatar(avatarIcon: String): String = AvatarUrl.toFullUrl(avatarIcon)
}
