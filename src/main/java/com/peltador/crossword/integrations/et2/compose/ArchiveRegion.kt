/*
 * Where an archive tap came from; the value becomes the event's view.
 */
package com.peltador.crossword.integrations.et2.compose

enum class ArchiveRegion(val value: String) {
    Carousel("carousel"),
    Button("button"),
}
