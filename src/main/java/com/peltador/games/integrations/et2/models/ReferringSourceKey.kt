package com.peltador.games.integrations.et2.models

/**
 * The key string is part of the contract with its readers, so renaming it changes data.
 */
enum class ReferringSourceKey(val key: String) {
    Games("games")
}
