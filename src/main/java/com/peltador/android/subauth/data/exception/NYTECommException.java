/*
 * Unchecked exception that carries a numeric code and an optional log text alongside its message,
 * and turns the code into a StringIds message id for display. The log is absent with the
 * two-argument constructor; the three-argument one wraps its log with fromNullable, so passing
 * null also leaves it absent.
 */
package com.peltador.android.subauth.data.exception;

import com.google.common.base.Optional;

import unnamed.StringIds;

public class NYTECommException extends RuntimeException {

    private final int code;
    private final Optional<String> log;

    public NYTECommException(final int code, final String message) {
        super(message);
        this.code = code;
        this.log = Optional.absent();
    }

    public int getCode() {
        return this.code;
    }

    /**
     * Maps the stored code to a StringIds id; any code not listed, such as 200, gets the generic
     * message.
     */
    public int getErrorType() {
        int errorType;
        switch (this.code) {
            case 103: {
                errorType = StringIds.errorCode103;
                break;
            }
            case 407: {
                errorType = StringIds.errorCode407;
                break;
            }
            // Both codes share one message id.
            case 301:
            case 303: {
                errorType = StringIds.errorCode301;
                break;
            }
            case 406: {
                errorType = StringIds.errorCode406;
                break;
            }
            case 105: {
                errorType = StringIds.errorCode105;
                break;
            }
            case 408: {
                errorType = StringIds.errorCode408;
                break;
            }
            default: {
                errorType = StringIds.errorGeneric;
                break;
            }
        }
        return errorType;
    }

    public Optional<String> getLog() {
        return this.log;
    }

    public NYTECommException(final int code, final String message, final String log) {
        super(message);
        this.code = code;
        this.log = Optional.fromNullable(log);
    }
}
