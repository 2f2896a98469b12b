/*
 * Turns purchases and completed puzzle types into Facebook app events by filling a parameter
 * bundle and handing it to the injected AppEventsLogger.
 */
package com.peltador.analytics.facebook

import android.os.Bundle
import com.facebook.appevents.AppEventsLogger
import com.peltador.games.integrations.analytics.base.PuzzleType
import java.math.BigDecimal
import java.util.Currency
import java.util.Locale

internal class FacebookProxyImpl(logger: AppEventsLogger) : FacebookProxy {
    private val eventsLogger = logger

    override fun logPurchase(sku: String, price: Double, currency: String) {
        val bundle = Bundle()
        // Each purchase is reported as a single item, with the SKU as its content id.
        bundle.putString("fb_num_items", "1")
        bundle.putString("fb_currency",  currency)
        bundle.putString("fb_content_id", sku)
        // Currency.getInstance throws unless currency is a valid ISO 4217 code.
        eventsLogger.logPurchase(BigDecimal.valueOf(price), Currency.getInstance(currency), bundle)
    }

    override fun logLevelAchieved(puzzleType: PuzzleType) {
        val bundle = Bundle()
        bundle.putString("fb_level", puzzleType.name.uppercase(Locale.getDefault()))
        eventsLogger.logEvent("fb_mobile_level_achieved", bundle)
    }
}
