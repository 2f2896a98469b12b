package com.peltador.games.integrations.hybrid.utils

/** Why a hybrid game page failed to load: no connection, or any other error. */
enum class ErrorType {
    OFFLINE,
    GENERIC,
}
