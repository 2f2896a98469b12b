/*
 * Saves or clears a cross-app login made of email, regiId and nytsCookie through suspend calls.
 */
package com.peltador.android.subauth.core.auth.provider.crossapp

interface CrossAppLoginStore {

    suspend fun saveLogin(
        email: String,
        regiId: String,
        nytsCookie: String
    )

    suspend fun logout()

    /**
     * Disabled ignores both calls and returns Unit.
     */
    object Disabled : CrossAppLoginStore {
        override suspend fun saveLogin(
            email: String,
            regiId: String,
            nytsCookie: String
        ) = Unit

        override suspend fun logout() = Unit
    }
}
