package com.peltador.android.subauth.common.providers.database.noop

import com.peltador.android.subauth.common.models.SubauthSetupException
import com.peltador.android.subauth.core.database.providers.NYTCookieProvider

/**
 * Stands in until a client is handed the library's cookie store: every call fails with a setup
 * exception, as the other no-op providers do.
 */
object NoOpNYTCookieProvider : NYTCookieProvider {
    private fun notSetUp(): Nothing = throw SubauthSetupException("Subauth not setup. Missing NYTCookieProvider")

    override suspend fun getNytSCookie(): String? = notSetUp()

    override suspend fun getAllCookies(): Map<String, String> = notSetUp()

    override suspend fun setCookie(name: String, value: String) = notSetUp()

    override suspend fun clearCookies() = notSetUp()

    override suspend fun syncCookies(domain: String) = notSetUp()
}
