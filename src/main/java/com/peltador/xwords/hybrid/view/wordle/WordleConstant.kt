/*
 * Holds the argument key for the path of an archived Wordle puzzle.
 */
package com.peltador.xwords.hybrid.view.wordle

const val ARG_ARCHIVE_PATH: String = "ARG_ARCHIVE_PATH"
