/*
 * Gson model for a puzzle's clues, with across and down lists read from JSON keys "A" and "D" plus
 * a string-keyed multimap of further clues; Builder accumulates these before build creates Clues.
 */
package com.peltador.crossword.data.library.networking.models.clue

import com.peltador.games.data.library.networking.models.clue.Clue

import androidx.annotation.Keep
import com.google.common.collect.Multimap
import com.google.common.collect.MultimapBuilder
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import kotlin.jvm.JvmStatic

@Keep
data class Clues(
    @SerializedName("A")
    val across: List<Clue>,
    @SerializedName("D")
    val down: List<Clue>,
    @Expose(serialize = false, deserialize = false)
    val otherClueMultiMap: Multimap<String, Clue>?,
) {
    companion object {
        @JvmStatic
        fun builder(): Builder = Builder()
    }

    /**
     * Defaults are empty lists and an empty hash-keyed multimap with ArrayList values, so a fresh
     * builder's build gives a non-null map.
     */
    data class Builder(
        val across: MutableList<Clue> = mutableListOf(),
        val down: MutableList<Clue> = mutableListOf(),
        var otherClueMultiMap: Multimap<String, Clue> =
            MultimapBuilder.hashKeys().arrayListValues().build()
    ) {

        /**
         * Appends rather than replaces, so passing the same list twice duplicates each clue.
         */
        fun addAllAcross(across: List<Clue>): Builder {
            this.across.addAll(across)
            return this
        }

        fun addAllDown(down: List<Clue>): Builder {
            this.down.addAll(down)
            return this
        }

        fun otherClueMultiMap(otherClueMultiMap: Multimap<String, Clue>) = apply {
            this.otherClueMultiMap = otherClueMultiMap
        }

        /**
         * Passes the builder's own list and map objects, so later adds through this builder also
         * show in the built Clues.
         */
        fun build() = Clues(across, down, otherClueMultiMap)
    }
}
