/*
 * Login reply body: message, code, session cookies and the user's regi record.
 */
package com.peltador.android.ecomm.model.response.login;

import com.peltador.android.ecomm.model.Regi;
import com.peltador.android.ecomm.model.response.Cookie;

import java.util.List;

public class Result {

    public String message;
    public String code;
    public List<Cookie> cookies;
    public Regi regi;
}
