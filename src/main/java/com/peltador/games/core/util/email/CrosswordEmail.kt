/*
 * Injectable Email subclass returning the crossword recipient, subject and footer resources, while
 * the base class supplies the random subject code, diagnostic header and share chooser.
 */
package com.peltador.games.core.util.email

import android.app.Activity
import android.content.Context
import com.peltador.crosswordlib.R
import javax.inject.Inject

class CrosswordEmail @Inject constructor(
    skuProvider: SkuProvider,
    abraAllocationsProvider: AbraAllocationsProvider
) : Email(skuProvider, abraAllocationsProvider) {
    override fun getFooter(context: Context): String {
        return context.getString(R.string.crossword_email_footer)
    }

    override fun getRecipient(context: Activity): String {
        return context.getString(R.string.crossword_email_recipient)
    }

    /**
     * Passes the code through as the subject's format argument, so the subject carries the random
     * code.
     */
    override fun getSubject(context: Activity, disambiguationString: String?): String {
        return context.getString(R.string.crossword_email_subject, disambiguationString)
    }
}
