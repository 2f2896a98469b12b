package com.peltador.crosswordlib.view.legalbrowser

/**
 * One row of the legal list: a name and the value shown beside it.
 */
internal data class LicenseBrowserItem(
    val name: String,
    val value: String
)
