package com.peltador.crossword.rest.service;

import okhttp3.ResponseBody;

import retrofit2.Response;

import unnamed.Get;
import unnamed.Header;
import unnamed.vj1;

/**
 * Network access object for featured puzzles.
 */
public interface FeaturedNetworkDAO {

  /**
   * Returns the raw response so the caller can parse the body itself.
   */
  @Get("/svc/crosswords/v2/featured/google.json")
  vj1<Response<ResponseBody>> getFeaturedPuzzles(
      @Header("Cookie") String cookie
  );
}
