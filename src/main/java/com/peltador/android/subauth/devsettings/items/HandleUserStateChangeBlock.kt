/*
 * Turns a chosen user-state label into a register, login or logout call on the debug API, then
 * reports the outcome on the main thread. Labels are matched against string resources, so any
 * other value does nothing except report a null status.
 */
package com.peltador.android.subauth.devsettings.items

import android.content.Context
import com.peltador.android.subauth.core.api.client.NYTUser
import com.peltador.android.subauth.core.devsettings.SubauthUserDebugAPI
import com.peltador.android.subauth.core.devsettings.models.DevSettingLoginStatus
import com.peltador.crossword.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun handleUserStateChangeBlock(
    value: String,
    context: Context,
    user: NYTUser,
    subauthUserDebugAPI: SubauthUserDebugAPI,
) {
    // Only the register branch and the two login branches can yield a status; logout and unknown
    // labels give null.
    val status: DevSettingLoginStatus? = when (value) {
        context.getString(R.string.subauth_user_state_newly_registered_user) -> {
            SubauthUserDevSettingFactory.registerTestUser(user, subauthUserDebugAPI)
        }

        context.getString(R.string.subauth_user_state_logged_in_subscriber) -> {
            SubauthUserDevSettingFactory.loginUser(true, user, subauthUserDebugAPI)
        }

        context.getString(R.string.subauth_user_state_logged_in_unsubscribed) -> {
            SubauthUserDevSettingFactory.loginUser(false, user, subauthUserDebugAPI)
        }

        context.getString(R.string.subauth_user_state_anonymous_user) -> {
            SubauthUserDevSettingFactory.logoutUser(user, subauthUserDebugAPI)
            // Logout has its own result handler, which runs before the shared status report.
            withContext(Dispatchers.Main) {
                handleUserStateChangeResult(context)
            }
            null
        }

        else -> null
    }
    withContext(Dispatchers.Main) {
        handleUserStateChangeStatus(status, context, value)
    }
}
