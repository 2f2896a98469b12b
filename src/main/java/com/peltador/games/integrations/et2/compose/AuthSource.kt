/*
 * How a player signed in; the value becomes the welcome element type.
 */
package com.peltador.games.integrations.et2.compose

enum class AuthSource(val value: String) {
    Login("log-in"),
    Register("register"),
}
