/*
 * Stand-in for Smart Lock's CredentialRequestResult (the Credentials API, which the served
 * play-services-auth no longer has): the answer to a credential request.
 */
package com.google.android.gms.auth.api.credentials;

import com.google.android.gms.common.api.Result;

public interface CredentialRequestResult extends Result {
    Credential getCredential();
}
