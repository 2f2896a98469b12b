/*
 * Retrofit endpoint that emits the in-app product list as an undecoded HTTP response, sent without
 * a cookie.
 */
package com.peltador.crossword.store;

import retrofit.client.Response;
import retrofit.http.GET;

import rx.Observable;

public interface ProductListNetworkDAO {
    @GET("/svc/crosswords/v3/iap/product_list_google.json")
    Observable<Response> getProductListResponse();
}
