package com.peltador.crosswordlib.util

import android.content.Context
import io.reactivex.Scheduler
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import java.io.File
import java.io.OutputStreamWriter
import java.util.Locale

class TextFileSaver<T>(
    private val context: Context,
    name: String,
    private val ioScheduler: Scheduler = Schedulers.io()
) {
    /**
     * Locale.US keeps the ".txt" name independent of the device locale.
     */
    private val fileName: String = String.format(Locale.US, "%s.txt", name)

    /**
     * Lazily opens the private output file for writing
     */
    private val outputWriter: OutputStreamWriter by lazy {
        // MODE_PRIVATE truncates any existing file. The writer is created once per instance and
        // closed after the first save, so a later save on the same instance reports an error.
        OutputStreamWriter(context.openFileOutput(fileName, Context.MODE_PRIVATE))
    }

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
            outputWriter.use { writer -> writer.write(dataString) }
            it.onSuccess(File(context.filesDir, fileName))
        } catch (e: Exception) {
            it.onError(e)
        }
    }.subscribeOn(ioScheduler)
}
