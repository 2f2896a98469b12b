package com.peltador.crosswordlib.activity

import android.content.Context
import android.content.Intent
import com.peltador.android.abra.AbraManager
import com.peltador.android.growthui.common.models.DataConfigId
import com.peltador.android.growthui.landingpage.LandingPageActivity
import com.peltador.crossword.integrations.abra.configs.getFreeTrialVariantName
import com.peltador.crossword.integrations.abra.configs.isLandingPageActive

class ProductLandingActivityLaunchHelper(
    private val abraManager: AbraManager
) {
    fun createLaunchIntent(context: Context, referringSource: ProductLandingReferringSource): Intent {
        // When the Abra landing-page flag is active, this opens the growth landing page for Games
        // with the free-trial variant name. Otherwise it opens ProductLandingActivity.
        return if (abraManager.isLandingPageActive()) {
            LandingPageActivity.createIntent(
                context,
                DataConfigId.Games,
                abraManager.getFreeTrialVariantName(),
            )
        } else {
            ProductLandingActivity.createIntent(context)
        }
    }
}
