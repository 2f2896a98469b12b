/*
 * Gson model holding one string, serialized under the JSON key "code".
 */
package com.peltador.crossword.leaderboard.rest.models

import com.google.gson.annotations.SerializedName

data class ConnectionRequest(@SerializedName("code") val code: String)
