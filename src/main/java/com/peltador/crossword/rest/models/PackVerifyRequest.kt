/*
 * Verification request; productId and token may be null, while packageName and userId are
 * required.
 */
package com.peltador.crossword.rest.models

import androidx.annotation.Keep

@Keep
data class PackVerifyRequest(val packageName: String, val productId: String?, val token: String?, val userId: String)
