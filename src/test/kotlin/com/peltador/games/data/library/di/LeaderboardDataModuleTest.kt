/*
 * Builds the leaderboard connections store from LeaderboardDataModule with a proxy API and a fixed
 * cookie provider, then checks the cookie it sends and the error it raises when the server answers
 * 500 with an empty body.
 */
package com.peltador.games.data.library.di

import com.google.gson.Gson
import com.peltador.android.external.fs3.PathResolver
import com.peltador.android.external.fs3.filesystem.FileSystemFactory
import com.peltador.android.external.store3.base.impl.BarCode
import com.peltador.games.data.library.networking.api.LeaderboardNetworkAPI
import com.peltador.games.data.library.providers.SubauthDataProvider
import io.reactivex.Single
import java.lang.reflect.Proxy
import kotlinx.coroutines.flow.flowOf
import okhttp3.Interceptor
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import retrofit2.Response

class LeaderboardDataModuleTest {
    @get:Rule
    val folder = TemporaryFolder()

    @Test
    fun connectionsFetchSendsTheCookieAndWrapsAMissingBody() {
        var sentCookie: String? = null
        // The dynamic proxy implements LeaderboardNetworkAPI; any method other than getConnections
        // fails the check, and the first argument is recorded as the cookie that was sent.
        val api = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(LeaderboardNetworkAPI::class.java)) { _, method, args ->
            check(method.name == "getConnections") { method.name }
            sentCookie = args[0] as String?
            Single.just(Response.error<Any>(500, "".toResponseBody()))
        } as LeaderboardNetworkAPI
        // Only the suspending cookie value is checked; the other members return fixed values, and
        // the interceptor passes each request through unchanged.
        val cookies = object : SubauthDataProvider {
            override fun regiID() = ""
            override val isSubscriber = flowOf(false)
            override fun nytSCookieHeaderInterceptor() = Interceptor { it.proceed(it.request()) }
            override suspend fun nytSCookieForRetrofit() = "NYT-S=abc"
        }
        // The store's file system lives in the rule's temporary folder, and its path resolver uses
        // the key's toString.
        val store = LeaderboardDataModule.getLeaderboardConnectionsStore(
            api, FileSystemFactory.create(folder.root), PathResolver { it.toString() }, Gson(), cookies,
        )

        // test().await() blocks until the Single ends, and the error must be a
        // LeaderboardConnectionException rather than the raw HTTP error.
        store.get(BarCode("connections", "today")).test().await().assertError(LeaderboardConnectionException::class.java)
        assertEquals("NYT-S=abc", sentCookie)
    }
}
