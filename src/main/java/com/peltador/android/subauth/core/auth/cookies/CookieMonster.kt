package com.peltador.android.subauth.core.auth.cookies

import android.webkit.CookieManager
import com.peltador.android.subauth.core.database.cookies.Cookie
import com.peltador.android.subauth.core.database.cookies.CookieDao
import com.peltador.android.subauth.core.database.providers.NYTCookieProvider
import kotlinx.coroutines.runBlocking
import okhttp3.Interceptor

/**
 * The session's cookies, kept in the library's Room table (one row per cookie name).
 */
class CookieMonster(private val cookieDao: CookieDao) : NYTCookieProvider {

    override suspend fun getNytSCookie(): String? = cookieDao.getCookie(NYT_S)?.value

    override suspend fun getAllCookies(): Map<String, String> =
        cookieDao.getCookies().associate { it.id to it.value }

    override suspend fun setCookie(name: String, value: String) = cookieDao.insertCookie(Cookie(name, value))

    override suspend fun clearCookies() = cookieDao.deleteAllCookies()

    /** Writes every stored cookie into the WebView's cookie store for [domain] (e.g. ".example.com"). */
    override suspend fun syncCookies(domain: String) {
        val cookieManager = CookieManager.getInstance()
        val url = "https://" + domain.trimStart('.')
        getAllCookies().forEach { (name, value) ->
            cookieManager.setCookie(url, "$name=$value; Domain=$domain; Path=/")
        }
    }

    /** Adds the NYT-S cookie, when there is one, to each request of the client it is added to. */
    fun nytSCookieInterceptor(): Interceptor = Interceptor { chain ->
        // OkHttp runs interceptors on its own threads, so the blocking read does not hold the main thread.
        val nytS = runBlocking { getNytSCookie() }
        val request = chain.request()
        chain.proceed(
            if (nytS == null) request
            else request.newBuilder().addHeader("Cookie", NYTCookieProvider.join(mapOf(NYT_S to nytS))).build()
        )
    }

    companion object {
        const val NYT_S = "NYT-S"
    }
}
