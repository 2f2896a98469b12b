/*
 * Game labels whose string values fill archive-tap event sections, e.g. Mini gives "minixw".
 */
package com.peltador.crossword.integrations.et2.compose

enum class ArchiveGameLabel(val value: String) {
    Crossword("xw"),
    Mini("minixw"),
    Wordle("wordle")
}
