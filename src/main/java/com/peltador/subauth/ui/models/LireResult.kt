package com.peltador.subauth.ui.models

import com.peltador.android.subauth.core.auth.models.LoginStatus

/** How a pass through the login screens (LIRE) ended, as the screens report it to their opener. */
data class LireResult(val loginStatus: LoginStatus)
