package com.peltador.games.features.friends

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import com.peltador.crossword.R
import com.peltador.games.AppStart
import com.peltador.games.core.activity.MainActivity
import com.peltador.games.core.di.module.FriendInvitationBottomSheet
import com.peltador.android.eventtracker.EventTracker
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.shadows.ShadowLooper

/**
 * From the app's own navigation graph: the friends deep link opens the Friends tab,
 * which shows its regi wall to a reader who is not logged in (sign-in stays anonymous here), and a
 * friend's invitation code opens the invitation sheet on that code.
 */
@RunWith(RobolectricTestRunner::class)
@org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(application = com.peltador.games.core.ReleaseAppCrosswordApplication::class)
class FriendsRoutesTest {

    /** The app's event coordinator runs on after the activity closes; later tests of this sandbox read its events. */
    @After
    fun stopEventTracker() = EventTracker.coordinator.stop()

    private fun withMainActivity(block: (MainActivity) -> Unit) {
        Settings.Secure.putString(null, Settings.Secure.ANDROID_ID, "0123456789abcdef")
        val context = ApplicationProvider.getApplicationContext<android.content.Context>()
        val launcher = context.packageManager.getLaunchIntentForPackage(context.packageName)!!
        ActivityScenario.launch<Activity>(launcher).use { scenario ->
            ShadowLooper.idleMainLooper()
            scenario.onActivity { block(it as MainActivity) }
        }
    }

    @Test
    fun theFriendsLinkShowsTheRegiWallAndAnInvitationCodeOpensTheInvitationSheet() = withMainActivity { activity ->
        activity.deepLinkRouter.handleIntent(Intent(Intent.ACTION_VIEW, Uri.parse("nytxwd://friends")), activity)
        ShadowLooper.idleMainLooper()
        assertEquals("friends?game={game}&date={date}", activity.navController!!.currentDestination!!.route)
        val regiWallHeader = activity.getString(R.string.friends_tab_regiwall_header)
        assertTrue(regiWallHeader in AppStart.screenText(activity.window.decorView))

        activity.openCrosswordCode("code-1")
        ShadowLooper.idleMainLooper()
        val sheet = activity.supportFragmentManager.fragments.filterIsInstance<FriendInvitationBottomSheet>().single()
        assertEquals("code-1", sheet.requireArguments().getString("inviteCode"))
        assertTrue("Accept invite" in AppStart.screenText(sheet.requireDialog().window!!.decorView))
    }
}
