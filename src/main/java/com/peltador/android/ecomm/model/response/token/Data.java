/*
 * Payload holding the token string read from a token response.
 */
package com.peltador.android.ecomm.model.response.token;

public class Data {
    public String token;
}
