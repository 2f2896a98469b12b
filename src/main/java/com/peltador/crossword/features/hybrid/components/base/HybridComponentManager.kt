package com.peltador.crossword.features.hybrid.components.base

import android.webkit.CookieManager
import com.peltador.games.integrations.hybrid.rest.Page
import com.peltador.games.integrations.hybrid.rest.PageService
import okhttp3.HttpUrl.Companion.toHttpUrl
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import timber.log.Timber
import java.net.HttpURLConnection
import java.net.UnknownHostException
import java.util.Locale

/**
 * Manages operations related to hybrid components, such as clearing cookies
 * and fetching content.
 */
class HybridComponentManager {
    companion object {
        /**
         * Logs whether the cookies were cleared.
         */
        private fun logCookiesCleared(cookies: Boolean?) {
            Timber.b("Cookies cleared: $cookies")
        }
    }

    /**
     * CookieManager is a process-wide singleton, so cookies set here are shared with every web
     * view in the app.
     */
    private val cookieManager: CookieManager = CookieManager.getInstance()

    /**
     * Clears all cookies.
     */
    fun clearCookies() {
        // Removal is asynchronous and the callback only logs, so callers cannot wait here for it
        // to finish.
        cookieManager.removeAllCookies { logCookiesCleared(it) }
    }

    /**
     * Fetches content from a specified URL and processes it.
     *
     * @param url The URL to fetch content from.
     * @param pageService Service used to fetch the page.
     * @param userAgent User agent string.
     * @param onSuccess Callback for successful fetch with content.
     * @param onError Callback for handling errors.
     */
    fun fetchContent(
        url: String,
        pageService: PageService,
        userAgent: String,
        onSuccess: (String) -> Unit,
        onError: (String) -> Unit
    ) {
        try {
            // A url with no cookies sends an empty string. A malformed url makes toHttpUrl throw,
            // which the catch blocks below send to onError.
            pageService.getPage(
                cookieManager.getCookie(url).orEmpty(),
                url.toHttpUrl()
            ).enqueue(object : Callback<Page> {
                // The message is empty when the throwable has none.
                override fun onFailure(call: Call<Page>, t: Throwable) {
                    onError(t.message.orEmpty())
                }

                override fun onResponse(call: Call<Page>, response: Response<Page>) {

                    Timber.b("WebView UserAgent: $userAgent")

                    // Only 200 counts as success; any other code, including other 2xx codes, goes
                    // to onError.
                    if (response.code() == HttpURLConnection.HTTP_OK) {
                        val cookies = response.f()
                            .u("set-cookie")

                        // Each set-cookie header is stored as-is under the fixed origin used by
                        // setCookie, not under the fetched url.
                        cookies.forEach { str ->
                            // Only the cookie name is logged, the value may be a session token
                            Timber.n("WORDLEBOT COOKIE: ${str.substringBefore('=')}")
                            setCookie(str)
                        }

                        // A 200 response with no body calls neither callback.
                        response.body()?.let { result ->
                            onSuccess(result.content)
                        }
                    } else {
                        onError(response.e().toString())
                    }
                }
            })
        } catch (unknownHostException: UnknownHostException) {
            // These branches see only errors thrown while building or enqueueing the call; errors
            // after that arrive through onFailure.
            onError(unknownHostException.message.orEmpty())
        } catch (e: Exception) {
            onError(e.message.orEmpty())
        }
    }

    fun formatCookie(
        cookieName: String,
        cookieString: String?
    ): String? {
        // Example: ("nyt-a", "abc") gives "nyt-a=abc; Domain=.news.example; Path=/". A null value
        // gives null, which setCookie skips.
        return cookieString?.let { value ->
            String.format(
                Locale.getDefault(),
                "%s=%s; Domain=%s; Path=/",
                cookieName,
                value,
                ".news.example"
            )
        }
    }

    /**
     * Formats the `fides_disable_banner` cookie string.
     * @return Formatted fides_disable_banner cookie string or null.
     */
    fun disableBannerCookie() = formatCookie("fides_disable_banner", "true")

    /**
     * Formats the `fides_string` cookie.
     * @param cookieString The value of the `fides_string` cookie.
     * @return Formatted fides_string cookie string or null.
     */
    fun fidesStringCookie(cookieString: String?) =
        formatCookie("fides_string", cookieString)

    /**
     * Formats the `nyt-a` cookie.
     * @param cookieString The value of the `nyt-a` cookie.
     * @return Formatted nyt-a cookie string or null.
     */
    fun nytACookie(cookieString: String?) =
        formatCookie("nyt-a", cookieString)

    /**
     * Formats the `NYT-S` cookie.
     * @param cookieString The value of the `NYT-S` cookie.
     * @return Formatted NYT-S cookie string or null.
     */
    fun nytSCookie(cookieString: String?) =
        formatCookie("NYT-S", cookieString)

    /**
     * Sets cookies in the CookieManager.
     */
    fun setCookie(cookieFormatted: String?) {
        cookieFormatted?.let {
            // Only the cookie name is logged, the value may be a session token
            Timber.b("Cookie Set: ${it.substringBefore('=')}")
            // Every cookie is stored under this one origin, whatever its name.
            cookieManager.setCookie("https://news.example", it)
        }
    }

    /**
     * Formats and sets the `fides_string` and `fides_disable_banner` cookies.
     * @param cookieString The value of the new `fides_string` cookie.
     */
    fun setFidesCookies(cookieString: String?) {
        // The banner cookie is set even when cookieString is null and the fides_string cookie is
        // skipped.
        setCookie(fidesStringCookie(cookieString))
        setCookie(disableBannerCookie())
    }

    /**
     * Formats and sets a new `nyt-a` cookie.
     * @param cookieString The value of the `nyt-a` cookie.
     */
    fun setNytACookie(cookieString: String?) {
        setCookie(nytACookie(cookieString))
    }

    /**
     * Formats and sets a new `NYT-S` cookie.
     * @param cookieString The value of the `NYT-S` cookie.
     */
    fun setNytSCookie(cookieString: String?) {
        setCookie(nytSCookie(cookieString))
    }
}
