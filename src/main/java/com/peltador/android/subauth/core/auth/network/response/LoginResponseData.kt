/*
 * Holds the login payload's action, cookies and user info, and derives entitlement names from the
 * entitlements value of one cookie. Equality, hashing and toString cover only the three
 * constructor properties, not the lazy set.
 */
package com.peltador.android.subauth.core.auth.network.response

import com.peltador.android.subauth.common.network.response.NYTCookie
import com.squareup.moshi.JsonClass
import timber.log.Timber

@JsonClass(generateAdapter = true)
class LoginResponseData(
        val action: String?,
        val cookies: List<NYTCookie>?,
        val userInfo: NYTUserInfo?
) {

    /**
     * Computed once on first access and then cached. It takes the first cookie with id "NYT-S",
     * logs the cookie list and that value, and maps each capability entitlement to its name, so
     * duplicate names collapse into one.
     */
    val entitlements: Set<String>? by lazy{
        var entitlements: Set<String>? = null
        val entitlementsValue = cookies?.firstOrNull{ it.id=="NYT-S" }?.entitlementsValue
        Timber.tag("SUBAUTH").d("Login Response cookies: $cookies")
        Timber.tag("SUBAUTH").d("Login Response entitlementValue: $entitlementsValue")
        // Without that cookie or its value, the result stays null rather than becoming an empty
        // set.
        if (entitlementsValue !=null) {
            entitlements = entitlementsValue.capabilities?.entitlements?.map { it.name }?.toSet()
            Timber.tag("SUBAUTH").d("Login Response Entitlements: $entitlements")
        }
        entitlements
    }

    companion object {}

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is LoginResponseData) return false

        if (action != other.action) return false
        if (cookies != other.cookies) return false
        if (userInfo != other.userInfo) return false

        return true
    }

    override fun hashCode(): Int {
        var result = action?.hashCode() ?: 0
        result = 31 * result + (cookies?.hashCode() ?: 0)
        result = 31 * result + (userInfo?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String = "LoginResponseData(action=$action, cookies=$cookies, userInfo=$userInfo)"


}
