package com.peltador.games.core.activity

import android.content.Context
import android.content.Intent
import com.peltador.android.growthui.common.models.DataConfigId
import com.peltador.android.growthui.landingpage.LandingPageActivity
import javax.inject.Inject

class ProductLandingActivityLaunchHelper @Inject constructor() {
    /** Opens the growth landing page with the given offer configuration (the Games one by default). */
    fun createIntent(context: Context, dataConfigId: DataConfigId = DataConfigId.Games): Intent =
        LandingPageActivity.createIntent(context, dataConfigId, null)
}
