package com.peltador.games.data.library.repositories.badges

import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.peltador.android.logging.NYTLogger
import com.peltador.games.data.library.providers.SubauthDataProvider
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Checks whether the user's regi ID makes them eligible for badges.
 */
@Singleton
class BadgesNewRegiFeatureEligibility @Inject constructor(
    private val firebaseRemoteConfig: FirebaseRemoteConfig,
    private val subauthDataProvider: SubauthDataProvider,
) {
    init {
        firebaseRemoteConfig.fetchAndActivate()
    }

    /**
     * Compares the user's regi ID against the remotely configured cutoff.
     *
     * @return true for users with a badge eligible regi_id
     * */
    fun isBadgesEnabled(): Boolean {
        return try {
            val regiId = subauthDataProvider.regiID()
            // An empty regi ID means no eligible user; returning early avoids toLong failing on
            // it.
            if (regiId.isEmpty()) return false
            val userId = regiId.toLong()
            val regiIdCutoff =
                firebaseRemoteConfig.getLong(BADGES_CUTOFF_REGI_ID_KEY)

            // A cutoff of 0 disables badges for everyone rather than enabling them for all IDs.
            if (regiIdCutoff == 0L) return false

            // Inclusive: with cutoff 5000, regi ID 5000 is eligible and 4999 is not.
            userId >= regiIdCutoff
        } catch (e: Throwable) {
            NYTLogger.logFailure("Failed to check regi_id eligibility for badges", e)
            false
        }
    }

    companion object {
        private const val BADGES_CUTOFF_REGI_ID_KEY = "android_badgesRegiIdThreshold"
    }
}
