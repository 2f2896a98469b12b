/*
 * Carries a response's error entries; the list is null when the key is absent.
 */
package com.peltador.android.subauth.core.auth.network.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GenericLireResponseMeta(
        val errors: List<GenericLireResponseError>?
)
