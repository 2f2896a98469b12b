/*
 * Singleton error callback for view updates that only logs the throwable.
 */
package com.peltador.crosswordlib.view

import com.peltador.android.logging.NYTLogger

internal object FeaturedViewUpdateViewsErrorLogger : (Throwable) -> Unit by {
    NYTLogger.error(it)
}
