/*
 * A mutable holder for one cookie entry: a name, a ciphered string and a parsed CookieValue.
 * CookieDeserializer fills it and CookieSerializer writes it out, and both use the KEY_ constants
 * as JSON property names, so changing one changes the format in both directions.
 */
package com.peltador.android.ecomm.lire;

public class Cookie {

    public static final String KEY_NAME = "name";
    public static final String KEY_VALUE = "value";
    public static final String KEY_CIPHERED_VALUE = "cipheredValue";

    private String name;
    private String cipheredValue;
    private CookieValue cookieValue;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getCipheredValue() {
        return cipheredValue;
    }

    public void setCipheredValue(String cipheredValue) {
        this.cipheredValue = cipheredValue;
    }

    public CookieValue getValue() {
        return cookieValue;
    }

    public void setValue(CookieValue value) {
        this.cookieValue = value;
    }
}
