/*
 * Class-name fragments that mark a calling activity as a hybrid host for pinned mode.
 */
package com.peltador.games.features.me

val hostActivityNames = listOf("GamesHybridHostActivity", "HybridComponentActivity")
