/*
 * Reports that a cookie-consent snackbar was shown. create stores the snackbar kind, its text and
 * page metadata. Each read of et2Event builds a new impression payload whose section comes from
 * the kind and whose label is the text.
 */
package com.peltador.analytics.base.events.gdpr

import com.peltador.games.integrations.analytics.base.AnalyticsEvent
import com.peltador.analytics.base.Et2Event
import com.peltador.analytics.base.Et2EventData
import com.peltador.games.integrations.analytics.base.EventAction
import com.peltador.analytics.base.PageMeta
import com.peltador.analytics.base.capabilities.Et2Reportable

class CookieBannerSnackbarShown private constructor(
    private val snackbarType: SnackbarType,
    private val snackbarText: String,
    override val pageMeta: PageMeta
) : AnalyticsEvent, Et2Reportable {

    fun eventAction(): EventAction = EventAction.IMPRESSION

    fun pageMeta(): PageMeta = pageMeta

    override val et2Event: Et2Event
        get() {
            val data = Et2EventData(
                sectionName = snackbarType.type,
                label = snackbarText
            )
            return Et2Event("impression", data)
        }

    companion object {
        fun create(
            snackbarType: SnackbarType,
            snackbarText: String,
            pageMeta: PageMeta
        ): CookieBannerSnackbarShown {
            return CookieBannerSnackbarShown(snackbarType, snackbarText, pageMeta)
        }
    }
}
