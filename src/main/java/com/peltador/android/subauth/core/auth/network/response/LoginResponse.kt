/*
 * Top-level login reply with optional data and meta blocks. The getters below derive user id,
 * email, entitlements, action, cookie values and the first error from those blocks on every read,
 * and yield null when any link in the chain is null. Equality and hashing use only data and meta.
 */
package com.peltador.android.subauth.core.auth.network.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class LoginResponse(
        val data: LoginResponseData? = null,
        val meta: LoginMeta? = null
) {
    val userId: String?
        get() = data?.userInfo?.let { it.userId.toString() }

    val userName: String?
        get() = data?.userInfo?.email

    val entitlements: Set<String>?
        get() = data?.entitlements

    /**
     * find returns the first cookie whose id matches, so with duplicate ids the earliest one wins.
     */
    val nytMpsCookie: String?
        get() = data?.cookies?.find { it.id == "NYT-MPS" }?.value

    val nytSCookie: String?
        get() = data?.cookies?.find { it.id == "NYT-S" }?.value

    val action: String?
        get() = data?.action

    val firstError: LoginError?
        get() = meta?.errors?.firstOrNull()

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is LoginResponse) return false

        if (data != other.data) return false
        if (meta != other.meta) return false

        return true
    }

    override fun hashCode(): Int {
        var result = data?.hashCode() ?: 0
        result = 31 * result + (meta?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String = "LoginResponse(data=$data, meta=$meta)"


}
