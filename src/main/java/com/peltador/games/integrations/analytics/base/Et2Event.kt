/*
 * Pairs an event subject with its payload, which Gson serializes under the key "data".
 */
package com.peltador.games.integrations.analytics.base

import com.google.gson.annotations.SerializedName

data class Et2Event (
        val subject: String,
        @SerializedName("data")
        val et2EventData: Et2EventData)
