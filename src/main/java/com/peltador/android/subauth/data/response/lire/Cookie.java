/*
 * Mutable bean for a cookie with a name, a ciphered string and a parsed CookieValue;
 * CookieDeserializer fills it and CookieSerializer writes it.
 */
package com.peltador.android.subauth.data.response.lire;

public class Cookie {

    /**
     * JSON keys shared by the serializer and the deserializer; the parsed value is read and
     * written under value, not cookieValue.
     */
    public static final String KEY_NAME = "name";
    public static final String KEY_CIPHERED_VALUE = "cipheredValue";
    public static final String KEY_VALUE = "value";

    private String name;
    private String cipheredValue;
    private CookieValue cookieValue;

    public String getCipheredValue() {
        return cipheredValue;
    }

    public String getName() {
        return name;
    }

    public CookieValue getValue() {
        return cookieValue;
    }

    public void setCipheredValue(String cipheredValue) {
        this.cipheredValue = cipheredValue;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setValue(CookieValue cookieValue) {
        this.cookieValue = cookieValue;
    }

}
