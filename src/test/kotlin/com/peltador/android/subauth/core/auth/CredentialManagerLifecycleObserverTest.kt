/*
 * Adds a CredentialManagerLifecycleObserver to a created activity twice, using a Subauth component
 * built for the app and a PerVersionManager over its own shared preferences file. The tracker
 * records impression and interaction calls as strings, so the test can check that across both
 * observers only one interaction with a null login was sent and no impression at all.
 */
package com.peltador.android.subauth.core.auth

import android.os.Looper
import androidx.fragment.app.FragmentActivity
import com.peltador.android.subauth.core.api.setup.Subauth
import com.peltador.android.subauth.core.auth.analytics.CredentialManagerEventTracker
import com.peltador.android.subauth.core.auth.util.CredentialManagerLifecycleObserver
import com.peltador.android.subauth.core.auth.util.PerVersionManager
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The Credential Manager sign-in is offered at start once per app version. */
@RunWith(RobolectricTestRunner::class)
class CredentialManagerLifecycleObserverTest {

    private val events = mutableListOf<String>()

    private val tracker = object : CredentialManagerEventTracker {
        override fun sendCredentialManagerImpression() {
            events += "impression"
        }

        override fun sendCredentialManagerInteraction(login: Boolean?) {
            events += "interaction:$login"
        }
    }

    @Test
    fun anAnonymousUserIsOfferedItOncePerVersionAndTheFailedOfferIsTracked() {
        // The activity is only created, so each observer added later is brought up to the CREATED
        // state when it is added.
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).create().get()
        val component = Subauth.Builder().setApplication(activity.application).build().subauthComponent
        // Mode 0 is MODE_PRIVATE; both observers share this PerVersionManager and so the same
        // stored record.
        val versions = PerVersionManager(activity, activity.getSharedPreferences("versions", 0))

        // The second observer stands for a second start in the same version and must add no event.
        repeat(2) {
            activity.lifecycle.addObserver(
                CredentialManagerLifecycleObserver(
                    activity, component.nytUser(), component.subauthUserManager(), versions, tracker
                )
            )
            // Lets any work an observer posts to the main thread finish before the next one is
            // added.
            shadowOf(Looper.getMainLooper()).idle()
        }

        assertEquals(listOf("interaction:null"), events)
    }
}
