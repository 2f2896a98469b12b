/*
 * Read-only pair of a user's email and id, both null until filled from outside this class.
 */
package com.peltador.android.subauth.data.response.lire;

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
