/*
 * Shows the post-login or post-registration offer after onboarding registration. It reads a
 * RegiInterface from the bundle under "onboarding_register" and defaults to GamesRegiWelcome when
 * the value is missing or not a RegiInterface.
 */
package com.peltador.games.core.activity

import android.os.Build
import android.os.Bundle
import com.peltador.android.subauth.core.auth.models.RegiInterface
import com.peltador.games.features.postoffer.control.PostLoginRegiOfferManager

internal class OnboardingRegisterHandler(activity: MainActivity, bundle: Bundle) {
    private val activity: MainActivity = activity
    private val bundle: Bundle = bundle

    suspend operator fun invoke() {
        // The app binds PostAuthOfferManager to PostLoginRegiOfferManager, which logs in first.
        val postAuthOfferManager = activity.postAuthOfferManager as PostLoginRegiOfferManager
        // The typed getSerializable is only called on API 33 and newer, and older versions cast
        // the untyped result safely.
        postAuthOfferManager.showPostLoginOrPostRegiOffer(
            activity,
            (if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) bundle.getSerializable(
                "onboarding_register",
                RegiInterface::class.java
            ) else bundle.getSerializable("onboarding_register") as? RegiInterface)
                ?: RegiInterface.GamesRegiWelcome
        )
    }
}
