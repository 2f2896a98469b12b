/*
 * Contract for supplying a nullable regiID asynchronously and a Flow of data updates.
 */
package com.peltador.games.integrations.purr.provider

import kotlinx.coroutines.flow.Flow

interface PurrSubauthDataProvider {
    suspend fun regiID(): String?
    fun observeData(): Flow<*>
}
