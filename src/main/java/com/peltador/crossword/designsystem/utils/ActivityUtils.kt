/*
 * Reports the activity as fully drawn and logs any failure instead of throwing.
 */
package com.peltador.crossword.designsystem.utils

import android.app.Activity
import com.peltador.android.logging.NYTLogger

fun Activity.reportFullyDrawnSafely() {
    runCatching { reportFullyDrawn() }.onFailure { NYTLogger.error(it) }
}
