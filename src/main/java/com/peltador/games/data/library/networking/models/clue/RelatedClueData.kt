/*
 * Holds the indices of related clues, split into down and across lists read from matching JSON
 * keys.
 */
package com.peltador.games.data.library.networking.models.clue

import com.google.gson.annotations.SerializedName

data class RelatedClueData(
  /**
   * down indices
   */
  @SerializedName("down")
  val down: List<Int>,

  /**
   * across indices
   */
  @SerializedName("across")
  val across: List<Int>
)
