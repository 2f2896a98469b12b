package com.peltador.games.core.activity

import android.content.Context
import android.content.Intent
import com.peltador.android.growthui.common.models.DataConfigId
import com.peltador.android.growthui.landingpage.LandingPageActivity
import javax.inject.Inject

class ProductLandingActivityLaunchHelper @Inject constructor() {
    /** Opens the growth landing page with the given offer configuration (the current Games page, GamesV2, by default). */
    fun createIntent(context: Context, dataConfigId: DataConfigId = DataConfigId.GamesV2): Intent =
        LandingPageActivity.createIntent(context, dataConfigId, null)
}
