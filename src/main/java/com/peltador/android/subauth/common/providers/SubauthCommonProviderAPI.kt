/*
 * Exposes the SessionRefreshProvider instance for other components to register with or call.
 */
package com.peltador.android.subauth.common.providers

interface SubauthCommonProviderAPI {
    val sessionRefreshProvider: SessionRefreshProvider
}
