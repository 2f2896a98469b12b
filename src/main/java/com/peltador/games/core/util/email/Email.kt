/*
 * Builds support emails whose recipient, subject and footer come from subclasses, then opens the
 * system share chooser. Both senders derive a six-hex-character code from a random double, put it
 * in the subject, then call getBodyText. The body is a header of device, version, timing,
 * subscription, allocations, entitlements and optional extra lines, followed by the subclass
 * footer. The senders suspend because the header waits on the SKU provider.
 */
package com.peltador.games.core.util.email

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.os.SystemClock
import androidx.core.app.ShareCompat
import com.peltador.android.utils.DeviceUtils
import com.peltador.android.utils.R
import com.peltador.games.integrations.hybrid.SendEmail

/**
 * Turns off Lint's StringFormatInvalid check for every getString call in the class.
 */
@SuppressLint("StringFormatInvalid")
abstract class Email(
    private val skuProvider: SkuProvider,
    private val allocationsProvider: AbraAllocationsProvider
) {

    protected abstract fun getRecipient(context: Activity): String

    protected abstract fun getSubject(context: Activity, disambiguationString: String?): String

    protected abstract fun getFooter(context: Context): String

    /**
     * Reads app_name from the utils library's R, whereas the support_email strings come from
     * crosswordlib's R.
     */
    private fun getAppName(context: Context): String {
        return context.getString(R.string.app_name)
    }

    /**
     * Header block, then footer, then exactly one newline; an empty footer leaves just that
     * newline after the header.
     */
    private suspend fun getBodyText(entitlements: Set<String>, context: Context, extraMsg: String?): String {
        val sb = StringBuilder()
        sb.append(getSupportEmailHeaderInfo(entitlements, context, extraMsg))
        sb.append(getFooter(context)).append("\n")
        return sb.toString()
    }

    private suspend fun getSupportEmailHeaderInfo(
        entitlements: Set<String>,
        context: Context,
        extraMsg: String?
    ): String {
        val sb = StringBuilder()
        // No entitlements give "[]"; that is non-empty, so an entitlements line is still written.
        val activeSubs = entitlements.toString()
        // Suspends until the provider answers; the value only matters when no XWD entitlement is
        // present.
        val allSkus = skuProvider.getSkus()
        // An empty result drops the allocations line entirely.
        val allAllocations = allocationsProvider.getAllocations()

        sb.append(context.getString(com.peltador.crosswordlib.R.string.support_email_device, DeviceUtils.deviceName))
            .append("\n")
        sb.append(
            context.getString(
                com.peltador.crosswordlib.R.string.support_email_versions,
                DeviceUtils.osVersion,
                DeviceUtils.getAppVersion(context, true, true),
                getAppName(context)
            )
        )
            .append("\n")
        // Elapsed time is read in nanoseconds and reported in milliseconds through the millis
        // extension; uptime is read in milliseconds.
        sb.append(
            context.getString(
                com.peltador.crosswordlib.R.string.support_email_timings,
                SystemClock.elapsedRealtimeNanos().millis,
                SystemClock.uptimeMillis()
            )
        )
            .append("\n")
        // An entitlement wins over the SKU list, e.g. {"XWD"} shows the subscribed text even if
        // getSkus returned SKUs; with neither, a null SKU value gives the not-subscribed text.
        val subs = if (hasXwdEntitlement(entitlements)) {
            context.getString(com.peltador.crosswordlib.R.string.support_email_subscribed)
        } else {
            // This resource is read unformatted and filled by String.format, so its placeholder
            // must accept a string.
            allSkus?.let { skuList -> context.getString(com.peltador.crosswordlib.R.string.support_email_skus).format(skuList) }
                ?: context.getString(com.peltador.crosswordlib.R.string.support_email_not_subscribed)
        }
        sb.append(context.getString(com.peltador.crosswordlib.R.string.support_email_subscription, subs)).append("\n")

        if (allAllocations.isNotEmpty()) {
            sb.append(
                context.getString(
                    com.peltador.crosswordlib.R.string.support_email_allocations,
                    allAllocations
                ) + "\n"
            )
        }

        if (activeSubs.isNotEmpty()) {
            sb.append(
                context.getString(
                    com.peltador.crosswordlib.R.string.support_email_entitlements,
                    activeSubs
                )
            )
                .append("\n")
        }


        // A null extraMsg adds nothing, while an empty one still adds a blank line.
        if (extraMsg != null) {
            sb.append(extraMsg)
                .append("\n")
        }
        return sb.toString()
    }

    private fun hasXwdEntitlement(entitlements: Set<String>): Boolean {
        // Case-insensitive match, so "xwd" also counts.
        return entitlements.any { it.equals("XWD", ignoreCase = true) }
    }

    /**
     * Sends with the subclass's recipient and subject; the body is built, suspending on SKUs,
     * before startChooser runs, and a null message omits the extra line.
     */
    suspend fun sendEmail(context: Activity, entitlements: Set<String>, message: String? = null) {


        // Hex of the double's raw bits, e.g. 0.5 gives 3fe0000000000000 and a code of 3fe000.
        val unique = java.lang.Long.toHexString(java.lang.Double.doubleToLongBits(Math.random()))
        val disambiguation = unique
            .substring(0, 6) // First 6 hex characters for disambiguation
        ShareCompat.IntentBuilder(context)
            .setType("message/rfc822")
            .addEmailTo(getRecipient(context))
            .setSubject(getSubject(context, disambiguation))
            .setText(getBodyText(entitlements, context, message))
            .setChooserTitle(R.string.email_chooser_title)
            .startChooser()

    }

    /**
     * Takes recipient, subject and extra text from the SendEmail payload instead of the subclass
     * hooks; the subclass footer still ends the body.
     */
    suspend fun sendEmailCustomHybrid(context: Activity, entitlements: Set<String>, email: SendEmail) {
        val unique = java.lang.Long.toHexString(java.lang.Double.doubleToLongBits(Math.random()))
        val disambiguation = unique
            .substring(0, 6) // First 6 hex characters for disambiguation
        ShareCompat.IntentBuilder(context)
            .setType("message/rfc822")
            .addEmailTo(
                if (email.recipient == "")
                    context.getString(com.peltador.crosswordlib.R.string.hybrid_email_default_recipient)
                else
                    email.recipient
            )
            .setSubject(context.getString(com.peltador.crosswordlib.R.string.hybrid_email_subject, email.subject, disambiguation))
            .setText(getBodyText(entitlements, context, email.message))
            .setChooserTitle("Send Email...")
            .startChooser()
    }

    companion object
}
