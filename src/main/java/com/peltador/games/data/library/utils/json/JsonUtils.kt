/*
 * Loads a raw resource as UTF-8 text. On a read failure it logs the error and returns an empty
 * JSON object.
 */
package com.peltador.games.data.library.utils.json

import android.content.Context
import androidx.annotation.RawRes
import java.io.IOException
import timber.log.Timber

object JsonUtils {
    /**
     * Reads json from a raw file in the res folder
     */
    fun readJSONFile(context: Context, @RawRes file: Int): String {
        return try {
            val inputStream = context.resources.openRawResource(file)
            // Sizes the buffer from available() and fills it with one read. use closes the stream
            // even if the read throws.
            val buffer = inputStream.use { ByteArray(it.available()).also { b -> it.read(b) } }
            buffer.toString(Charsets.UTF_8)
        } catch (e: IOException) {
            Timber.tag("JSON READ EXCEPTION").e(e.toString())
            "{}"
        }
    }
}
