package com.peltador.games.navigation

/**
 * Marker interface with no members yet.
 */
interface BonusPuzzleLauncher {
}
