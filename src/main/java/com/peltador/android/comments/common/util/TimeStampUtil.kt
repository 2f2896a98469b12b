package com.peltador.android.comments.common.util

import android.text.format.DateUtils
import java.util.Date
import javax.inject.Inject

/**
 * Formats when a comment was approved, relative to now ("5 minutes ago", "2 days ago").
 */
class TimeStampUtil @Inject constructor() {

    fun formatDate(date: Date): String? =
        DateUtils.getRelativeTimeSpanString(
            date.time,
            System.currentTimeMillis(),
            DateUtils.MINUTE_IN_MILLIS
        ).toString()
}
