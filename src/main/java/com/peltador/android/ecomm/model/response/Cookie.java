/*
 * Name and value of one cookie returned in a login result.
 */
package com.peltador.android.ecomm.model.response;

public class Cookie {

    public String name;
    public String value;
}
