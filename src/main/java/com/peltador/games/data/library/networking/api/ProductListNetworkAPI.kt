/*
 * Fetches legacy and current product lists as raw Response<ResponseBody> Observables, so a non-2xx
 * status arrives as a value rather than an error and callers must parse the bytes themselves.
 */
package com.peltador.games.data.library.networking.api

import io.reactivex.Observable
import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

interface ProductListNetworkAPI {
    @GET("/svc/crosswords/v3/iap/product_list_{flavor}.json")
    fun getLegacyProductListResponse(@Path("flavor") flavor: String): Observable<Response<ResponseBody>>

    @GET("/svc/games/packs/product_list.json")
    fun getProductListResponse(@Query("platform") platform: String): Observable<Response<ResponseBody>>
}
