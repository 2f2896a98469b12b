/*
 * Turns the network sales config into display copy. An active sale variant overrides the copy for
 * both audiences; otherwise the default copy is used for each audience. Any empty string or other
 * failure falls back to the bundled copy.
 */
package com.peltador.games.data.library.repositories.collection.sales

import com.peltador.android.logging.NYTLogger
import com.peltador.games.data.library.repositories.collection.sales.network.NetworkCollectionSalesConfig
import com.peltador.games.data.library.repositories.collection.sales.network.NetworkCollectionSalesVariant

interface CollectionSalesRepository {
    suspend fun getSalesConfig(): CollectionSalesConfig
}

internal fun NetworkCollectionSalesConfig.toCollectionSalesConfig(
    currentTime: Long
): CollectionSalesConfig = runCatching {
    val saleCopy = salesVariant
        ?.takeIf { it.isActive(currentTime) }
        ?.toSaleCopy()

    // The same sale copy is shown to both anonymous and registered users.
    if (saleCopy != null) CollectionSalesConfig(saleCopy, saleCopy)
    else CollectionSalesConfig(
        anonCopy = CollectionSalesCopy.Anon(
            description = default.description.requireNotEmpty(),
            cta = default.cta.requireNotEmpty()
        ),
        registeredCopy = CollectionSalesCopy.Registered(
            description = default.regiDescription.requireNotEmpty(),
            cta = default.regiCta.requireNotEmpty()
        )
    )
}.getOrElse {
    NYTLogger.error("Failed to resolve collection sales config, using fallback", throwable = it)
    CollectionSalesFallbacks.config
}

private fun NetworkCollectionSalesVariant.isActive(
    currentTime: Long
): Boolean {
    // A missing start or end disables the sale rather than leaving it open-ended.
    val startTime = startTimeInterval ?: return false
    val endTime = endTimeInterval ?: return false

    // Both bounds are inclusive: with start 100 and end 200, times 100 and 200 are active and 201
    // is not.
    return (endTime >= currentTime && startTime <= currentTime)
}

private fun NetworkCollectionSalesVariant.toSaleCopy(): CollectionSalesCopy.Sale {
    return CollectionSalesCopy.Sale(
        description = description.requireNotEmpty(),
        cta = cta.requireNotEmpty()
    )
}

private fun String.requireNotEmpty(): String {
    // The IllegalArgumentException thrown here is caught by runCatching in
    // toCollectionSalesConfig, which swaps in the whole fallback config.
    require(isNotEmpty())
    return this
}
