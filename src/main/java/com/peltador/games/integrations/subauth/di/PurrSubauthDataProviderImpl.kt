package com.peltador.games.integrations.subauth.di

import com.peltador.games.integrations.purr.provider.PurrSubauthDataProvider
import com.peltador.games.integrations.subauth.library.api.SubauthClient

/**
 * Implements PurrSubauthDataProvider using the given SubauthClient.
 */
class PurrSubauthDataProviderImpl(private val subauthClient: SubauthClient) : PurrSubauthDataProvider
