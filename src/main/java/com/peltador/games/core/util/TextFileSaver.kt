package com.peltador.games.core.util

import android.content.Context
import com.peltador.games.core.activity.AnalyticsLoggerActivity
import io.reactivex.Scheduler
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import java.io.File
import java.io.OutputStreamWriter
import java.util.Locale

class TextFileSaver<in T : Any>(
    val activity: AnalyticsLoggerActivity,
    fileName: String
) {
    val scheduler: Scheduler = Schedulers.io()
    /**
     * Locale.US keeps the formatting independent of the device locale; "report" becomes
     * "report.txt".
     */
    val fileName = String.format(Locale.US, "%s.txt", fileName)
    /**
     * The private output file, opened on first access. MODE_PRIVATE truncates any existing file.
     * The writer is closed after the first save, so a later save on the same instance reports an
     * error.
     */
    val lazyContent = lazy { OutputStreamWriter(activity.openFileOutput(this.fileName, Context.MODE_PRIVATE)) }

    /**
     * Writes the given rows to the file, creating it if it doesn't exist, and emits the file.
     */
    fun save(data: List<T>): Single<File> = Single.create<File> {
        try {
            val dataString = StringBuilder().apply {
                // Rows are joined with no separator, so each row's toString must carry its own
                // line break.
                for (row in data) {
                    append(row)
                }
            }.toString()
            lazyContent.value.use { writer -> writer.write(dataString) }
            it.onSuccess(File(activity.filesDir, fileName))
        } catch (e: Exception) {
            it.onError(e)
        }
    }.subscribeOn(scheduler)
}
