/*
 * Supplies the spelling bee paywall config. getRank reads the android_spellingBeeConfig remote
 * string and parses it with getModel. It falls back to a fixed instance carrying
 * SpellingBeeRank.SOLID's raw value when the string is blank or when reading or parsing throws.
 */
package com.peltador.games.data.library.repositories.sale

import javax.inject.Inject

import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.gson.Gson
import com.peltador.android.logging.NYTLogger
import com.peltador.games.common.SpellingBeeRank

class FirebaseSpellingBeeSaleRepository @Inject constructor(
    private val gson: Gson,
    private val firebaseRemoteConfig: FirebaseRemoteConfig
) {
    /**
     * Built once per repository and returned from both fallback paths.
     */
    private val hardcodedSpellingBeeSaleData = FireBaseSpellingBeeLock(SpellingBeeRank.SOLID.rawValue)

    private fun getModel(data: String): FireBaseSpellingBeeLock {
        return gson.fromJson(
            data,
            FireBaseSpellingBeeLock::class.java
        )
    }

    fun getRank(): FireBaseSpellingBeeLock {
        return try {
            val firebaseData = firebaseRemoteConfig.getString(FIREBASE_SPELLING_BEE_LOCK)
            // Only non-blank strings reach Gson. Empty or whitespace-only config goes straight to
            // the fallback.
            if (firebaseData.isNotBlank()) {
                getModel(firebaseData)
            } else {
                hardcodedSpellingBeeSaleData
            }
        } catch (exception: Exception) {
            NYTLogger.d(exception)
            hardcodedSpellingBeeSaleData
        }
    }

    companion object {
        const val FIREBASE_SPELLING_BEE_LOCK = "android_spellingBeeConfig"
    }
}
