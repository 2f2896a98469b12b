/*
 * OAuth identity details from the response: provider, email, provider user id and a status string.
 * They are exposed through getters only, so every field stays null unless filled reflectively.
 */
package com.peltador.android.ecomm.lire;

public class OauthIdentity {

    private String oauthProvider;
    private String oauthEmail;
    private String oauthUserId;
    private String status;

    public String getOauthEmail() {
        return oauthEmail;
    }

    public String getOauthProvider() {
        return oauthProvider;
    }

    public String getOauthUserId() {
        return oauthUserId;
    }

    public String getStatus() {
        return status;
    }
}
