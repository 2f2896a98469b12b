/*
 * Lets Retrofit return a raw response-body source when an endpoint declares BufferedSource as its
 * type.
 */
package com.peltador.games.core.util

import java.lang.reflect.Type
import okhttp3.ResponseBody
import okio.BufferedSource
import retrofit2.Converter
import retrofit2.Retrofit

/**
 * Convert responses to [okio.BufferedSource] without necessity of conversion.
 */
class BufferedSourceConverterFactory : Converter.Factory() {
    private fun toBufferedSource(value: ResponseBody): BufferedSource =
        value.source()

    override fun responseBodyConverter(
        type: Type, annotations: Array<Annotation>, retrofit: Retrofit
    ): Converter<ResponseBody, *>? {
        // Matches the exact class only; returning null lets Retrofit try the next factory.
        return if (BufferedSource::class.java == type) {
            Converter { value: ResponseBody -> toBufferedSource(value) }
        } else null
    }
}
