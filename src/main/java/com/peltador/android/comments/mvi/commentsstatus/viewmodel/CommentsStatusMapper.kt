/*
 * Declares an empty class that the comments view model takes as a constructor argument.
 */
package com.peltador.android.comments.mvi.commentsstatus.viewmodel

class CommentsStatusMapper
