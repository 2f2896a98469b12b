/*
 * Inert SubauthDataProvider: never a subscriber, and only empty strings.
 */
package com.peltador.crossword.data.library.providers

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf

class NoOPSubauthDataProviderImpl : SubauthDataProvider {

    override val isSubscriber: Flow<Boolean> = flowOf(false)

    override suspend fun nytSCookieForRetrofit(): String = ""
    /**
     * Returns empty, not null, despite the nullable return type.
     */
    override suspend fun regiID(): String? = ""
}
