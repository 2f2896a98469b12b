/*
 * A runtime exception whose message is built by String.format from a pattern and arguments, and
 * which can also carry a cause.
 */
package com.peltador.android.io.network.ex

class NetworkingException(message: String, vararg args: Any?) :
    RuntimeException(String.format(message, *args)) {
    constructor(cause: Throwable, message: String, vararg args: Any?) : this(message, *args) {
        initCause(cause)
    }

    companion object {
        private const val serialVersionUID = 1L
    }
}
