/*
 * Sealed price state for the landing page, with Loading as its only case.
 */
package com.peltador.games.core.landingpage.ui

sealed class Prices {
    object Loading : Prices()
}
