package com.peltador.android.ads.network

import com.peltador.android.ads.network.response.AlsTargetingData
import kotlinx.coroutines.flow.Flow

/**
 * The ad targeting that the ad lookup service (ALS) holds for the user.
 */
interface AlsRepository {
    /**
     * The targeting of the last lookup that was stored, if any, then the result of a fresh lookup.
     */
    fun getAlsTargeting(): Flow<Result<AlsTargetingData>>
}
