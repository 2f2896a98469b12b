/*
 * Checked exception that carries an int code; when built from a cause instead, the code is 0.
 */
package com.peltador.android.ecomm.exception;

public class LinkException extends Exception {
    private final int code;

    public LinkException(int code) {
        super();
        this.code = code;
    }

    public LinkException(Throwable e) {
        super(e);
        this.code = 0;
    }

    public int getCode() {
        return code;
    }
}
