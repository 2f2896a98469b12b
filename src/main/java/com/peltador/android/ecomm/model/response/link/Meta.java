/*
 * Meta block of a link reply, holding its numeric code.
 */
package com.peltador.android.ecomm.model.response.link;

public class Meta {

    public int code;

}
