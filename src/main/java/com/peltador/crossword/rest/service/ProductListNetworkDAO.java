package com.peltador.crossword.rest.service;

import okhttp3.ResponseBody;

import retrofit2.Response;

import unnamed.Get;
import unnamed.Path;
import unnamed.vj1;

/**
 * Network access for product list.
 */
public interface ProductListNetworkDAO {

  /**
   * Platform fills the flavor slot; the raw body is returned unparsed.
   */
  @Get("/svc/crosswords/v3/iap/product_list_{flavor}.json")
  vj1<Response<ResponseBody>> getProductListResponse(@Path("flavor") String platform);
}
