/*
 * The user's email and id from the response payload, exposed read-only.
 */
package com.peltador.android.ecomm.lire;

public class UserInfo {

    private String email;
    private String userId;

    public String getEmail() {
        return email;
    }

    public String getUserId() {
        return userId;
    }
}
