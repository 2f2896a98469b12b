/*
 * Unchecked exception built from either a message or a wrapped cause.
 */
package com.peltador.crosswordlib.store;

public final class ProductListException extends RuntimeException {
    public ProductListException(String message) {
        super(message);
    }

    public ProductListException(Throwable throwable) {
        super(throwable);
    }
}
