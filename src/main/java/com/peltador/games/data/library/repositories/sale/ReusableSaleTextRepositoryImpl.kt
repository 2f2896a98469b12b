/*
 * Recomputes subscribe text on every property read. The android_reusableSaleText remote config is
 * decoded with kotlinx.serialization. It is then checked against the current epoch second from
 * SalesTimeProvider to choose sale or default text. Nothing is cached, so each access reflects the
 * latest config and clock.
 */
package com.peltador.games.data.library.repositories.sale

import javax.inject.Inject

import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.peltador.android.logging.NYTLogger
import com.peltador.games.data.library.repositories.sale.network.NetworkReusableSaleText
import com.peltador.games.data.library.time.SalesTimeProvider
import kotlinx.serialization.json.Json

internal class ReusableSaleTextRepositoryImpl @Inject constructor(
    private val firebaseRemoteConfig: FirebaseRemoteConfig,
    private val salesTimeProvider: SalesTimeProvider,
    private val json: Json,
) : ReusableSaleTextRepository {

    override val subscribeText: SubscribeText
        get() {
            val networkReusableSaleText = try {
                val jsonPayload = firebaseRemoteConfig.getString(REMOTE_CONFIG_KEY)
                json.decodeFromString(
                    NetworkReusableSaleText.serializer(),
                    jsonPayload
                )
            } catch (exception: Exception) {
                NYTLogger.e(
                    throwable = exception,
                    message = "Failed to parse $REMOTE_CONFIG_KEY config",
                )
                // Any decode failure, including the empty string an absent key yields, logs an
                // error and returns Default before the clock is read.
                return SubscribeText.Default
            }

            val currentTime = salesTimeProvider.currentEpochSecond()
            return networkReusableSaleText.toSubscribeText(currentTime)
        }

    private companion object {
        const val REMOTE_CONFIG_KEY = "android_reusableSaleText"
    }
}
