// Stand-in for the IxbeNia bot-protection SDK's OkHttp interceptor (no registry serves the SDK).
// No protection service answers here, so there is no challenge to solve: it keeps the protection
// cookie that responses set and sends it back on later requests, and passes everything else on.
package co.ixbenia.sdk

import android.app.Application
import okhttp3.Interceptor
import okhttp3.Response

class IxbeNiaInterceptor(
    private val application: Application,
    private val builder: IxbeNiaSDK.Builder,
) : Interceptor {

    @Volatile
    private var cookie: String? = null

    override fun intercept(chain: Interceptor.Chain): Response {
        val stored = cookie
        val request = if (stored == null) {
            chain.request()
        } else {
            val others = chain.request().header("Cookie")
                ?.split("; ")
                ?.filterNot { it.startsWith(COOKIE_PREFIX) }
                .orEmpty()
            chain.request().newBuilder()
                .header("Cookie", (listOf(stored) + others).joinToString("; "))
                .build()
        }
        val response = chain.proceed(request)
        response.headers("Set-Cookie")
            .lastOrNull { it.startsWith(COOKIE_PREFIX) && it.length > COOKIE_PREFIX.length && it[COOKIE_PREFIX.length] != ';' }
            ?.let { cookie = it.substringBefore(';') }
        return response
    }

    private companion object {
        const val COOKIE_PREFIX = "ixbenia="
    }
}
