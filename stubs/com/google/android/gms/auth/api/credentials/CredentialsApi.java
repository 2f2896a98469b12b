/*
 * Stand-in for Smart Lock's CredentialsApi (the Credentials API, which the served play-services-auth
 * no longer has): reading and saving a user's credentials through a Google API client.
 */
package com.google.android.gms.auth.api.credentials;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.Status;

public interface CredentialsApi {
    PendingResult<CredentialRequestResult> request(GoogleApiClient client, CredentialRequest request);

    PendingResult<Status> save(GoogleApiClient client, Credential credential);
}
