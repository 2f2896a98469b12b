/*
 * Read-only holder of four strings for an OAuth identity. It has no constructor or setters, so its
 * fields are filled from outside this class and any left unset read as null.
 */
package com.peltador.android.subauth.data.response.lire;

public class OauthIdentity {
    private String oauthEmail;
    private String oauthProvider;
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
