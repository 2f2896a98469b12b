/*
 * The bug-report version of Email, whose three providers pass unchanged to the base constructor.
 * Template, recipient and subject all come from string resources.
 */
package com.peltador.games.core.util.email

import android.app.Activity
import android.content.Context
import com.peltador.crossword.R
import com.peltador.games.common.RumSessionIdProvider

class ReportBugEmail(
    skuProvider: SkuProvider,
    abraAllocationsProvider: AbraAllocationsProvider,
    rumSessionIdProvider: RumSessionIdProvider
) : Email(
    skuProvider,
    abraAllocationsProvider,
    rumSessionIdProvider
) {

    override fun getEmailTemplate(context: Context): String {
        return context.getString(R.string.feedback_email_template)
    }

    override fun getRecipient(activity: Activity): String {
        return activity.getString(R.string.feedback_email_recipient_xwords)
    }

    override fun getSubject(activity: Activity, title: String): String {
        // The caller's title fills the format argument of the subject resource, so the subject
        // changes with each title.
        return activity.getString(R.string.report_bug_email_subject_xword, title)
    }
}
