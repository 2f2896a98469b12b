/*
 * Adapts Retrofit's callback for a Page request into two lambdas. Only HTTP 200 succeeds, passing
 * the content and every Set-Cookie header value; any other code fails with an
 * IllegalStateException such as "HTTP 404".
 */
package com.peltador.games.integrations.hybrid

import com.peltador.games.integrations.hybrid.rest.Page
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class FetchCallback(
    private val onFailure: (Throwable?) -> Unit,
    private val onSuccess: (String, List<String>) -> Unit,
) : Callback<Page> {

    override fun onFailure(call: Call<Page>, t: Throwable) {
        onFailure.invoke(t)
    }

    override fun onResponse(call: Call<Page>, response: Response<Page>) {
        response.raw().let {
            if (it.code == 200) {
                val cookies = it.headers.values("set-cookie")
                // A 200 response whose body or content is null reports failure with a null
                // Throwable.
                response.body()?.content?.let { content ->
                    onSuccess.invoke(content, cookies)
                } ?: onFailure.invoke(null)
            } else {
                onFailure.invoke(IllegalStateException("HTTP ${it.code}"))
            }
        }
    }
}
