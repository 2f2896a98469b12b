package com.peltador.android.growthui.common.components.utils

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withStyle
import com.peltador.android.growthui.common.models.config.SubscriptionPeriod
import com.peltador.android.growthui.common.models.config.SubscriptionPrice

/** The unit of an ISO 8601 period ("P1M" -> "month", "P1Y" -> "year", "P7D" -> "7 days"). */
fun SubscriptionPeriod.toReadable(): String {
    val count = duration.drop(1).dropLast(1).toIntOrNull() ?: 1
    val unit = when (duration.lastOrNull()?.uppercaseChar()) {
        'D' -> "day"
        'W' -> "week"
        'M' -> "month"
        'Y' -> "year"
        else -> duration
    }
    return if (count == 1) unit else "$count ${unit}s"
}

/** The price an offer's button shows: what is paid now, per period; a free trial says so. */
fun offerPriceText(price: SubscriptionPrice, priceStyle: SpanStyle, prefix: String?): AnnotatedString =
    buildAnnotatedString {
        prefix?.let { append(it) }
        withStyle(priceStyle) {
            when (price) {
                is SubscriptionPrice.FullPrice -> append("${price.price}/${price.period.toReadable()}")
                is SubscriptionPrice.IntroPrice -> append("${price.price}/${price.period.toReadable()}")
                is SubscriptionPrice.FreeTrial -> append("Free for ${price.period.toReadable()}")
            }
        }
    }

/** What an intro or free-trial offer costs after its first periods; empty for a full price. */
fun priceSummaryText(price: SubscriptionPrice, prefix: String?): String {
    val then = when (price) {
        is SubscriptionPrice.FullPrice -> return ""
        is SubscriptionPrice.IntroPrice -> {
            val cycles = price.period.cycleCount.coerceAtLeast(1)
            "for $cycles ${if (cycles == 1) price.period.toReadable() else price.period.toReadable() + "s"}, then " +
                "${price.fullPrice.price}/${price.fullPrice.period.toReadable()}"
        }
        is SubscriptionPrice.FreeTrial -> "then ${price.fullPrice.price}/${price.fullPrice.period.toReadable()}"
    }
    return listOfNotNull(prefix, then).joinToString(" ")
}
