/*
 * Reads a raw Android resource into one String, either as it is or used as a format pattern for
 * string arguments.
 */
package com.peltador.android.eventtracker.validator.inflater

import android.content.res.Resources
import androidx.annotation.RawRes
import java.io.BufferedReader
import java.io.InputStreamReader

class RawResourceInflater(private val resources: Resources) : ResourceInflater<String> {
    private fun readRaw(@RawRes rawResId: Int): String {
        val inputStream = resources.openRawResource(rawResId)
        val reader = BufferedReader(InputStreamReader(inputStream))
        val buffer = StringBuilder()
        // Each line gets the platform line separator appended, so the result always ends with one,
        // even if the resource does not.
        reader.forEachLine { line ->
            buffer.append(line + System.lineSeparator())
        }
        reader.close()

        return buffer.toString()
    }

    override fun read(fileResId: Int) = readRaw(fileResId)
    /**
     * The resource text is the String.format pattern, so a literal percent sign in it must appear
     * as %%.
     */
    override fun format(fileResId: Int, vararg scriptArgs: String): String = String.format(read(fileResId), *scriptArgs)
}
