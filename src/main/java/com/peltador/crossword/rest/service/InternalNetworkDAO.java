package com.peltador.crossword.rest.service;

import com.peltador.crossword.rest.models.UpdateTrialRequest;
import com.peltador.crossword.rest.models.UpdateTrialResponse;

import unnamed.Body;
import unnamed.Put;
import unnamed.vj1;

/**
 * DAO for internal api requests
 */
public interface InternalNetworkDAO {

  /**
   * Updates the trial with PUT and no Cookie header.
   */
  @Put("/svc/crosswords/v2/update-trial.json")
  vj1<UpdateTrialResponse> updateTrial(@Body UpdateTrialRequest tested);
}
