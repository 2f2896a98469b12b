package com.peltador.android.internal.graphql.exceptions

/** An unsuccessful response of the Samizdat gateway, with the error and times it reported. */
class SamizdatException(
    val responseCode: Int,
    val samizdatError: String?,
    val samizdatTimestamp: String?,
    val serverTime: String?,
) : Exception(
    "Samizdat request failed: code=$responseCode, error=$samizdatError, " +
        "requestTime=$samizdatTimestamp, serverTime=$serverTime"
)
