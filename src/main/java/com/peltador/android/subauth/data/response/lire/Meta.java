/*
 * Holds a response's error list, which stays null unless filled.
 */
package com.peltador.android.subauth.data.response.lire;

import java.util.List;

public class Meta {

    private List<Error> errors;

    public List<Error> getErrors() {
        return errors;
    }

}
