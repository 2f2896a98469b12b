/*
 * Holds a pair of integer color values, one dark and one light.
 */
package com.peltador.android.comments.mvi.model

data class CommentColorUi(
    val dark: Int,
    val light: Int
)
