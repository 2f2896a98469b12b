/*
 * Unchecked exception for product-list and response-body failures, carrying either a message or an
 * underlying cause.
 */
package com.peltador.crossword.store;

public class ProductListException extends RuntimeException {

    public ProductListException(String msg) {
        super(msg);
    }

    public ProductListException(Throwable throwable) {
        super(throwable);
    }

}
