/*
 * Rx mapping from a Retrofit response to its body's source; a null body or any failure while
 * getting the source is rethrown wrapped as ProductListException.
 */
package com.peltador.games.data.library.repositories.store

import io.reactivex.functions.Function
import javax.inject.Inject
import okhttp3.ResponseBody
import okio.BufferedSource
import retrofit2.Response

class ResponseToBufferedSourceMap @Inject constructor() : Function<Response<ResponseBody>, BufferedSource> {
    override fun apply(response: Response<ResponseBody>): BufferedSource {
        try {
            return response.body()!!.source()
        } catch (exception: Exception) {
            throw ProductListException(exception)
        }
    }
}
