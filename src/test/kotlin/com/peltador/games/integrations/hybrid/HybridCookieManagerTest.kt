/*
 * Checks that HybridCookieManager copies cookies from Subauth's cookie store into Android's
 * WebView CookieManager. An in-memory CookieDao feeds a real CookieMonster, and the result is read
 * back from the WebView store.
 */
package com.peltador.games.integrations.hybrid

import android.webkit.CookieManager
import com.peltador.android.subauth.core.auth.cookies.CookieMonster
import com.peltador.android.subauth.core.database.cookies.Cookie
import com.peltador.android.subauth.core.database.cookies.CookieDao
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class HybridCookieManagerTest {

    /**
     * An in-memory CookieDao keyed by cookie id. Inserting with an existing id replaces that row,
     * and observeCookies emits a single snapshot of the rows.
     */
    private class Cookies(vararg cookies: Cookie) : CookieDao {
        val rows = cookies.associateBy { it.id }.toMutableMap()
        override suspend fun insertCookie(cookie: Cookie) { rows[cookie.id] = cookie }
        override fun observeCookies(): Flow<List<Cookie>> = flowOf(rows.values.toList())
        override suspend fun getCookies(): List<Cookie> = rows.values.toList()
        override suspend fun getCookie(id: String): Cookie? = rows[id]
        override suspend fun deleteAllCookies() = rows.clear()
        override suspend fun deleteCookie(id: String) { rows.remove(id) }
    }

    @Test
    fun theSessionCookieReachesTheHybridPagesCookieStore() = runBlocking {
        // The store holds one cookie, "NYT-S" with value "abc".
        HybridCookieManager(CookieMonster(Cookies(Cookie("NYT-S", "abc")))).setNytCookies()

        // getCookie returns null when no cookie applies to the URL; orEmpty turns that into "", so
        // the assertion fails instead of throwing.
        val cookies = CookieManager.getInstance().getCookie("https://news.example").orEmpty()
        // The cookie string is also the failure message, so a failure shows what the store did
        // hold.
        assertTrue(cookies, cookies.contains("NYT-S=abc"))
    }
}
