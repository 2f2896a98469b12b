/*
 * Reads an Android raw resource fully into a String, decoding its bytes as UTF-8 and copying them
 * in 1024-character chunks.
 */
package com.peltador.android.subauth.core.devsettings.purr

import android.content.SharedPreferences
import android.content.res.Resources

import java.io.BufferedReader
import java.io.InputStreamReader
import java.io.StringWriter

class MockPurrGraphQLFactory(
    val preferences: SharedPreferences,
    val resources: Resources
) {

    fun readRawResource(resId: Int): String {
        val writer = StringWriter()
        val buffer = CharArray(1024)

        // use closes the resource stream even when reading throws.
        resources.openRawResource(resId).use { stream ->
            val reader = BufferedReader(InputStreamReader(stream, "UTF-8"))

            var n: Int
            // read returns -1 at end of stream; otherwise n counts the characters filled, possibly
            // fewer than 1024, so only those are written.
            while (reader.read(buffer).also { n = it } != -1) {
                writer.write(buffer, 0, n)
            }
        }
        return writer.toString()
    }
}
