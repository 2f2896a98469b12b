/*
 * Reads the sale banner setting from Firebase Remote Config under one fixed key and parses its
 * JSON into BannerData with Gson.
 */
package com.peltador.crossword.data.library.repositories.sale

import com.peltador.games.data.library.repositories.sale.BannerData

import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.gson.Gson
import com.peltador.android.logging.NYTLogger

import javax.inject.Inject

class BannerManagerConfig @Inject constructor(
    private val gson: Gson,
    private val firebaseRemoteConfig: FirebaseRemoteConfig
) {
    fun getBannerData() : BannerData? {
        // Any exception from reading or parsing, such as malformed JSON, is logged and turned into
        // a null result, so callers must handle null.
        return try {
            val data = firebaseRemoteConfig.getString(SUBSCRIBE_BANNER)

            gson.fromJson(data, BannerData::class.java)
        } catch (e: Exception) {
            NYTLogger.error(e)
            return null
        }
    }

    companion object {
        private const val SUBSCRIBE_BANNER  = "android_banner"
    }
}
