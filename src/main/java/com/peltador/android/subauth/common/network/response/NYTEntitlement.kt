package com.peltador.android.subauth.common.network.response

import com.squareup.moshi.JsonClass

/** One entitlement the server grants, by name. */
@JsonClass(generateAdapter = true)
data class NYTEntitlement(val name: String)
