package com.peltador.crosswordlib.util.email

import com.peltador.games.core.util.email.SkuProvider

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import androidx.core.app.ShareCompat
import com.peltador.android.common.AppUser
import com.peltador.android.utils.DeviceUtils
import com.peltador.android.utils.R
import com.peltador.crossword.integrations.et2.embrace.EmbraceIdentifier
import com.peltador.games.integrations.subauth.GamesEntitlements
import com.peltador.xwords.hybrid.SendEmail

/**
 * Subclasses supply recipient, subject and footer; the shared body is built here from device,
 * account, allocation and entitlement details.
 */
@SuppressLint("StringFormatInvalid")
abstract class Email(
    private val skuProvider: SkuProvider,
    private val allocationsProvider: AbraAllocationsProvider,
    private val embraceIdentifier: EmbraceIdentifier = EmbraceIdentifier()
) {

    protected abstract fun getRecipient(context: Activity): String

    protected abstract fun getSubject(context: Activity, disambiguationString: String?): String

    protected abstract fun getFooter(context: Context): String

    private fun getAppName(context: Context): String {
        return context.getString(R.string.app_name)
    }

    /**
     * Header first, then the subclass footer and a final newline; suspends because the SKU lookup
     * is a suspend call.
     */
    private suspend fun getBodyText(user: AppUser?, context: Context, extraMsg: String?): String {
        val sb = StringBuilder()
        sb.append(getSupportEmailHeaderInfo(user, context, extraMsg))
        sb.append(getFooter(context)).append("\n")
        return sb.toString()
    }

    private suspend fun getSupportEmailHeaderInfo(
        user: AppUser?,
        context: Context,
        extraMsg: String?
    ): String {
        val sb = StringBuilder()
        // A null user gives null entitlements, so activeSubs falls back to "[]"; that is
        // non-empty, so an entitlements line is still written.
        val currentEntitlements = user?.entitlements as GamesEntitlements?
        val activeSubs = currentEntitlements?.displayString() ?: "[]"
        val allSkus = skuProvider.getSkus()
        val allAllocations = allocationsProvider.getAllocations()

        sb.append(context.getString(com.peltador.crosswordlib.R.string.support_email_device, DeviceUtils.getDeviceDescription(context)))
            .append("\n")
        sb.append(
            context.getString(
                com.peltador.crosswordlib.R.string.support_email_versions,
                DeviceUtils.getOsVersion(),
                DeviceUtils.getAppVersion(),
                getAppName(context)
            )
        )
            .append("\n")
        // Both clocks are read in nanoseconds and reported in milliseconds through the millis
        // extension.
        sb.append(
            context.getString(
                com.peltador.crosswordlib.R.string.support_email_timings,
                DeviceUtils.getElapsedRealtimeNanos().millis,
                DeviceUtils.getUptimeNanos().millis
            )
        )
            .append("\n")
        // Signed-in users get a subscription line plus id and email when present; signed-out users
        // get a single logged-out line instead.
        if (user != null) {
            // XWD entitlement wins; otherwise the SKU list is shown if the provider returned one,
            // else the not-subscribed text.
            val subs = if (hasXwdEntitlement(user)) {
                context.getString(com.peltador.crosswordlib.R.string.support_email_subscribed)
            } else {
                allSkus?.let { skuList -> context.getString(com.peltador.crosswordlib.R.string.support_email_skus).format(skuList) }
                    ?: context.getString(com.peltador.crosswordlib.R.string.support_email_not_subscribed)
            }

            sb.append(
                context.getString(
                    com.peltador.crosswordlib.R.string.support_email_subscription,
                    subs
                )
            ).append(
                "\n"
            )
            if (user.userId != null) {
                sb.append(
                    context.getString(
                        com.peltador.crosswordlib.R.string.support_email_user_id,
                        user.userId
                    )
                ).append(
                    "\n"
                )
            }
            if (user.email != null) {
                sb.append(
                    context.getString(
                        com.peltador.crosswordlib.R.string.support_email_user_email,
                        user.email
                    )
                ).append(
                    "\n"
                )
            }
        } else {
            sb.append(context.getString(com.peltador.crosswordlib.R.string.support_email_logged_out)).append("\n")
        }
        // The device id line is written only when an id is available.
        embraceIdentifier.getDeviceId2()?.let { deviceId ->
            sb.append(
                context.getString(
                    com.peltador.crosswordlib.R.string.support_email_device_id, deviceId
                )
            )
                .append("\n")
        }

        // An empty allocation string leaves the line out entirely.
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


        // Caller text goes last so it follows all diagnostic lines.
        if (extraMsg != null) {
            sb.append(extraMsg)
                .append("\n")
        }
        return sb.toString()
    }

    private fun hasXwdEntitlement(currentUser: AppUser?): Boolean {
        // Case-insensitive match, so "xwd" also counts; a null user or null codes yields false.
        return currentUser?.entitlements?.codes?.any { it.equals("XWD", ignoreCase = true) } ?: false
    }

    suspend fun sendEmail(context: Activity, user: AppUser?, extraMsg: String? = null) {


        // The random double's bit pattern is printed as hex and the first six characters are kept,
        // e.g. the bits of 0.5 give "3fe000…" and the tag "3fe000".
        val unique = java.lang.Long.toHexString(java.lang.Double.doubleToLongBits(Math.random()))
        val disambiguation = unique
            .substring(0, 6) // First 6 hex characters for disambiguation
        ShareCompat.IntentBuilder(context)
            .setType("message/rfc822")
            .addEmailTo(getRecipient(context))
            .setSubject(getSubject(context, disambiguation))
            .setText(getBodyText(user, context, extraMsg))
            .setChooserTitle(R.string.email_chooser_title)
            .startChooser()

    }

    /**
     * Recipient, subject and message come from the hybrid request; a recipient that is exactly ""
     * falls back to the default address resource.
     */
    suspend fun sendEmailCustomHybrid(context: Activity, user: AppUser?, email: SendEmail) {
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
            .setText(getBodyText(user, context, email.message))
            .setChooserTitle("Send Email...")
            .startChooser()
    }

    companion object
}
