/*
 * Adds one fixed offer body to any lazy list scope it is given. It uses the fallback config and a
 * hard-coded discounted monthly price, and every click handler does nothing.
 */
package com.peltador.crossword.features.postoffer.components

import androidx.compose.foundation.lazy.LazyListScope
import com.peltador.crossword.features.postoffer.ui.model.Fallbacks
import com.peltador.crossword.features.postoffer.ui.model.Price
import com.peltador.crossword.features.postoffer.ui.model.SubscriptionProductInfo

// Adds a single sample offer body to a lazy list.
internal class PostLoginRegiOffersItemLambda {
    fun renderItem(lazyListScope: LazyListScope) {
        lazyListScope.item {
            // Nothing here depends on live data: the email, prices and duration are literals, the
            // loader is hidden, and the user is marked as an existing subscriber.
            PostRegiLoginOfferBody(
                email = "test@test.com",
                shouldShowLoader = false,
                config = Fallbacks.defaultConfig,
                sku = "",
                header = Fallbacks.defaultConfig.header,
                productInfo = SubscriptionProductInfo(
                    price = Price.DiscountedPrice(
                        priceBeforeDiscount = "$19.99",
                        priceAfterDiscount = "$4.99"
                    ),
                    productDuration = "month"
                ),
                isNewSubscriber = false,
                onPurchase = {},
                renewOnClickListener = {},
                retryOnClickListener = {},
            )
        }
    }

    companion object {
        /**
         * The column's loading content calls renderItem through this instance.
         */
        val instance = PostLoginRegiOffersItemLambda()
    }
}
