/*
 * Feeds retrofit responses straight into HybridComponentManagerFetchContentCallback and checks
 * what it reports. Its two lambdas record the content and the failure in fields. A successful page
 * must hand on its HTML and write its set-cookie header into the WebView CookieManager for
 * HybridComponentManager.URL_STRING. A 404 must report a failure and no content.
 */
package com.peltador.games.features.hybrid.components.base

import android.webkit.CookieManager
import com.peltador.android.subauth.core.database.providers.NYTCookieProvider
import com.peltador.games.integrations.hybrid.rest.Page
import okhttp3.Headers.Companion.headersOf
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.lang.reflect.Proxy
import retrofit2.Call
import retrofit2.Response

@RunWith(RobolectricTestRunner::class)
class HybridComponentManagerFetchContentCallbackTest {

    /**
     * Cookie provider stub: no cookies, and every write is a no-op.
     */
    private val cookies = object : NYTCookieProvider {
        override suspend fun getNytSCookie(): String? = null
        override suspend fun getAllCookies(): Map<String, String> = emptyMap()
        override suspend fun setCookie(name: String, value: String) = Unit
        override suspend fun clearCookies() = Unit
        override suspend fun syncCookies(domain: String) = Unit
    }
    @Suppress("UNCHECKED_CAST")
    private val call = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(Call::class.java)) { _, _, _ -> null } as Call<Page>
    private var content: String? = null
    private var failure: String? = null
    /**
     * The first lambda receives failures and the last receives content. Each test gets a fresh
     * instance, so the fields start null.
     */
    private val callback = HybridComponentManagerFetchContentCallback(
        { failure = it },
        "agent",
        HybridComponentManager(cookies),
        { content = it },
    )

    @Test
    fun pageFetchedStoresItsCookiesAndHandsOnItsContent() {
        // The success carries a set-cookie header beside the page body.
        callback.onResponse(
            call,
            Response.success(Page("<html>bot</html>"), headersOf("set-cookie", "bot-session=abc; Path=/")),
        )

        assertEquals("<html>bot</html>", content)
        assertNull(failure)
        // The cookie is read from the same CookieManager instance the callback writes to.
        assertTrue(
            CookieManager.getInstance().getCookie(HybridComponentManager.URL_STRING).orEmpty()
                .contains("bot-session=abc")
        )
    }

    @Test
    fun pageNotFoundIsAFailure() {
        // An error response with an empty body.
        callback.onResponse(call, Response.error(404, "".toResponseBody()))

        assertNull(content)
        // Only presence is checked, not the message.
        assertTrue(failure != null)
    }
}
