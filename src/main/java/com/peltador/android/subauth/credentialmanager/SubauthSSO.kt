package com.peltador.android.subauth.credentialmanager

import com.peltador.android.subauth.core.auth.models.SSOType

/** The single sign-on providers an app offers at login. */
class SubauthSSO(val ssoTypes: List<SSOType>) {

    class Builder {
        var ssoTypes: List<SSOType> = emptyList()

        fun googleSSOEnabled(): Builder = apply { ssoTypes = ssoTypes + SSOType.GoogleSSO }

        fun build(): SubauthSSO = SubauthSSO(ssoTypes)
    }
}
