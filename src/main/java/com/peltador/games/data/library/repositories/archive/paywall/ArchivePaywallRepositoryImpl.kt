/*
 * Reads the archive paywall JSON from Firebase Remote Config, decodes it, and resolves each game's
 * copy against the current time from the sales time provider. A read or decode failure is logged
 * and replaced by the full fallback config. A failure inside a single game's entry is handled
 * later, per game, by the mapping functions.
 */
package com.peltador.games.data.library.repositories.archive.paywall

import javax.inject.Inject

import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.peltador.android.logging.NYTLogger
import com.peltador.games.data.library.repositories.archive.paywall.network.NetworkArchivePaywallConfig
import com.peltador.games.data.library.time.SalesTimeProvider
import kotlinx.serialization.json.Json

internal class ArchivePaywallRepositoryImpl @Inject constructor(
    private val firebaseRemoteConfig: FirebaseRemoteConfig,
    private val salesTimeProvider: SalesTimeProvider
) : ArchivePaywallRepository {
    override fun getPaywallConfig(): ArchivePaywallConfig {
        val networkConfig = try {
            val configJson = firebaseRemoteConfig.getString(REMOTE_CONFIG_KEY)
            json.decodeFromString(NetworkArchivePaywallConfig.serializer(), configJson)
        } catch (e: Exception) {
            NYTLogger.error("Failed to parse $REMOTE_CONFIG_KEY config", throwable = e)
            return ArchivePaywallFallbacks.config
        }

        // This call sits outside the try, and each game catches its own errors during resolution.
        return networkConfig.toArchivePaywallConfig(salesTimeProvider.currentEpochSecond())
    }

    private companion object {
        const val REMOTE_CONFIG_KEY = "android_archive_paywall"

        /**
         * Extra fields in the remote JSON are skipped instead of failing the decode.
         */
        val json = Json {
            ignoreUnknownKeys = true
        }
    }
}
