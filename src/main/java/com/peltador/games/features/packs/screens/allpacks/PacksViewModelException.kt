/*
 * Unchecked exception that carries only a message string and no cause.
 */
package com.peltador.games.features.packs.screens.allpacks

class PacksViewModelException(message: String) : RuntimeException(message)
