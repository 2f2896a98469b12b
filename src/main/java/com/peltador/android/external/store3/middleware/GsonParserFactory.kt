/*
 * Builds store parsers that read JSON from a source with Gson.
 */
package com.peltador.android.external.store3.middleware

import com.google.gson.Gson
import com.peltador.android.external.store3.base.Parser
import java.lang.reflect.Type
import okio.BufferedSource

object GsonParserFactory {
    /** A parser that reads a source's JSON into [type] with [gson]. */
    @JvmStatic
    fun <T> createSourceParser(gson: Gson, type: Type): Parser<BufferedSource, T> {
        // The wrapper casts GsonSourceParser's result to T without a check, and the given type
        // decides what object is built.
        val parser = GsonSourceParser<T>(gson, type)
        return object : Parser<BufferedSource, T> {
            @Suppress("UNCHECKED_CAST")
            override fun apply(source: BufferedSource): T = parser.apply(source) as T
        }
    }
}
