/*
 * Holds a puzzle's across and down clue lists, read from JSON keys "A" and "D", plus a
 * string-keyed multimap of other clues that Gson's @Expose marks as neither serialized nor
 * deserialized. The Builder gathers lists, then build wraps them.
 */
package com.peltador.games.data.library.networking.models.clue

import com.google.common.collect.Multimap
import com.google.common.collect.MultimapBuilder
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Structure for holding the across and down clues.
 */
data class Clues(
  @SerializedName("A")
  val across: List<Clue>,

  @SerializedName("D")
  val down: List<Clue>,

  @Expose(serialize = false, deserialize = false)
  val otherClueMultiMap: Multimap<String, Clue>?
) {

  companion object {

    @JvmStatic
    fun builder(): Builder {
      return Builder()
    }
  }

  /**
   * The default multimap uses hash keys with array-list values, so one key can keep several clues.
   */
  data class Builder(
    val across: MutableList<Clue> = ArrayList(),
    val down: MutableList<Clue> = ArrayList(),
    var otherClueMultiMap: Multimap<String, Clue> =
      MultimapBuilder.hashKeys().arrayListValues().build()
  ) {

    /**
     * Replaces the whole multimap rather than merging into it.
     */
    fun otherClueMultiMap(otherClueMultiMap: Multimap<String, Clue>) =
      apply { this.otherClueMultiMap = otherClueMultiMap }

    fun addAllAcross(across: List<Clue>) = apply { this.across.addAll(across) }
    fun addAllDown(down: List<Clue>) = apply { this.down.addAll(down) }
    /**
     * Hands over the builder's own lists and map, not copies, so later adds also change the built
     * Clues.
     */
    fun build(): Clues =
      Clues(
        across,
        down,
        otherClueMultiMap
      )
  }
}
