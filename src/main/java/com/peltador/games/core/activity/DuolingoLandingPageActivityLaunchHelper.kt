package com.peltador.games.core.activity

import android.content.Context
import android.content.Intent
import com.peltador.android.growthui.common.models.DataConfigId
import com.peltador.android.growthui.landingpage.LandingPageActivity
import javax.inject.Inject

class DuolingoLandingPageActivityLaunchHelper @Inject constructor() {
    /** Opens the growth landing page of the Duolingo partnership offer. */
    fun createIntent(context: Context): Intent =
        LandingPageActivity.createIntent(context, DataConfigId.CompanyPartnership, null)
}
