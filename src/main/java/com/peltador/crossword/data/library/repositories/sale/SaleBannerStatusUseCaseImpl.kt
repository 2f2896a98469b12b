/*
 * Produces the sale banner state: subscribers always get NoBanner, while everyone else gets
 * ShowBanner built from the repository's banner info, or NoBanner when that info is null.
 */
package com.peltador.crossword.data.library.repositories.sale

import com.peltador.crossword.data.library.providers.SubauthDataProvider
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map

class SaleBannerStatusUseCaseImpl @Inject constructor(
    saleRepository: SaleRepository,
    subauthDataProvider: SubauthDataProvider,
) : SaleBannerStatusUseCase {

    override val saleBannerStatus: Flow<SaleBannerState> =
        subauthDataProvider.isSubscriber.flatMapLatest {
            // flatMapLatest drops the old inner flow whenever subscription status changes.
            // saleBannerFlow is read only when this lambda runs during collection, which is after
            // construction has set it.
            if (it) flowOf(SaleBannerState.NoBanner) else saleBannerFlow
        }

    private val saleBannerFlow: Flow<SaleBannerState> = saleRepository
        .bannerInfo
        .map { bannerInfo ->
            if (bannerInfo == null) SaleBannerState.NoBanner
            else SaleBannerState.ShowBanner(bannerInfo.text, bannerInfo.buttonText)
        }
}
