/*
 * Text for a prompt with an optional link, where every link field may be null.
 */
package com.peltador.android.comments.mvi.comments.state

data class PromptMessage(
    val title: String = "",
    val message: String = "",
    val linkUrl: String? = null,
    val linkText: String? = null,
    val postLinkText: String? = null,
)
