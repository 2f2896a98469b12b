package com.peltador.android.subauth.core.auth.util

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.peltador.android.subauth.core.api.client.NYTUser
import com.peltador.android.subauth.core.auth.SubauthUserManager
import kotlinx.coroutines.launch

/**
 * Offers an assisted login once per app version, when the activity is created and no user is
 * logged in; the version offered last is kept in the [PerVersionManager]'s preferences.
 */
open class AssistedLoginLifecycleObserver(
    private val activity: FragmentActivity,
    private val user: NYTUser,
    @Suppress("UNUSED_PARAMETER") subAuthUserManager: SubauthUserManager,
    private val versionManager: PerVersionManager,
    private val login: suspend () -> Unit,
    private val lastCheckKey: String = "AssistedLogin.KEY_LAST_CHECK",
) : DefaultLifecycleObserver {

    override fun onCreate(owner: LifecycleOwner) {
        val preferences = versionManager.preferences
        if (user.isRegistered() || preferences.getString(lastCheckKey, null) == versionManager.versionName) return
        preferences.edit().putString(lastCheckKey, versionManager.versionName).apply()
        activity.lifecycleScope.launch { login() }
    }
}
