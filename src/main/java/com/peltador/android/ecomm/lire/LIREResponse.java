/*
 * The top-level response object, pairing the data payload with the meta block that carries any
 * errors.
 */
package com.peltador.android.ecomm.lire;

public class LIREResponse {

    private DataResponse data;
    private Meta meta;

    public DataResponse getData() {
        return data;
    }

    public Meta getMeta() {
        return meta;
    }
}
