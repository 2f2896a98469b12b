/*
 * Welcome button actions whose value becomes the welcome element type.
 */
package com.peltador.games.integrations.et2.compose

enum class PrimarySource(val value: String) {
    Play("play"),
    Continue("continue"),
    Review("review"),
}
