package com.peltador.android.subauth.common.providers

import android.content.Context

/**
 * ssoConfig maps each SSOConfig key to its string value.
 */
interface SubauthSSOProviderAPI : SubauthBaseProviderAPI {
    fun initWithContext(context: Context)

    val ssoConfig: Map<SSOConfig, String>
}
