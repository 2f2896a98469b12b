/*
 * Picks time-dependent offer text and a SKU from the config. In each list, the first entry whose
 * window is active at the given epoch second wins. If the list is null or no entry matches, the
 * config header or product identifier is used instead.
 */
package com.peltador.crossword.features.postoffer.control

import com.peltador.crossword.features.postoffer.ui.model.PostAuthOfferConfig
import com.peltador.crossword.features.postoffer.ui.model.isActiveAt
import java.time.Instant

class MessageAutomator(private val config: PostAuthOfferConfig) {
    /**
     * The time defaults to now in seconds, not milliseconds, and list order decides between
     * overlapping windows.
     */
    fun activeUrgencyText(currentTime: Long = Instant.now().epochSecond): String {
        config.postAuthOfferUrgencyMessages?.forEach {
            if (it.isActiveAt(currentTime)) return it.headline
        }
        return config.header
    }

    fun activeSkuIdentifier(currentTime: Long = Instant.now().epochSecond): String {
        config.automatedSkuChanges?.forEach {
            if (it.isActiveAt(currentTime)) return it.sku
        }
        return config.productIdentifier
    }
}
