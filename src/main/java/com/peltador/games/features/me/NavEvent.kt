/*
 * A sealed navigation event type, so its implementations must share this module and package.
 */
package com.peltador.games.features.me

sealed interface NavEvent {

}
