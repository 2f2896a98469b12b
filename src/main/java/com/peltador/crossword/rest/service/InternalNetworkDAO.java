/*
 * Retrofit service with one PUT that sends an UpdateTrialRequest body, with no cookie, and emits
 * the parsed UpdateTrialResponse.
 */
package com.peltador.crossword.rest.service;

import com.peltador.crossword.rest.models.UpdateTrialRequest;
import com.peltador.crossword.rest.models.UpdateTrialResponse;

import retrofit2.http.Body;
import retrofit2.http.PUT;
import io.reactivex.Observable;

/**
 * DAO for internal api requests
 */
public interface InternalNetworkDAO {

  @PUT("/svc/crosswords/v2/update-trial.json")
  Observable<UpdateTrialResponse> updateTrial(@Body UpdateTrialRequest tested);
}
