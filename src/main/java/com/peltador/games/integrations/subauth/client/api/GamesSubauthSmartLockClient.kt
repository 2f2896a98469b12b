/*
 * Declares a single callback that receives an AssistedLoginStatus result.
 */
package com.peltador.games.integrations.subauth.client.api

import com.peltador.android.subauth.core.auth.models.AssistedLoginStatus

interface GamesSubauthSmartLockClient {
    fun onAssistedLoginResult(result: AssistedLoginStatus)
}
