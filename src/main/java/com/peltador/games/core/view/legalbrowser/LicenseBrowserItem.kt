/*
 * One legal list row: a name paired with its text value.
 */
package com.peltador.games.core.view.legalbrowser

data class LicenseBrowserItem(
    val name: String,
    val value: String
)
