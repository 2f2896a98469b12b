/*
 * Retrofit service fetching featured puzzles with the caller's cookie as a raw Response, so the
 * caller reads status and body itself.
 */
package com.peltador.crossword.rest.service;

import okhttp3.ResponseBody;

import retrofit2.Response;

import retrofit2.http.GET;
import retrofit2.http.Header;
import io.reactivex.Observable;

/**
 * Network access object for featured puzzles.
 */
public interface FeaturedNetworkDAO {

  @GET("/svc/crosswords/v2/featured/google.json")
  Observable<Response<ResponseBody>> getFeaturedPuzzles(
      @Header("Cookie") String cookie
  );
}
