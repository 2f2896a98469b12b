/*
 * Callable object that passes any non-null throwable to the logger and ignores null.
 */
package com.peltador.crosswordlib.activity

import com.peltador.android.logging.NYTLogger

object GameActivityListItemClickErrorLogger : (Throwable?) -> Unit {
    override fun invoke(e: Throwable?) {
        if (e != null) NYTLogger.logError(e)
    }
}
