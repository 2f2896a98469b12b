package com.peltador.games.features.welcomemoment

object FreeAccessPromo {
    /**
     * Built on first access and then shared for the life of the process.
     */
    val factory by lazy { ConstantValueFactory() }
}
