package com.peltador.games.core.util

import com.peltador.games.core.activity.AnalyticsLoggerActivity
import io.reactivex.Scheduler
import io.reactivex.schedulers.Schedulers
import java.util.Locale

class TextFileSaver<in T : Any>(
    val activity: AnalyticsLoggerActivity,
    fileName: String
) {
    val scheduler: Scheduler = Schedulers.b
    /**
     * Locale.US keeps the formatting independent of the device locale; "report" becomes
     * "report.txt".
     */
    val fileName = String.format(Locale.US, "%s.txt", fileName)
    /**
     * Content is built only on first access and then reused for later reads.
     */
    val lazyContent = lazy { activity.writeProductsToTxt() }

}
