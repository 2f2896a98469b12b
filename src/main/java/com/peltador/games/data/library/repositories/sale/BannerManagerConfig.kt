/*
 * Streams BannerData parsed from the android_banner remote config string. A synthetic start signal
 * and each feature flag update start a fresh read and Gson parse. flatMapLatest switches to the
 * read for the newest signal. Read or parse failures are logged and emitted as null, so collectors
 * get null rather than an exception.
 */
package com.peltador.games.data.library.repositories.sale

import javax.inject.Inject

import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.gson.Gson
import com.peltador.android.logging.NYTLogger
import com.peltador.games.data.library.featureflags.FeatureFlagsUpdateObserver
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onStart

class BannerManagerConfig @Inject constructor(
    private val gson: Gson,
    private val firebaseRemoteConfig: FirebaseRemoteConfig,
    featureFlagsUpdateObserver: FeatureFlagsUpdateObserver
) {

    private val featureFlagsUpdateFlow: Flow<Unit> = featureFlagsUpdateObserver.observeUpdates

    /**
     * A cold flow, so every collection reads and parses the config anew instead of reusing an
     * earlier result. That is how each upstream signal picks up current values.
     */
    private val bannerDataFlow: Flow<BannerData?> = flow {
        emit(
            runCatching {
                // Gson returns null for empty input, so an absent key also emits null without
                // reaching the catch.
                gson.fromJson(
                    firebaseRemoteConfig.getString(
                        SUBSCRIBE_BANNER
                    ),
                    BannerData::class.java
                )
            }.getOrElse { exception ->
                NYTLogger.d(exception)
                null
            }
        )
    }

    // Reads the banner config once on start and again after every feature flag update.
    fun observeBannerData(): Flow<BannerData?> = featureFlagsUpdateFlow
        .onStart { emit(Unit) }
        .flatMapLatest { bannerDataFlow }

    companion object {
        private const val SUBSCRIBE_BANNER = "android_banner"
    }
}
