package com.peltador.android.pushclient;

/**
 * Exception indicating we've hit the daily limit for device registration attempts.
 */
public class HermesDailyLimitException extends Exception {
    /**
     * The message is passed straight to Exception with no extra fields added.
     */
    public HermesDailyLimitException(String detailMessage) {
        super(detailMessage);
    }
}
