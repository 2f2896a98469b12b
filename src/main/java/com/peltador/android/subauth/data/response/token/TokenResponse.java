/*
 * Wraps token data, and getToken yields an empty string when no data object is present.
 */
package com.peltador.android.subauth.data.response.token;

public class TokenResponse {
    public TokenResponseData data;

    public String getToken(){
        if (data != null) {
            return data.token;
        }
        return "";
    }
}
