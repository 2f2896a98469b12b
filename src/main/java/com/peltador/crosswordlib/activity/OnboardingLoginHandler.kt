package com.peltador.crosswordlib.activity

import android.os.Build
import android.os.Bundle
import com.peltador.android.subauth.core.auth.models.RegiInterface

internal class OnboardingLoginHandler(
    activity: MainActivity,
    bundle: Bundle,
) {
    private val activity: MainActivity = activity
    private val bundle: Bundle = bundle

    suspend operator fun invoke() {
        val postAuthOfferManager = activity.postAuthOfferManager
        postAuthOfferManager.showPostLoginOrPostRegiOffer(
            activity,
            (if (Build.VERSION.SDK_INT >= 33) bundle.getSerializable(
                "onboarding_login",
                RegiInterface::class.java
            ) else bundle.getSerializable("onboarding_login") as? RegiInterface)
                ?: RegiInterface.GamesRegiWelcome,
            activity.pageMeta.pageContext()
        )
    }
}
