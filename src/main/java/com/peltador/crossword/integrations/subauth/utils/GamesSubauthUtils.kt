/*
 * Adds each interceptor to the builder in array order and returns the same builder for chaining.
 */
package com.peltador.crossword.integrations.subauth.utils

import okhttp3.Interceptor
import okhttp3.OkHttpClient

fun OkHttpClient.Builder.addInterceptors(interceptors: Array<out Interceptor>): OkHttpClient.Builder {
    interceptors.forEach { addInterceptor(it) }
    return this
}
