/*
 * Gson reads the JSON key code into this single-field invite model.
 */
package com.peltador.games.data.library.networking.models.friends

import com.google.gson.annotations.SerializedName

data class InviteLink(@SerializedName("code") val code: String)
