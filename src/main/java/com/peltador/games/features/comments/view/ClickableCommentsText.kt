/*
 * Holds one text segment, with an optional link url, tag and click handler.
 */
package com.peltador.games.features.comments.view

import androidx.compose.ui.text.AnnotatedString

data class ClickableCommentsText(
    val text: AnnotatedString,
    val url: String?,
    val tag: String?,
    val onClick: ((Int) -> Unit)?
)
