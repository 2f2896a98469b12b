/*
 * Retrofit endpoint that emits the featured puzzle listing as a raw, undecoded HTTP response.
 */
package com.peltador.crossword.service;

import retrofit.client.Response;
import retrofit.http.GET;

import rx.Observable;

public interface FeaturedNetworkDAO {
    @GET("/svc/crosswords/v2/featured/google.json")
    Observable<Response> getFeaturedPuzzles();
}
