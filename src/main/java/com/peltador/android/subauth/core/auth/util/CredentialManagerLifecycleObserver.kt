/*
 * Supplies a login routine to AssistedLoginLifecycleObserver as a constructor lambda. The routine
 * calls loginWithCredentialManager on the activity, maps the result to an AssistedLoginStatus and
 * reports the outcome through the tracker. The other constructor arguments pass straight to the
 * superclass.
 */
package com.peltador.android.subauth.core.auth.util

import androidx.fragment.app.FragmentActivity
import com.peltador.android.subauth.core.api.client.NYTUser
import com.peltador.android.subauth.core.auth.SubauthUserManager
import com.peltador.android.subauth.core.auth.analytics.CredentialManagerEventTracker
import com.peltador.android.subauth.core.auth.models.AssistedLoginStatus
import com.peltador.android.subauth.core.auth.models.toAssistedLoginStatus
import timber.log.Timber

/**
 * Responsible for invoking AssistedLogin and tracking events for the CredentialManager impression
 * and CredentialManager Login.
 */
class CredentialManagerLifecycleObserver(
    activity: FragmentActivity,
    user: NYTUser,
    subAuthUserManager: SubauthUserManager,
    versionManager: PerVersionManager,
    tracker: CredentialManagerEventTracker
) : AssistedLoginLifecycleObserver(
    activity,
    user,
    subAuthUserManager,
    versionManager,
    {
        Timber.tag("SUBAUTH").d("Run Credential Manager Login")
        /**
         * The raw login result is converted by toAssistedLoginStatus before branching, so tracking
         * depends only on the status subclasses matched below.
         */
        subAuthUserManager.loginWithCredentialManager(activity)
            .toAssistedLoginStatus()
            .apply {
                // Both success variants and LoginFailed send an impression and then an interaction
                // flagged with the outcome. CredentialManagerFailed and LoginCancelled send only
                // an interaction with its default argument. Any other status only logs a warning.
                when (this) {
                    is AssistedLoginStatus.LoginSuccessWithSSO,
                    is AssistedLoginStatus.LoginSuccess -> {
                        tracker.sendCredentialManagerImpression()
                        tracker.sendCredentialManagerInteraction(login = true)
                    }
                    is AssistedLoginStatus.LoginFailed -> {
                        tracker.sendCredentialManagerImpression()
                        tracker.sendCredentialManagerInteraction(login = false)
                    }
                    is AssistedLoginStatus.CredentialManagerFailed -> tracker.sendCredentialManagerInteraction()
                    is AssistedLoginStatus.LoginCancelled -> tracker.sendCredentialManagerInteraction()
                    else -> Timber.tag("SUBAUTH")
                        .w("Unhandled tracking event in credential manager.")
                }
            }
    })
