/*
 * Supplies the Spelling Bee lock setting from Firebase Remote Config. getRank reads the JSON value
 * and hands it to getModel for Gson parsing. It falls back to a fixed SOLID rank when the value is
 * blank or when reading or parsing throws.
 */
package com.peltador.crossword.data.library.repositories.sale

import com.peltador.games.data.library.repositories.sale.FireBaseSpellingBeeLock

import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.gson.Gson
import com.peltador.android.logging.NYTLogger
import com.peltador.games.common.SpellingBeeRank

import javax.inject.Inject

class FirebaseSpellingBeeSaleRepository @Inject constructor(
    private val gson: Gson,
    private val firebaseRemoteConfig: FirebaseRemoteConfig
) {

    /**
     * Built once per repository instance from SpellingBeeRank.SOLID's raw value, and returned on
     * every fallback path.
     */
    private val hardcodedSpellingBeeSaleData = FireBaseSpellingBeeLock(SpellingBeeRank.SOLID.rawValue)

    private fun getModel(data: String): FireBaseSpellingBeeLock {
        return gson.fromJson(data, FireBaseSpellingBeeLock::class.java)
    }

    fun getRank(): FireBaseSpellingBeeLock {
         return try {
            val data = firebaseRemoteConfig.getString(FIREBASE_SPELLING_BEE_LOCK)
            // isBlank catches an empty or whitespace-only value before it reaches Gson.
            if (data.isBlank()) hardcodedSpellingBeeSaleData else getModel(data)
        } catch (e: Exception) {
            NYTLogger.error(e)
            return hardcodedSpellingBeeSaleData
        }
    }

    companion object {
        const val FIREBASE_SPELLING_BEE_LOCK = "android_spellingBeeConfig"
    }
}
