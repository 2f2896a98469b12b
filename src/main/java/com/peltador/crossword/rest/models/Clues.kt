/*
 * Gathers across and down clue lists, read by Gson from keys A and D, plus a multimap of other
 * clues keyed by string. The Builder appends to its lists and swaps in a multimap, and build
 * passes those same objects to Clues without copying them.
 */
package com.peltador.crossword.rest.models

import androidx.annotation.Keep
import com.google.common.collect.ListMultimap
import com.google.common.collect.MultimapBuilder
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

@Keep
data class Clues(
    @SerializedName("A")
    val across: List<Clue>,
    @SerializedName("D")
    val down: List<Clue>,
    @Expose(serialize = false, deserialize = false)
    val otherClueMultiMap: ListMultimap<String, Clue>?
) {
    companion object {
        @JvmStatic
        fun builder() = Builder()
    }

    /**
     * The default multimap is empty, with hashed keys and an ArrayList per key, so build never
     * passes null for it.
     */
    data class Builder(
        val across: MutableList<Clue> = mutableListOf(),
        val down: MutableList<Clue> = mutableListOf(),
        var otherClueMultiMap: ListMultimap<String, Clue> = MultimapBuilder.hashKeys()
            .arrayListValues()
            .build()
    ) {

        fun addAllAcross(across: List<Clue>) = apply { this.across.addAll(across) }
        fun addAllDown(down: List<Clue>) = apply { this.down.addAll(down) }
        /**
         * Replaces the multimap outright instead of merging, unlike the addAll methods, which
         * append.
         */
        fun otherClueMultiMap(otherClueMultiMap: ListMultimap<String, Clue>) =
            apply { this.otherClueMultiMap = otherClueMultiMap }

        /**
         * Because the lists are shared, adding through this builder after build also changes the
         * returned Clues.
         */
        fun build() = Clues(
            across = across,
            down = down,
            otherClueMultiMap = otherClueMultiMap
        )
    }
}
