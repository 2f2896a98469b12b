/*
 * An immutable holder of left, top, right and bottom padding values with data-class equality and
 * copy.
 */
package com.peltador.games.core.view

data class PaddingValues(val left: Int, val top: Int, val right: Int, val bottom: Int)
