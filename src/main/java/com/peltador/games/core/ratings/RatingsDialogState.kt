/*
 * Holds a read/write flag that RatingsManager checks to skip the rating prompt once it is set.
 */
package com.peltador.games.core.ratings

interface RatingsDialogState {
    fun isRated(): Boolean
    fun setRated(isRated: Boolean)
}
