/*
 * Pairs text to match with a URL, plus an optional tag and title.
 */
package com.peltador.android.composeui.text

data class LinkToken(
    val textToMatch: String,
    val url: String,
    val tag: String = "",
    val title: String = ""
)
