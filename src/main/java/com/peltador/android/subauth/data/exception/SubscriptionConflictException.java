/*
 * Unchecked exception with no fields or constructors of its own; only its type tells callers what
 * happened.
 */
package com.peltador.android.subauth.data.exception;

public class SubscriptionConflictException extends RuntimeException {
}
