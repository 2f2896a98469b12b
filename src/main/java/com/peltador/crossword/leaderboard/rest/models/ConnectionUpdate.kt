/*
 * Gson model carrying a single integer under the JSON key "userID".
 */
package com.peltador.crossword.leaderboard.rest.models

import com.google.gson.annotations.SerializedName

data class ConnectionUpdate(@SerializedName("userID") val userID: Int)
