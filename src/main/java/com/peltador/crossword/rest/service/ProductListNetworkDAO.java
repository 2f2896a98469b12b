/*
 * Retrofit service fetching the product list for a platform flavor as a raw Response, leaving
 * status checks and body parsing to the caller.
 */
package com.peltador.crossword.rest.service;

import okhttp3.ResponseBody;

import retrofit2.Response;

import retrofit2.http.GET;
import retrofit2.http.Path;
import io.reactivex.Observable;

/**
 * Network access for product list.
 */
public interface ProductListNetworkDAO {

  @GET("/svc/crosswords/v3/iap/product_list_{flavor}.json")
  Observable<Response<ResponseBody>> getProductListResponse(@Path("flavor") String platform);
}
