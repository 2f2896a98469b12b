/*
 * Two error kinds: a generic failure and an offline condition.
 */
package com.peltador.games.features.friends.models

sealed class ErrorType {
    data object Generic : ErrorType()

    data object Offline : ErrorType()
}
