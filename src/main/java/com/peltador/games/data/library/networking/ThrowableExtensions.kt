/*
 * Builds a short failure reason by searching the throwable and its cause chain for HTTP and I/O
 * errors.
 */
package com.peltador.games.data.library.networking

import retrofit2.HttpException
import java.io.IOException

fun Throwable.loadFailureReason(): String {
    val ioException =
        generateSequence(this, Throwable::cause)
            .filterIsInstance<IOException>()
            .firstOrNull()
    val httpException =
        generateSequence(this, Throwable::cause)
            .filterIsInstance<HttpException>()
            .firstOrNull()
    // An HTTP error anywhere in the chain takes precedence over an I/O error, even a nearer one. A
    // 404 gives "server error HTTP 404 (url)", and the URL prints as null when there is no raw
    // response.
    return when {
        httpException != null ->
            "server error HTTP ${httpException.code()} (${httpException.response()?.raw()?.request?.url})"
        ioException != null ->
            "network failure ${ioException::class.simpleName}: ${ioException.message}"
        else -> "app error ${this::class.simpleName}: ${this.message}"
    }
}
