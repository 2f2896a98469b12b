/*
 * @Keep stops shrinking from renaming these properties, which serve as JSON keys.
 */
package com.peltador.crossword.data.library.networking.models.pack

import androidx.annotation.Keep

@Keep
data class PackVerifyRequest(
    val packageName: String,
    val productId: String?,
    val token: String?
)
