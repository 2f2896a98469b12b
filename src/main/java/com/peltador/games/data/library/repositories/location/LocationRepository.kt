/*
 * Contract for fetching a country code and reading back the stored copy.
 */
package com.peltador.games.data.library.repositories.location

interface LocationRepository {
    suspend fun fetchCountryCode()
    fun getCachedCountryCode(): String?
}
