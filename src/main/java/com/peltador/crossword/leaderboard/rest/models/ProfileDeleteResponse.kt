/*
 * Gson model with one errorCode field, held here as a string, unlike the integer errorCode in
 * MessageResponse.
 */
package com.peltador.crossword.leaderboard.rest.models

import com.google.gson.annotations.SerializedName

data class ProfileDeleteResponse(@SerializedName("errorCode") val errorCode: String)
