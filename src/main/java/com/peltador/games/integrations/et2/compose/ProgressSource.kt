/*
 * Why the progress modal showed; the value goes into the modal impression's filterValue.
 */
package com.peltador.games.integrations.et2.compose

enum class ProgressSource(val value: String) {
    Start("start"),
    WelcomeBack("welcome-back"),
    Congrats("congrats"),
}
