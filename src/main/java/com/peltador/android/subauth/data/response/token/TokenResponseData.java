/*
 * Bare mutable holder for a single token string, read by TokenResponse.
 */
package com.peltador.android.subauth.data.response.token;

public class TokenResponseData {
    public String token;
}
