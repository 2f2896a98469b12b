/*
 * Builds the landing page's UI state from three inputs: a config from the repository, the current
 * auth type and the network state. Auth updates are held in a StateFlow that starts at Unknown.
 * That flow drives the config request and also feeds updateState. Both state flows live in
 * viewModelScope and stay active only while collected.
 */
package com.peltador.android.growthui.landingpage

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.peltador.android.growthui.common.collections.toImmutableList
import com.peltador.android.growthui.common.models.DataConfigId
import com.peltador.android.growthui.common.models.GrowthUIAuthType
import com.peltador.android.growthui.common.models.Subscription
import com.peltador.android.growthui.common.models.config.OffersState
import com.peltador.android.growthui.common.models.config.ProductType
import com.peltador.android.growthui.common.models.grantsAccess
import com.peltador.android.growthui.common.purchase.PurchaseLauncher
import com.peltador.android.growthui.landingpage.data.LandingPageRepository
import com.peltador.android.growthui.landingpage.models.LandingPageConfig
import com.peltador.android.growthui.landingpage.models.LandingPageLayoutType
import com.peltador.android.internal.common.network.BasicNetworkStatus
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.transformLatest

@HiltViewModel
class LandingPageViewModel @Inject constructor(
    handle: SavedStateHandle,
    flow: SharedFlow<@JvmSuppressWildcards GrowthUIAuthType>,
    repository: LandingPageRepository,
    status: BasicNetworkStatus,
    val purchaseLauncher: PurchaseLauncher,
) : ViewModel() {

    private companion object {
        private val allAccessConfigIds = setOf(DataConfigId.AllAccess, DataConfigId.AllAccessV2)
    }

    val purchaseState = purchaseLauncher.uiState

    /**
     * Both values come from the saved-state arguments and are null when their key is absent.
     * variantName is passed on to the config request.
     */
    val variantName = handle.get<String>("VARIANT_NAME")
    val configId = handle.get<DataConfigId>("CONFIG_ID")

    /**
     * Every auth update maps to false in AuthTypeFlow, so distinctUntilChanged lets only the first
     * one through, and the config is requested once with false as its online flag. combine emits
     * only after config, auth type and network state have each produced a value. Until then the
     * state is Loading.
     */
    val uiState: StateFlow<LandingPageUIState> = flow
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(), GrowthUIAuthType.Unknown)
        .let { authStates ->
            combine(
                AuthTypeFlow(authStates)
                    .distinctUntilChanged()
                    .transformLatest(LatestConfigCollector(repository, this)),
                authStates,
                status.networkState,
                ::updateState,
            )
                .stateIn(viewModelScope, SharingStarted.WhileSubscribed(), LandingPageUIState.Loading)
        }

    private fun updateState(
        config: LandingPageConfig,
        authType: GrowthUIAuthType,
        isOnline: Boolean,
    ): LandingPageUIState =
        when (authType) {
            is GrowthUIAuthType.Unknown -> LandingPageUIState.Loading // auth state unknown, still loading
            is GrowthUIAuthType.User -> {
                val hasAccess = authType.grantsAccess(configId)
                val isAllAccessConfig = configId in allAccessConfigIds
                if (hasAccess) {
                    // user has access, just exit
                    LandingPageUIState.Exiting()
                } else {
                    // Compact only when online and the user has no entitlement, so being offline
                    // always gives false.
                    val isCompact = isOnline && authType.entitlement == null

                    // News subscribers on the tabbed games layout don't get All Access products
                    val shouldFilterAllAccess = config.layoutType is LandingPageLayoutType.GamesTabbed &&
                            Subscription.News in authType.subscriptions

                    // All Access products are dropped only when filtering applies. If that would
                    // leave nothing, ifEmpty keeps the full list. Example: a GamesTabbed config
                    // with [AllAccess, X] shown to a News subscriber gives [X], while [AllAccess]
                    // alone stays [AllAccess].
                    val allProducts = config.products.filter {
                        !(shouldFilterAllAccess && it.productType == ProductType.AllAccess)
                    }.ifEmpty {
                        config.products
                    }.map { it }.toImmutableList()

                    var layoutType = config.layoutType
                    var products = config.products
                    var newConfig = config
                    // The config is copied only when compactness, the product list or connectivity
                    // differ, and is otherwise passed through untouched. Example: online, no
                    // entitlement and a non-compact config with unchanged products rebuilds only
                    // to set isCompact to true.
                    if (config.isCompact != isCompact || config.products != allProducts || !isOnline) {
                        // A tabbed games layout left with a single product switches to the
                        // standalone layout.
                        if (allProducts.size == 1 && layoutType is LandingPageLayoutType.GamesTabbed) {
                            layoutType = LandingPageLayoutType.GamesStandalone
                        }
                        // When offline, every remaining product has its offers marked Error. When
                        // online, the filtered list replaces the original only if it differs.
                        if (!isOnline) {
                            products = allProducts.map {
                                it.copy(offers = OffersState.Error)
                            }.toImmutableList()
                        } else if (config.products != allProducts) {
                            products = allProducts
                        }
                        newConfig = config.copy(
                            layoutType = layoutType,
                            products = products,
                            isCompact = isCompact,
                        )
                    }

                    LandingPageUIState.Success(newConfig)
                }
            }
        }

}
