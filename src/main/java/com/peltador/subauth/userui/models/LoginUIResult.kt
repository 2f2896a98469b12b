/*
 * Parcelable outcome of a login: its LoginType plus two cookies, an email and regId, each of these
 * strings nullable.
 */
package com.peltador.subauth.userui.models

import android.os.Parcelable
import com.peltador.subauth.ui.models.LoginType
import kotlinx.parcelize.Parcelize

@Parcelize data class LoginUIResult(
    val loginType: LoginType,
    val nytsCookie: String?,
    val nytMPSCookie: String?,
    val email: String?,
    val regId: String?
) : Parcelable
