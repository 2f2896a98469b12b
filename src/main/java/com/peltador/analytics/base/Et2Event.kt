/*
 * Holds an event subject and its payload, with the payload serialized by Gson under the JSON key
 * "data".
 */
package com.peltador.analytics.base

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class Et2Event(
  val subject: String,
  @SerializedName("data") val et2EventData: Et2EventData
)
