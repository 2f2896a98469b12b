/*
 * A read-only record of one error in a response's meta block: key, numeric code, text, category
 * and HTTP status. The numbers are boxed, so an absent value reads as null rather than zero.
 */
package com.peltador.android.ecomm.lire;

public class Error {

    private String key;
    private Integer code;
    private String text;
    private String category;
    private Integer httpCode;

    public String getCategory() {
        return category;
    }

    public Integer getCode() {
        return code;
    }

    public Integer getHttpCode() {
        return httpCode;
    }

    public String getKey() {
        return key;
    }

    public String getText() {
        return text;
    }
}
