package com.peltador.android.subauth.common.providers.database

import com.peltador.android.subauth.common.database.cookies.Cookie
import kotlinx.coroutines.flow.Flow

/**
 * The stored cookies; setting a null value removes the cookie.
 */
interface CookieDatabaseProvider {
    suspend fun getCookie(cookieId: String): Cookie?

    suspend fun setCookie(cookieId: String, cookieValue: String?)

    fun observeCookies(): Flow<List<Cookie>>

    suspend fun hasCookies(): Boolean

    suspend fun getAllCookies(): List<Cookie>
}
