/*
 * Signals a product list failure, wrapping either a cause or a message.
 */
package com.peltador.games.data.library.repositories.store

class ProductListException : RuntimeException {
    constructor(throwable: Throwable) : super(throwable)
    constructor(msg: String) : super(msg)
}
