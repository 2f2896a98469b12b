package com.peltador.crosswordlib.util

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.withStyle
import com.google.gson.Gson
import com.peltador.android.subauth.purchase.models.StoreFrontSkuDetail
import com.peltador.crosswordlib.landingpage.ui.theme.Colors
import java.util.Locale
import java.util.regex.Pattern

object ProductLandingSkuFormatter {
    /**
     * Build an AnnotatedString that consists of a strikethrough original price
     * and an intro price (e.g. $20/month then $1/month).
     *
     * @param skuDetail a StoreFrontSkuDetail with prices and subscription periods
     * @return an annotated string with one strikethrough price and one intro price, or the plain price
     * when there is no intro price
     */
    fun buildPriceAnnotation(skuDetail: StoreFrontSkuDetail): AnnotatedString {
        // price and subscriptionPeriod must be non-null or this throws NullPointerException, even
        // when there is no intro price.
        val originalPrice = skuDetail.price!!
        // A single-unit period collapses to its unit name, e.g. "P1M" -> "1 month" -> "month";
        // "P3M" stays "3 months".
        val unit = periodUnit(skuDetail.subscriptionPeriod!!)
        // Return an annotated string containing a strikethrough price and an intro price
        return if (skuDetail.introPrice?.isNotEmpty() == true) {
            // The subscription period is normalized first, e.g. "P1M" -> "1 month". Exactly 12
            // cycles of a month period gives "year". 3 cycles gives "3 months". 0 or 1 cycles
            // returns "1 month" unchanged.
            val yearUnit = roundPeriodCycles(skuDetail.introPriceCycles, normalizePeriod(skuDetail.subscriptionPeriod!!), roundMonths = true, cycleRoundingThreshold = 12)
            if (periodUnit(yearUnit) == unit) {
                buildStrikethroughPrice(originalPrice, " ${skuDetail.introPrice}/year")
            } else {
                buildStrikethroughPrice(originalPrice, " ${skuDetail.introPrice}/$unit")
            }
        } else {
            // No intro price: plain text such as "$20/month", with no strikethrough.
            AnnotatedString("$originalPrice/$unit")
        }
    }

    /**
     * Returns null when there is no intro price. Otherwise, e.g. price "$20", period P1M, intro
     * period P1M, 3 cycles gives "$20/month after initial 3 months". With 1 cycle it gives
     * "$20/month after the first month".
     */
    fun formatIntroOffer(skuDetail: StoreFrontSkuDetail) = if (skuDetail.introPrice.isNullOrEmpty()) {
        null
    } else {
        // An empty period still reaches last() in normalizePeriod and makeDuration, which throws
        // on an empty string. Both periods must be set whenever an intro price is.
        val period = skuDetail.subscriptionPeriod ?: ""
        val introPricePeriod = skuDetail.introPricePeriod ?: ""
        val price = skuDetail.price
        val unit = periodUnit(period)
        val duration = makeDuration(introPricePeriod, skuDetail.introPriceCycles)
        // The plural is formed by appending "s", so the unit name from makeDuration must be
        // singular.
        val repeated = if (duration.count == 1) {
            "the first ${duration.duration}"
        } else {
            "initial ${duration.count} ${duration.duration}s"
        }
        "$price/$unit after $repeated"
    }

    /**
     * @param cycles number of cycles the [introPricePeriod] is repeated (below 2 it is counted once)
     * @param introPricePeriod an ISO 8601 period with a single number and unit, where nY is the number of years,
     * nM is the number of months and nW is the number of weeks.
     * Examples: P1W, P1M, P1Y, etc.
     */
    private fun makeDuration(introPricePeriod: String, cycles: Int): SubscriptionDuration {
        // An unrecognized unit letter makes the whole period string the unit name.
        val durationString = when (introPricePeriod.last()) {
            'W' -> "week"
            'M' -> "month"
            'Y' -> "year"
            else -> introPricePeriod
        }
        // Strips the leading 'P' and the trailing unit letter: "P3M" -> "3". A compound period
        // like "P1Y2M" leaves "1Y2", and toInt then throws NumberFormatException.
        val repeated = introPricePeriod.substring(1, introPricePeriod.length - 1)
        // Currently this only accounts for a single period length.
        val count = repeated.toInt()
        // Cycles of 0 or 1 count the period once. P1W with 4 cycles gives 4 weeks.
        return SubscriptionDuration(if (cycles >= 2) count * cycles else count, durationString)
    }

