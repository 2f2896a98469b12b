/*
 * Singleton error callback that delegates to a lambda that logs the throwable.
 */
package com.peltador.crosswordlib.view

import com.peltador.android.logging.NYTLogger

internal object FeaturedViewOnFinishInflateErrorLogger : (Throwable) -> Unit by {
    NYTLogger.error(it)
}
