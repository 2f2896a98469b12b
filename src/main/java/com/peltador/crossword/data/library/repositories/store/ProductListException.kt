/*
 * Unchecked exception carrying either a message or a wrapped cause.
 */
package com.peltador.crossword.data.library.repositories.store

class ProductListException : RuntimeException {
    constructor(msg: String?) : super(msg)
    constructor(throwable: Throwable?) : super(throwable)
}
