package com.peltador.android.growthui.common.adapters

import com.peltador.android.growthui.common.models.GrowthUIAuthType
import kotlinx.coroutines.flow.SharedFlow

/** The app's user, as the growth UI pages see it: who it is and what it subscribes to. */
interface GrowthUIAuth {
    val authType: SharedFlow<GrowthUIAuthType>
}
