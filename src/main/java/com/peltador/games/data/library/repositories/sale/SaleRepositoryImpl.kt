/*
 * Maps each banner config emission to the first urgency message active at the current epoch
 * second, as a SaleBannerInfo or null. The time is read only on emission. Any error is logged and
 * replaced by a single null, after which the flow completes.
 */
package com.peltador.games.data.library.repositories.sale

import javax.inject.Inject

import com.peltador.android.logging.NYTLogger
import com.peltador.games.data.library.time.SalesTimeProvider

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.map

/**
 * Actual implementation of the sale repository.
 *
 * @param bannerManagerConfig Config providing the banner data.
 * @property salesTimeProvider Time provider for marketing sales.
 */
class SaleRepositoryImpl @Inject constructor(
    bannerManagerConfig: BannerManagerConfig,
    private val salesTimeProvider: SalesTimeProvider,
) : SaleRepository {
    override val observeBannerInfo: Flow<SaleBannerInfo?> =
        bannerManagerConfig
            .observeBannerData()
            .map { config ->
                val currentTime = salesTimeProvider.currentEpochSecond()
                // find keeps list order, so when sales overlap the earlier entry wins. A null
                // config or list yields null.
                val activeSale = config?.bannerUrgencyMessages?.find { message ->
                    message.isActive(currentTime)
                }
                activeSale?.let {
                    SaleBannerInfo(
                        text = activeSale.headline,
                        buttonText = activeSale.subscribeButtonText,
                    )
                }
            }
            .catch {
                NYTLogger.d(it)
                emit(null)
            }
}
