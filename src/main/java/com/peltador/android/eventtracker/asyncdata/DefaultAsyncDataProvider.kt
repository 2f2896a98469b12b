/*
 * Builds AsyncData holding a device token, which is fetched through an injected suspend function
 * and kept in an atomic cache for later calls.
 */
package com.peltador.android.eventtracker.asyncdata

import com.peltador.android.eventtracker.model.AsyncData
import com.peltador.android.eventtracker.model.DeviceToken
import timber.log.Timber
import java.util.concurrent.atomic.AtomicReference

class DefaultAsyncDataProvider(private val tokenFetcher: suspend () -> DeviceToken?) :
    AsyncDataProvider {
    private val cachedToken = AtomicReference<DeviceToken?>()

    // Returns the cached token, fetching and caching it while none is cached yet.
    override suspend fun getDeviceToken(): DeviceToken? {
        cachedToken.get()?.let { return it }
        // A null result is stored too, which leaves the cache empty, so the next call fetches
        // again.
        val token = tokenFetcher()
        cachedToken.set(token)
        return token
    }

    override suspend fun get(): AsyncData {
        val deviceToken = getDeviceToken()
        return AsyncData(
            deviceToken = deviceToken
        ).apply { Timber.tag("ET2").d("DeviceToken [$deviceToken]") }
    }
}
