package com.peltador.games.data.library.di.annotations

/**
 * Marker for the injected build flavor value; carries no members.
 */
annotation class Flavor
