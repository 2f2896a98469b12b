/*
 * Checked exception with no message, cause or data; its type alone carries meaning.
 */
package com.peltador.android.ecomm.exception;

public class SubscriptionConflictException extends Exception{

    public SubscriptionConflictException(){}
}
