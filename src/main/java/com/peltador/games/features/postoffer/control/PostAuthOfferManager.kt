package com.peltador.games.features.postoffer.control

import android.app.Activity

/**
 * Shows the offer that follows a sign-in, where the user is eligible for one.
 */
interface PostAuthOfferManager {
    suspend fun showIfEligible(activity: Activity)
}
