package com.peltador.android.subauth.core.nytuser

import com.peltador.android.subauth.core.api.client.NYTUser
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * The user as a state flow: anonymous until a login (SubauthUserManager) sets the account and the
 * entitlements that the account server's answer carries.
 */
class NYTUserImpl : NYTUser {
    val userStateFlow = MutableStateFlow(UserState())

    val userState: UserState
        get() = userStateFlow.value

    override fun getUserId(): String? = userState.userId

    override fun getRegiId(): String? = userState.regiId

    override fun isRegistered(): Boolean = userState.isRegistered

    override fun isSubscriber(): Boolean = userState.isSubscriber

    override fun entitlements(): Set<String> = userState.entitlements
}
