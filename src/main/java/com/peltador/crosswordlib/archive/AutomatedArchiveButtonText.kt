/*
 * Subscribe button label with start and end time interval values; @Keep protects the class from
 * code shrinking.
 */
package com.peltador.crosswordlib.archive

import androidx.annotation.Keep

@Keep
data class AutomatedArchiveButtonText(val subscribeButtonText: String,
                                      val startTimeInterval: Int,
                                      val endTimeInterval: Int)
