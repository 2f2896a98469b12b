package com.peltador.android.comments.mvi.model

/**
 * How a comment's replies show: the UI form of the data layer's ExpansionState, value for value.
 */
enum class ExpansionStateUi { NONE, EXPANDED, EXPANDED_BY_DEFAULT, COLLAPSED }
