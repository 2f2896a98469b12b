package com.peltador.games.integrations.subauth.di

import com.peltador.games.integrations.purr.provider.PurrSubauthDataProvider
import com.peltador.games.integrations.subauth.library.api.SubauthClient

/**
 * The user data PURR needs: the regi id and each change of the user.
 */
class PurrSubauthDataProviderImpl(private val subauthClient: SubauthClient) : PurrSubauthDataProvider {
    override suspend fun regiID(): String? = subauthClient.getSubscriberId()

    override fun observeData() = subauthClient.userFlow
}
