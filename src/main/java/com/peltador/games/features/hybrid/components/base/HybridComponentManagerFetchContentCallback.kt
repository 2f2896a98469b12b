/*
 * Retrofit callback for a Page request: on HTTP 200 it copies each set-cookie header into the
 * WebView cookie store through the manager and hands the page content to onSuccess. Any other
 * status, or a call failure, goes to onFailure as text, which is empty when there is no message or
 * error body.
 */
package com.peltador.games.features.hybrid.components.base

import com.peltador.games.integrations.hybrid.rest.Page
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import timber.log.Timber

class HybridComponentManagerFetchContentCallback (
    private val onFailure: (String) -> Unit,
    private val webViewUserAgent: String,
    private val manager: HybridComponentManager,
    private val onSuccess: (String) -> Unit
): Callback<Page>{

    override fun onFailure(call: Call<Page>, t: Throwable) {
        onFailure(t.message ?: "")
    }

    override fun onResponse(call: Call<Page>, response: Response<Page>) {
        Timber.d("WebView UserAgent: $webViewUserAgent")

        if (response.code() == 200) {

            val cookies = response.headers().values("set-cookie")

            cookies.forEach {
                // Only the cookie name is logged, never its value
                Timber.i("WORDLEBOT COOKIE: ${it.substringBefore('=')}")
                // The raw header, with its own attributes, is stored unchanged.
                manager.setCookie(cookieFormatted = it)
            }

            val body = response.body()
            // A 200 without a body calls neither callback.
            body?.let {
                onSuccess(body.content)
            }

        } else {
            val errorBody = response.errorBody()

            // This passes the error body's text, or an empty string when there is none.
            onFailure(errorBody?.string() ?: "")
        }
    }
}
