/*
 * Holds a single name and value pair, kept from removal by code shrinking.
 */
package com.peltador.crossword.data.library.networking.models.entitlements

import androidx.annotation.Keep

@Keep
data class Cookie(
    val name: String,
    val value: String
)
