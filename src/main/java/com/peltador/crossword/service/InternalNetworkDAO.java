/*
 * Retrofit call that PUTs an UpdateTrialRequest as JSON and emits the decoded reply. A reply whose
 * status is not OK is rejected when the UpdateTrialResponse object is built.
 */
package com.peltador.crossword.service;

import com.peltador.crossword.retrofit.UpdateTrialRequest;
import com.peltador.crossword.retrofit.UpdateTrialResponse;

import retrofit.http.Body;
import retrofit.http.PUT;

import rx.Observable;

public interface InternalNetworkDAO {
    @PUT("/svc/crosswords/v2/update-trial.json")
    Observable<UpdateTrialResponse> updateTrial(@Body UpdateTrialRequest trialRequest);
}
