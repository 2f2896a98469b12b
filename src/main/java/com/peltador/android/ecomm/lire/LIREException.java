package com.peltador.android.ecomm.lire;

/**
 * The first error that a LIRE response reports, raised as an exception; its message is the error's
 * text.
 */
public class LIREException extends RuntimeException {
    private static final long serialVersionUID = 1L;

    private final Error error;

    public LIREException(Error error) {
        super(error.getText());
        this.error = error;
    }

    public Error getError() {
        return error;
    }
}
