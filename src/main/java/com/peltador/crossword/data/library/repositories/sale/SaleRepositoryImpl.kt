/*
 * Emits, once per collection, banner info from the first urgency message whose time window holds
 * the current second. It emits null when there is no config data, no message matches, or anything
 * upstream throws.
 */
package com.peltador.crossword.data.library.repositories.sale

import com.peltador.games.data.library.repositories.sale.SaleBannerInfo

import java.time.ZonedDateTime
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow

class SaleRepositoryImpl @Inject constructor(
    private val bannerManagerConfig: BannerManagerConfig
) : SaleRepository {

    override val bannerInfo: Flow<SaleBannerInfo?> = flow {
        val message = bannerManagerConfig.getBannerData()
            ?.bannerUrgencyMessages
            ?.firstOrNull {
                // Passes epoch seconds, the unit isActive compares against, and reads the clock
                // again for each message.
                it.isActive(ZonedDateTime.now().toEpochSecond())
            }
        val bannerInfo = message?.let { SaleBannerInfo(it.headline, it.subscribeButtonText) }
        emit(bannerInfo)
    }.catch { emit(null) }
}
