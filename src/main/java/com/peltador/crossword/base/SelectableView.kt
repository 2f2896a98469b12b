package com.peltador.crossword.base

/**
 * A page view told when its page's selection starts and ends.
 */
interface SelectableView {
    fun onStartSelection()
    fun onEndSelection()
}
