/*
 * Lets Retrofit send and receive String bodies as text/plain by handing out converters only when
 * the declared type is exactly String. For every other type both factory methods return null, so
 * Retrofit moves on to the next registered factory.
 */
package com.peltador.android.subauth.common.network.factory

import java.lang.reflect.Type

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.ResponseBody

import retrofit2.Converter
import retrofit2.Retrofit

// Sends and reads String bodies as plain text; other types are left to other factories.
class ToStringConverterFactory : Converter.Factory() {

    override fun requestBodyConverter(
        type: Type,
        parameterAnnotations: Array<Annotation>,
        methodAnnotations: Array<Annotation>,
        retrofit: Retrofit
    ): Converter<*, RequestBody>? =
        if (String::class.java == type) {
            // The String is encoded as UTF-8, since OkHttp uses that charset when the media type
            // names none.
            Converter<String, RequestBody> { toRequestBody(it) }
        } else null

    override fun responseBodyConverter(
        type: Type,
        annotations: Array<Annotation>,
        retrofit: Retrofit
    ): Converter<ResponseBody, *>? =
        if (String::class.java == type) {
            Converter<ResponseBody, String> { readBody(it) }
        } else null

    private fun readBody(body: ResponseBody): String = body.string()

    private fun toRequestBody(value: String): RequestBody = value.toRequestBody(mediaType)

    companion object {
        private val mediaType = "text/plain".toMediaTypeOrNull()
    }
}
