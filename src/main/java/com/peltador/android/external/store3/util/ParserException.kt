/*
 * An unchecked exception carrying a parse failure's message and cause.
 */
package com.peltador.android.external.store3.util

class ParserException(message: String?, cause: Throwable?) : RuntimeException(message, cause)
