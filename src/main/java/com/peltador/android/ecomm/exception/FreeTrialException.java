/*
 * Adds a message string to the code or cause kept by LinkException; getMsg returns it unchanged.
 */
package com.peltador.android.ecomm.exception;

public class FreeTrialException extends LinkException {

    private final String msg;

    public FreeTrialException(int code, String msg) {
        super(code);
        this.msg = msg;
    }

    /**
     * When built from a cause, the inherited code is 0.
     */
    public FreeTrialException(Throwable e, String msg) {
        super(e);
        this.msg = msg;
    }

    public String getMsg() {
        return msg;
    }
}