    /**
     * Parse the first number in a duration string.
     *
     * @param text a duration string with a number and a unit (e.g. 1 year, 52 weeks, etc.)
     * @return the first run of digits as a number
     * @throws IllegalStateException if the string has no digits
     */
    private fun parseLeadingNumber(text: String): Int {
        // Only the first run of digits is read: "12 months" -> 12.
        val numberMatcher = Pattern.compile("[0-9]+").matcher(text)
        // The result of find() is not checked, so group() throws IllegalStateException when there
        // are no digits.
        numberMatcher.find()
        val durationQuantity: String = numberMatcher.group()
        return Integer.parseInt(durationQuantity)
    }

    /**
     * Transform an intro price period into something recognizable in-app.
     * For example, we convert monthly SKUs to yearly in some cases.
     *
     * @param cycles how many cycles the annotation is repeated
     * @param introPricePeriod the human-readable cycle string (e.g. 1 year, 52 weeks, etc.)
     * @param roundMonths is this a subscription that should be rounded to the nearest year?
     * @param cycleRoundingThreshold the threshold at which to try rounding the string (e.g. round at 12 months)
     * @return the normalized cycle text (e.g. the number includes real duration [12 months -> year])
     */
    private fun roundPeriodCycles(cycles: Int, introPricePeriod: String, roundMonths: Boolean, cycleRoundingThreshold: Int?): String {
        // Possibly round to a year if possible (specify the cycle threshold, likely 12)
        return if (roundMonths && introPricePeriod.lowercase(Locale.ROOT).contains("month") && cycleRoundingThreshold != null && cycles == cycleRoundingThreshold) {
            "year"
        } else if (cycles >= 2) {
            // The last word is kept as the unit. With 3 cycles, "1 month" -> "3 month" -> "3
            // months".
            pluralize("${cycles * parseLeadingNumber(introPricePeriod)} ${introPricePeriod.split(" ").last()}")
        } else {
            introPricePeriod
        }
    }

    /**
     * Correction method that returns a singular (non-plural) unit of time.
     *
     * @param period a duration string like 1 week, 52 weeks, P1W, P1Y, etc.
     * @return a human-readable form of the input string in an appropriate singular form
     */
    private fun periodUnit(period: String): String {
        val normalized = normalizePeriod(period)
        val pieces = normalized.split(" ")
        // "1 week" -> "week"; anything with another count, e.g. "2 weeks", is returned whole.
        return if (pieces[0] == "1") pieces[1] else normalized
    }

    /**
     * Normalize an ISO 8601 period (P1W, etc) to a human-readable string if it is not.
     *
     * @param period ISO 8601 string or regular duration string
     * @return a human-readable plural form of the input string
     */
    private fun normalizePeriod(period: String): String {
        // Strings not ending in Y, M or W are returned as is. This lets already-readable text like
        // "1 month" or "2 weeks" pass through. An empty string throws.
        val unit = when (period.last()) {
            'Y' -> "year"
            'M' -> "month"
            'W' -> "week"
            else -> null
        } ?: return period
        // "P2W" -> "2" -> "2 weeks".
        val repeated = period.substring(1, period.length - 1)
        return pluralize("$repeated $unit")
    }

    /**
     * Simple k_i_s_s pluraling method.
     *
     * @param period a simple duration string with a number and unit (e.g. 1 week, 52 weeks, etc.)
     * @return plural version of the duration string where possible (e.g. 2 week -> 2 weeks)
     */
    private fun pluralize(period: String): String = when {
        // A count of 1 stays singular; text already ending in "s" is left alone.
        period.split(" ")[0] == "1" -> period
        period.endsWith("s") -> period
        else -> "${period}s"
    }

    /**
     * Build an AnnotatedString that consists of a strikethrough original price
     * and an intro price, styled accordingly.
     *
     * @param originalPrice disabled price
     * @param introPrice price shown after the original price
     * @return an AnnotatedString that is a combination of a strikethrough original price and intro price
     */
    private fun buildStrikethroughPrice(originalPrice: String, introPrice: String): AnnotatedString {
        val builder = AnnotatedString.Builder()
        // Style for the original price
        val style = SpanStyle(color = Colors.transparent, textDecoration = TextDecoration.LineThrough)
        // Apply the style to the original price only
        builder.withStyle(style) {
            append(originalPrice)
        }
        // Followed by a normal price
        builder.append(introPrice)
        return builder.toAnnotatedString()
    }

    /**
     * Convert a landing page info JSON string into a [LandingPageInfo] object.
     */
    fun parseLandingPageInfo(landingInfoJsonString: String?, gson: Gson): LandingPageInfo = try {
        // A null string, or JSON that Gson parses to null (e.g. empty input), gives the default
        // info. So does any parse exception below.
        landingInfoJsonString?.let { gson.fromJson(it, LandingPageInfo::class.java) } ?: LandingPageInfo.defaultInfo
    } catch (e: Exception) {
        LandingPageInfo.defaultInfo
    }
}
