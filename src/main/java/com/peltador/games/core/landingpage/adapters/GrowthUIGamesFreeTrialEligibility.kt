package com.peltador.games.core.landingpage.adapters

import com.peltador.android.growthui.common.models.DataConfigId
import com.peltador.android.growthui.common.models.config.OffersMessageType
import com.peltador.android.growthui.common.models.config.OffersState
import com.peltador.android.growthui.common.models.config.ProductType
import com.peltador.android.growthui.landingpage.data.LandingPageRepository
import javax.inject.Inject
import javax.inject.Provider
import kotlinx.coroutines.flow.last

class GrowthUIGamesFreeTrialEligibility @Inject constructor(
    private val productProviders: Map<DataConfigId, @JvmSuppressWildcards Provider<LandingPageRepository>>
) {

    /**
     * Returns false when there is no GamesV2 provider or the last config is null. The page comes first without
     * offers, then with the store's, so the last one is checked.
     */
    suspend fun isEligible(): Boolean {
        val repo = productProviders[DataConfigId.GamesV2]?.get() ?: return false
        val flow = repo.getConfig(null, false)
        val config = flow.last() ?: return false
        // Only the first StandAlone offer is checked. If there is none, the null state fails the
        // Ready check and this returns false.
        return config.products.firstOrNull {
            it.productType == ProductType.StandAlone
        }?.offers.let {
            it is OffersState.Ready && it.messageType == OffersMessageType.FreeTrialMessage
        }
    }
}
