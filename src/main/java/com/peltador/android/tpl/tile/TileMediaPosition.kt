/*
 * Top is the only media placement; it is a plain class, so match it with is rather than equality.
 */
package com.peltador.android.tpl.tile

sealed class TileMediaPosition {
    class Top : TileMediaPosition()
}
