package com.peltador.games.data.library.networking.models.clue

import com.google.gson.annotations.SerializedName

/**
 * Description of a clue for a particular puzzle.
 */
data class Clue(
  @SerializedName("formatted")
  val formatted: String?,

  @SerializedName("related")
  val related: RelatedClueData?,

  @SerializedName("squares")
  val squares: List<Int>?,

  @SerializedName("clueNum")
  val clueNum: ClueNumType,

  @SerializedName("clueStart")
  val clueStart: Int,

  @SerializedName("clueEnd")
  val clueEnd: Int,

  @SerializedName("value", alternate = ["clueText"])
  val clueText: String,

  @SerializedName("index")
  val index: Int = 0,

  @SerializedName("type")
  val type: String?
)
