package com.peltador.android.comments.data.remote.getallcomments

/**
 * How a comment's replies show: not expandable, expanded by the reader, expanded when loaded, or
 * collapsed.
 */
enum class ExpansionState { NONE, EXPANDED, EXPANDED_BY_DEFAULT, COLLAPSED }
