/*
 * JSON-mapped user record holding an optional cookie, a regiId and an advertisingId.
 */
package com.peltador.android.internal.pushmessaging.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class NYTUser(
    val cookie: String? = null,
    val regiId: Int = 0,
    val advertisingId: String = ""
) {
    companion object
}
