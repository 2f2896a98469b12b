/*
 * Gson model with one string field under the JSON key "name", the same shape as CreateRequestBody.
 */
package com.peltador.crossword.leaderboard.rest.models

import com.google.gson.annotations.SerializedName

data class DeleteRequestBody(@SerializedName("name") val name: String)
