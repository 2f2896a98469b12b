package com.peltador.android.subauth.core.api.client

import com.peltador.android.subauth.core.auth.SubauthUserManager
import com.peltador.android.subauth.core.auth.userdetails.UserDetailsManager

/** What the app reaches of the sign-in library's core: the user and the user's details. */
interface SubauthCoreClientAPI {
    val userManager: SubauthUserManager

    val userDetailsManager: UserDetailsManager
}
