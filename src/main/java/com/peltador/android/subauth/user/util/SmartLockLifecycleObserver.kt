/*
 * Plugs a fixed last-check key and a token-refresh status check into the assisted-login lifecycle
 * observer.
 */
package com.peltador.android.subauth.user.util

import androidx.fragment.app.FragmentActivity
import com.peltador.android.subauth.user.SubauthUser
import com.peltador.android.subauth.user.models.toAssistedLoginStatus

/**
 * Each call of the status lambda runs refreshAccessToken on the captured user and activity.
 */
class SmartLockLifecycleObserver(
    activity: FragmentActivity,
    subauthUser: SubauthUser,
    perVersionManager: PerVersionManager

) : AssistedLoginLifecycleObserver(
    activity,
    subauthUser,
    perVersionManager,
    lastCheckKey = "SmartLockTask.KEY_LAST_CHECK",
    getStatus = { toAssistedLoginStatus(subauthUser.refreshAccessToken(activity)) }
)
