/*
 * Supplies the singleton component with the offer configuration and with a MessageAutomator built
 * from it. The configuration is read as JSON from Firebase Remote Config and parsed with Gson.
 * isFreeTrialActive on AbraManager picks the free-trial or the standard variant, and Fallbacks
 * fills in when a variant is absent or parsing fails.
 */
package com.peltador.crossword.features.postoffer.di

import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.gson.Gson
import com.peltador.android.abra.AbraManager
import com.peltador.android.logging.NYTLogger
import com.peltador.crossword.features.postoffer.control.MessageAutomator
import com.peltador.crossword.features.postoffer.ui.model.Fallbacks
import com.peltador.crossword.features.postoffer.ui.model.PostAuthOfferConfig
import com.peltador.crossword.features.postoffer.ui.model.PostAuthOffers
import com.peltador.crossword.integrations.abra.configs.isFreeTrialActive
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
class PostAuthOfferModule {
    @Provides
    fun providePostAuthOfferConfig(
        config: FirebaseRemoteConfig,
        gson: Gson,
        abraManager: AbraManager,
    ): PostAuthOfferConfig {
        return try {
            val json = config.getString(PLO_PRO_CONFIG)
            val tieredOffers = gson.fromJson(json, PostAuthOffers::class.java)
            if (abraManager.isFreeTrialActive()) {
                tieredOffers.freeTrialConfig ?: Fallbacks.freeTrialConfig
            } else {
                tieredOffers.config ?: Fallbacks.defaultConfig
            }
        } catch (e: Exception) {
            NYTLogger.e(e, "GMAX: Unable to parse PLO/PRO firebase config, using fallback")
            // Any failure inside the try returns the standard fallback, even when the free trial
            // is active.
            Fallbacks.defaultConfig
        }
    }

    /**
     * Unscoped, so each injection re-reads and re-parses the config and builds a new automator.
     */
    @Provides
    fun provideMessageAutomator(config: PostAuthOfferConfig) = MessageAutomator(config)

    companion object {
        private const val PLO_PRO_CONFIG = "android_PLOPRO_configs"
    }
}
