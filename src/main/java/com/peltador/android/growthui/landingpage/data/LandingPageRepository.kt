package com.peltador.android.growthui.landingpage.data

import com.peltador.android.growthui.landingpage.models.LandingPageConfig
import kotlinx.coroutines.flow.Flow

/** The config of a landing page, for one variant of it. */
interface LandingPageRepository {
    fun getConfig(variantName: String?, isSubscribed: Boolean): Flow<LandingPageConfig>
}
