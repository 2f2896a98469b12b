/*
 * Keys a square by its index, wherever a Square-to-Int function is needed.
 */
package com.peltador.crosswordlib.models

import com.peltador.games.data.library.xwdgame.Square

internal object RevealIndexKey : Function1<Square, Int> {
    override fun invoke(square: Square): Int {
        return square.index
    }
}
