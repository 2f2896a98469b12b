/*
 * Names two screen regions, each paired with a lowercase string value.
 */
package com.peltador.crossword.integrations.et2.compose

enum class CrosswordRegion(val value: String) {
    Carousel("carousel"),
    Button("button")
}
