package com.peltador.android.subauth.core.api.client

/** The app's user as the sign-in library knows it: anonymous, registered, subscribed. */
interface NYTUser {
    fun getUserId(): String?

    fun getRegiId(): String?

    fun isRegistered(): Boolean

    fun isSubscriber(): Boolean

    /** The entitlement names the user holds. */
    fun entitlements(): Set<String>
}
