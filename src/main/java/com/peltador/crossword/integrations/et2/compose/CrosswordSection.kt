/*
 * Crossword kinds whose string values become the packs-tap event section.
 */
package com.peltador.crossword.integrations.et2.compose

enum class CrosswordSection(val value: String) {
    Crossword("xw"),
    Mini("minixw")
}
