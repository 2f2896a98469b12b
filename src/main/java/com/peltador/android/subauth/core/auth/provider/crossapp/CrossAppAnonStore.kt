/*
 * Stores and reads a cross-app anon id; the Disabled object saves nothing and returns null from
 * both calls.
 */
package com.peltador.android.subauth.core.auth.provider.crossapp

interface CrossAppAnonStore {

    suspend fun saveAnonId(anonId: String): Unit?

    suspend fun getAnonId(): String?

    object Disabled : CrossAppAnonStore {
        override suspend fun saveAnonId(anonId: String): Unit? = null
        override suspend fun getAnonId(): String? = null
    }
}
