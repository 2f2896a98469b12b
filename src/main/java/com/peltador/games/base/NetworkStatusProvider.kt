/*
 * Exposes whether the device is online through one read-only boolean property.
 */
package com.peltador.games.base

interface NetworkStatusProvider {
    val isOnline: Boolean
}
