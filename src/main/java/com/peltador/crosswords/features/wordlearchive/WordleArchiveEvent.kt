/*
 * Sealed, so every event subtype must be declared in this module and package.
 */
package com.peltador.crosswords.features.wordlearchive

sealed interface WordleArchiveEvent {
}
