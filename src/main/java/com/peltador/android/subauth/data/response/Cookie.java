/*
 * Plain name and value pair with public mutable fields and no checks.
 */
package com.peltador.android.subauth.data.response;

public class Cookie {
    public String name;
    public String value;
}
