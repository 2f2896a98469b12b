/*
 * Pairs a packed ARGB color for dark theme with one for light theme.
 */
package com.peltador.android.comments.data.remote.getallcomments

data class CommentColor(val dark: Int, val light: Int)
