/*
 * Holds the search text and its focus; toString prints isFocused but never the query.
 */
package com.peltador.android.comments.mvi.search.state

data class SearchState(
    val query: String = "",
    val isFocused: Boolean,
) {
    override fun toString(): String {
        return "SearchState(query=, isFocused=$isFocused)"
    }
}
