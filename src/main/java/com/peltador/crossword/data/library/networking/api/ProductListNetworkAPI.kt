/*
 * Fetches the product list file named by flavor, such as product_list_x.json for flavor x. It
 * returns a raw Response and sends no cookie.
 */
package com.peltador.crossword.data.library.networking.api

import io.reactivex.Observable
import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Path

interface ProductListNetworkAPI {
    @GET("/svc/crosswords/v3/iap/product_list_{flavor}.json")
    fun getProductListResponse(@Path("flavor") flavor: String): Observable<Response<ResponseBody>>
}
