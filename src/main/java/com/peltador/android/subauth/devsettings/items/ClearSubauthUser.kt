/*
 * Clears the user state through the manager behind the debug interface, which must be a
 * SubauthUserManager.
 */
package com.peltador.android.subauth.devsettings.items

import com.peltador.android.subauth.core.auth.SubauthUserManager
import com.peltador.android.subauth.core.devsettings.SubauthUserDebugAPI

suspend fun clearSubauthUser(subauthUser: SubauthUserDebugAPI) {
    (subauthUser as SubauthUserManager).clearUserState()
}
