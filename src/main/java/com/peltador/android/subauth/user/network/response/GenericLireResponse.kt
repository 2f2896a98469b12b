/*
 * Models a response that carries only optional metadata; a missing "meta" key leaves it null.
 */
package com.peltador.android.subauth.user.network.response

import com.peltador.android.subauth.core.auth.network.response.GenericLireResponseMeta
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GenericLireResponse(
        val meta: GenericLireResponseMeta? = null
)
