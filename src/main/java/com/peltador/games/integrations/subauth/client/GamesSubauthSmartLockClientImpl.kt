/*
 * Handles an assisted sign-in result by logging it at debug level, with no other effect.
 */
package com.peltador.games.integrations.subauth.client

import com.peltador.android.logging.NYTLogger
import com.peltador.android.subauth.core.auth.models.AssistedLoginStatus
import com.peltador.games.integrations.subauth.client.api.GamesSubauthSmartLockClient

class GamesSubauthSmartLockClientImpl: GamesSubauthSmartLockClient {

    override fun onAssistedLoginResult(result: AssistedLoginStatus) {
        // The result is written through its string form.
        NYTLogger.d("SmartLockResult: $result")
    }

}
