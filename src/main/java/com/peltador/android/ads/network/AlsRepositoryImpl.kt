package com.peltador.android.ads.network

import com.peltador.android.ads.core.targeting.containers.AppTargetingContainer
import com.peltador.android.ads.network.api.AlsApi
import com.peltador.android.ads.network.response.AlsTargetingData
import com.peltador.android.ads.persistence.AlsDataStoreImpl
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.flow

/**
 * Looks the user up by the app's cookies. A successful lookup's targeting maps are stored, served
 * first on the next call, and published on alsDataFlow.
 */
class AlsRepositoryImpl(
    private val api: AlsApi,
    private val appTargetingContainer: AppTargetingContainer,
    private val dataStore: AlsDataStoreImpl,
    private val alsDataFlow: MutableSharedFlow<Map<String, String>>,
) : AlsRepository {

    override fun getAlsTargeting(): Flow<Result<AlsTargetingData>> = flow {
        dataStore.getAlsTargeting()?.let { emit(Result.success(AlsTargetingData(it, null, null))) }

        val result = runCatching { api.getAlsTargeting(appTargetingContainer.nytCookies) }
        result.getOrNull()?.let { response ->
            // Both maps in one, the rp values winning on a shared key.
            val targeting = response.ntvGtg.orEmpty() + response.rp.orEmpty()
            dataStore.saveAlsTargeting(targeting)
            alsDataFlow.emit(targeting)
        }
        emit(result)
    }
}
