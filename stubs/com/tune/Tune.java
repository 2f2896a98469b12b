/*
 * Stand-in for the Tune attribution SDK (no registry serves it), which the v1 app calls: it keeps
 * the user it is given and measures events nowhere, as no attribution server can be had.
 */
package com.tune;

import android.content.Context;

public class Tune {
    private static Tune instance;
    private String userId;
    private String userEmail;

    public static synchronized Tune init(Context context, String advertiserId, String conversionKey) {
        if (instance == null) {
            instance = new Tune();
        }
        return instance;
    }

    public static synchronized Tune getInstance() {
        return instance;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setUserEmail(String userEmail) {
        this.userEmail = userEmail;
    }

    public void measureEvent(TuneEvent event) {
    }
}
