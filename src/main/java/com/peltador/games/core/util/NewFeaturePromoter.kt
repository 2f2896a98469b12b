/*
 * Contract for showing a feature promo at given X and Y coordinates and reporting start and end.
 */
package com.peltador.games.core.util

import android.app.Activity
import kotlinx.coroutines.flow.Flow

interface NewFeaturePromoter {

    fun observePromo(activity: Activity, positionX: Float, positionY: Float): Flow<FeatureStatus>

    fun isActive(): Boolean
    fun dismiss()

    enum class FeatureStatus {
        STARTED,

        ENDED
    }
}
