/*
 * Status block of a link response: a numeric code and message text.
 */
package com.peltador.android.subauth.data.response.link;

public class LinkResponseMeta {
    public int code;
    public String msg;
}
