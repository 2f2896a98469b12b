/*
 * Email subclass whose three hooks each read a fixed resource string, so sendEmail in the base
 * class addresses, titles and signs the message for this variant.
 */
package com.peltador.crosswordlib.util.email

import com.peltador.games.core.util.email.AbraAllocationsProvider
import com.peltador.games.core.util.email.Email
import com.peltador.games.core.util.email.SkuProvider

import android.app.Activity
import android.content.Context
import com.peltador.crosswordlib.R

class SudokuEmail(skuProvider: SkuProvider, abraAllocationsProvider: AbraAllocationsProvider) :
    Email(skuProvider, abraAllocationsProvider) {
    override fun getFooter(context: Context): String {
        return context.getString(R.string.sudoku_email_footer)
    }

    override fun getRecipient(context: Activity): String {
        return context.getString(R.string.sudoku_email_recipient)
    }

    override fun getSubject(context: Activity, disambiguationString: String?): String {
        // getString formats the subject resource with the code produced in sendEmail.
        return context.getString(R.string.sudoku_email_subject, disambiguationString)
    }
}
