/*
 * Builds the archive config from the remote config's JSON and wraps it in a message automator for
 * injection.
 */
package com.peltador.crosswordlib.di.module

import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.gson.Gson
import com.peltador.android.logging.NYTLogger
import com.peltador.crosswordlib.archive.ArchiveConfig
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
class ArchiveModule {
    @Provides
    fun loadArchiveConfig(
        firebaseRemoteConfig: FirebaseRemoteConfig,
        gson: Gson,
    ): ArchiveConfig {
        return try {
            val json = firebaseRemoteConfig.getString("android_archive")
            firebaseRemoteConfig.getString("android_archive")
            // A parse error, or a null result hitting the !! below, lands in the catch.
            gson.fromJson(
                json,
                ArchiveConfig::class.java
            )!!
        } catch (e: Exception) {
            // Failures are logged and the fallback config returned, so a bad payload does not fail
            // injection.
            NYTLogger.e(e)
            ArchiveFallbacks.defaultConfig
        }
    }

    @Provides
    fun createArchiveMessageAutomator(
        archiveConfig: ArchiveConfig,
    ): ArchiveMessageAutomator {
        return ArchiveMessageAutomator(archiveConfig)
    }
}
