/*
 * Gson model whose only field, a string, is written under the JSON key "name".
 */
package com.peltador.crossword.leaderboard.rest.models

import com.google.gson.annotations.SerializedName

data class CreateRequestBody(@SerializedName("name") val name: String)
