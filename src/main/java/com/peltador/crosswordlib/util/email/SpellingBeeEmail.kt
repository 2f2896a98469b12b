/*
 * Supplies this variant's recipient, subject and footer from resources; everything else, including
 * the random subject code and the device and subscription body, comes from the Email base.
 */
package com.peltador.crosswordlib.util.email

import com.peltador.games.core.util.email.AbraAllocationsProvider
import com.peltador.games.core.util.email.Email
import com.peltador.games.core.util.email.SkuProvider

import android.app.Activity
import android.content.Context
import com.peltador.crosswordlib.R

class SpellingBeeEmail(
    skuProvider: SkuProvider,
    abraAllocationsProvider: AbraAllocationsProvider
) :
    Email(skuProvider, abraAllocationsProvider) {
    override fun getFooter(context: Context): String {
        return context.getString(R.string.spelling_bee_email_footer)
    }

    override fun getRecipient(context: Activity): String {
        return context.getString(R.string.spelling_bee_email_recipient)
    }

    override fun getSubject(context: Activity, disambiguationString: String?): String {
        // The disambiguation string is passed to getString as the only format argument for the
        // subject.
        return context.getString(R.string.spelling_bee_email_subject, disambiguationString)
    }
}
