/*
 * Logs a non-null throwable through NYTLogger as an error and skips null.
 */
package com.peltador.crosswordlib.activity

import com.peltador.android.logging.NYTLogger

private object CrosswordManagerErrorLogger : (Throwable?) -> Unit {
    override fun invoke(p1: Throwable?) {
        p1?.let { NYTLogger.error(it) }
    }
}
