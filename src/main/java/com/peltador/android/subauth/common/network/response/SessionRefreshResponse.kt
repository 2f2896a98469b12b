/*
 * Wraps a refresh reply and offers its cookies, cookie lookup by id, the first error, and
 * entitlement names with empties dropped and duplicates merged.
 */
package com.peltador.android.subauth.common.network.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SessionRefreshResponse(
    val data: SessionRefreshResponseData? = null,
    val meta: SessionRefreshMeta
) {
    val cookies: List<NYTCookie>?
        get() = data?.cookies

    /**
     * Computed once, on first access.
     */
    val entitlements: Set<String>? by lazy {
        data?.let { meta -> meta.entitlements?.map { it.name }?.filter(String::isNotEmpty)?.toSet() }
    }

    val firstError: SessionRefreshError?
        get() = meta.errors?.firstOrNull()

    fun findCookie(id: String): NYTCookie? = cookies?.find { it.id == id }
}
