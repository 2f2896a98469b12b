/*
 * Turns the user's subscriber status and the repository's banner info into a stream of banner
 * states. Subscribers always get NoBanner. For everyone else the state follows the repository:
 * null info becomes NoBanner, and any other info becomes ShowBanner.
 */
package com.peltador.games.data.library.repositories.sale

import javax.inject.Inject

import com.peltador.games.data.library.providers.SubauthDataProvider

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map

/**
 * Calculates the current sale banner status.
 */
internal class SaleBannerStatusUseCaseImpl @Inject constructor(
    saleRepository: SaleRepository,
    subauthDataProvider: SubauthDataProvider,
) : SaleBannerStatusUseCase {
    /**
     * To calculate the status we:
     * 1. Get if the user is a subscriber.
     * 2. Get the currently active banner (if any).
     */
    override val saleBannerStatus: Flow<SaleBannerState> =
        subauthDataProvider
            .isSubscriber
            .flatMapLatest { isSubscriber ->
                when {
                    // flatMapLatest cancels this inner flow whenever a new subscriber value
                    // arrives, so banner updates stop as soon as the user subscribes.
                    !isSubscriber -> saleBannerFlow
                    else -> flowOf(SaleBannerState.NoBanner)
                }
            }

    /**
     * This is declared after saleBannerStatus, but it is read only inside that lambda when the
     * flow is collected, so it is initialized by then.
     */
    private val saleBannerFlow: Flow<SaleBannerState> =
        saleRepository.observeBannerInfo
            .map { saleBannerInfo ->
                when (saleBannerInfo) {
                    null -> SaleBannerState.NoBanner
                    else -> SaleBannerState.ShowBanner(
                        saleBannerInfo.text,
                        saleBannerInfo.buttonText,
                    )
                }
            }
}
