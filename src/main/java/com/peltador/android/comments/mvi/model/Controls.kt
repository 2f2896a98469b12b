/*
 * Expand action for the control row plus optional footer text and footer action. Null means none.
 */
package com.peltador.android.comments.mvi.model

import com.peltador.android.comments.mvi.comments.viewmodel.CommentsIntent.ExpandAction

data class Controls(
    val controlAction: ExpandAction? = null,
    val footerText: String? = null,
    val footerAction: ExpandAction? = null
)
