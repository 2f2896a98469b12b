/*
 * Immutable trial-update request body whose key is serialized under the JSON name trial_key.
 */
package com.peltador.crossword.retrofit;

import org.immutables.gson.Gson;
import org.immutables.value.Value;

@Value.Immutable
public interface UpdateTrialRequest {
    String expires();
    @Gson.Named("trial_key")
    String trialKey();
}
