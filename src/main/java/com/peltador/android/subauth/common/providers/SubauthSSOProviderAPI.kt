package com.peltador.android.subauth.common.providers

import android.content.Context

/**
 * ssoConfig maps each SSO setting's key to its value.
 */
interface SubauthSSOProviderAPI : SubauthBaseProviderAPI {
    fun initWithContext(context: Context)

    val ssoConfig: Map<String, Any>
}
