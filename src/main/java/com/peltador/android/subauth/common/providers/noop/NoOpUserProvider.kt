/*
 * Placeholder user provider whose only method throws SubauthSetupException, so registering for
 * user entitlements fails at once when no user module is configured.
 */
package com.peltador.android.subauth.common.providers.noop

import com.peltador.android.subauth.common.models.SubauthSetupException
import com.peltador.android.subauth.common.providers.UserProvider

object NoOpUserProvider : UserProvider {
    override fun addUserEntitlementsListener(listener: UserProvider.UserEntitlementsListener) {
        throw SubauthSetupException("SubauthUser not setup. Missing UserProvider")
    }
}
