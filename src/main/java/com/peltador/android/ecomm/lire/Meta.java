/*
 * The meta block of a response, holding an error list that may be null.
 */
package com.peltador.android.ecomm.lire;

import java.util.List;

public class Meta {

    private List<Error> errors;

    public List<Error> getErrors() {
        return errors;
    }
}
