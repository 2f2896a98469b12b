/*
 * Email variant whose footer, recipient and subject hooks all return empty strings, so the shared
 * sender builds a message with no address or subject text from this class.
 */
package com.peltador.crosswordlib.util.email

import com.peltador.games.core.util.email.AbraAllocationsProvider
import com.peltador.games.core.util.email.Email
import com.peltador.games.core.util.email.SkuProvider

import android.app.Activity
import android.content.Context

class CustomEmail(
    skuProvider: SkuProvider,
    abraAllocationsProvider: AbraAllocationsProvider
) :
    Email(skuProvider, abraAllocationsProvider) {
    override fun getFooter(context: Context): String {
        return ""
    }

    override fun getRecipient(context: Activity): String {
        return ""
    }

    /**
     * The disambiguation code passed in by the sender is dropped here.
     */
    override fun getSubject(context: Activity, disambiguationString: String?): String {
        return ""
    }

    companion object
}
