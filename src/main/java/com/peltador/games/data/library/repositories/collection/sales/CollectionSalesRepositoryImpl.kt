/*
 * Reads the sales JSON string from Firebase Remote Config on the IO dispatcher, decodes it, and
 * resolves it against the current epoch second. A decode failure returns the bundled fallback
 * directly, while failures during resolution are handled by toCollectionSalesConfig.
 */
package com.peltador.games.data.library.repositories.collection.sales

import com.peltador.android.internal.common.coroutines.IoDispatcher

import javax.inject.Inject

import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.peltador.android.logging.NYTLogger
import com.peltador.games.data.library.repositories.collection.sales.network.NetworkCollectionSalesConfig
import com.peltador.games.data.library.time.SalesTimeProvider
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.Json

class CollectionSalesRepositoryImpl @Inject constructor(
    private val firebaseRemoteConfig: FirebaseRemoteConfig,
    private val salesTimeProvider: SalesTimeProvider,
    private val json: Json,
    @IoDispatcher private val ioDispatcher: CoroutineDispatcher
) : CollectionSalesRepository {
    override suspend fun getSalesConfig(): CollectionSalesConfig = withContext(ioDispatcher) {
        // Every Exception is caught here, including serialization errors.
        val networkConfig = try {
            json.decodeFromString(
                NetworkCollectionSalesConfig.serializer(),
                firebaseRemoteConfig.getString(REMOTE_CONFIG_KEY)
            )
        } catch (e: Exception) {
            // Unparseable remote value: use the bundled copy instead
            NYTLogger.error("Failed to parse $REMOTE_CONFIG_KEY config", emptyArray<Any>(), e)
            // Returns from withContext, so resolution is skipped entirely.
            return@withContext CollectionSalesFallbacks.config
        }

        // The sale bounds are compared against this value, so they must also be epoch seconds.
        networkConfig.toCollectionSalesConfig(salesTimeProvider.currentEpochSecond())
    }

    private companion object {
        /**
         * The Remote Config key whose string value holds the JSON config.
         */
        const val REMOTE_CONFIG_KEY = "android_collections_subscription_messaging"
    }
}
