package com.peltador.crossword.base

/**
 * A page view that its holder can ask to refresh.
 */
interface RefreshableView {
    fun refreshView()
}
