/*
 * Gson model for an integer errorCode and a message string, with an optional list of error strings
 * that defaults to null.
 */
package com.peltador.crossword.leaderboard.rest.models

import com.google.gson.annotations.SerializedName

data class MessageResponse(
  @SerializedName("errorCode") val errorCode: Int,
  @SerializedName("errors") val errors: List<String>? = null,
  @SerializedName("message") val message: String
)
