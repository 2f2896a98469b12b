/*
 * Contact variant of Email built by dependency injection, which supplies the SKU and allocations
 * providers; its hooks return the contact_us recipient, subject and footer resources.
 */
package com.peltador.games.core.util.email


import android.app.Activity
import android.content.Context
import javax.inject.Inject
import com.peltador.crosswordlib.R

class CrosswordContactUs @Inject constructor(
    skuProvider: SkuProvider,
    allocationsProvider: AbraAllocationsProvider
) :
    Email(skuProvider, allocationsProvider) {
    override fun getFooter(context: Context): String {
        return context.getString(R.string.contact_us_email_footer)

    }

    override fun getRecipient(context: Activity): String {
        return context.getString(R.string.contact_us_email_recipient)
    }

    override fun getSubject(context: Activity, disambiguationString: String?): String {
        // The subject resource is formatted with the disambiguation code from the sender.
        return context.getString(R.string.contact_us_email_subject, disambiguationString)
    }
}
