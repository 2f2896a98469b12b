/*
 * Wraps the token payload; getToken returns an empty string when the payload is absent.
 */
package com.peltador.android.ecomm.model.response.token;

public class TokenResponse {
     public Data data;

    public String getToken() {
        String ret = "";
        if (data != null) {
            ret = data.token;
        }

        return ret;
    }
}
