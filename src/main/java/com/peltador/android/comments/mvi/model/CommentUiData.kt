/*
 * Marker for comment data types, parameterized by their own type.
 */
package com.peltador.android.comments.mvi.model

interface CommentUiData<out T : CommentUiData<T>>
