/*
 * Pairs listener registration for refreshed entitlements and refresh failures with suspend calls
 * that refresh the session, fetch its refresh data and clear it. Failure listeners receive the
 * SessionRefreshError together with the request cookie string.
 */
package com.peltador.android.subauth.common.providers

import com.peltador.android.subauth.common.network.response.SessionRefreshError

interface SessionRefreshProvider {
    fun addSessionRefreshListener(listener: SessionRefreshListener)
    fun addSessionRefreshFailureListener(listener: SessionRefreshFailureListener)

    interface SessionRefreshFailureListener {
        fun onSessionRefreshFailed(sessionRefreshError: SessionRefreshError, nytSRequestCookie:String)
    }

    interface SessionRefreshListener {
        fun onSessionRefreshed(updatedEntitlements: Set<String>)
    }


    suspend fun refreshSession()

    suspend fun fetchSessionRefreshData()

    suspend fun clearSession()
}
