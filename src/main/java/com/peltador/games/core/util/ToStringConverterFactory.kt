/*
 * Lets Retrofit send and receive String bodies as plain text, and for any other type both methods
 * return null so Retrofit moves on to the next registered converter factory.
 */
package com.peltador.games.core.util

import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.ResponseBody
import retrofit2.Converter
import retrofit2.Retrofit
import java.lang.reflect.Type

/**
 * Converts `String` request and response bodies to and from plain text.
 */
class ToStringConverterFactory : Converter.Factory() {

    override fun requestBodyConverter(
            type: Type,
            parameterAnnotations: Array<Annotation>,
            methodAnnotations: Array<Annotation>,
            retrofit: Retrofit
    ): Converter<*, RequestBody>? = if (String::class.java == type) {
        // The !! makes a null String body throw when the request is built.
        Converter<String, RequestBody> { value ->
            value!!.toRequestBody(textPlainType)
        }
    } else null

    override fun responseBodyConverter(
            type: Type,
            annotations: Array<Annotation>,
            retrofit: Retrofit
    ): Converter<ResponseBody, *>? =
        if (String::class.java == type) {
            // Reads the whole body into memory and decodes it with the charset from its content
            // type, defaulting to UTF-8.
            Converter<ResponseBody, String> { value ->
                value.string()
            }
        } else null

    companion object {
        private val textPlainType = "text/plain".toMediaType()
    }
}
