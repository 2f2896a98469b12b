package com.peltador.games.features.friends

import android.content.Intent
import android.net.Uri
import android.provider.Settings
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import java.util.TimeZone
import com.peltador.games.UserSteps
import com.peltador.games.core.activity.MainActivity
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.annotation.experimental.LazyApplication

/**
 * Against the stand-in server: a player shares an invite link from the friends management
 * sheet; another player opens the link in the app, whose invitation names the first player, and
 * accepts it: the first player then stands among that player's friends.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(application = com.peltador.games.core.ReleaseAppCrosswordApplication::class, qualifiers = "w400dp-h800dp")
class InviteFriendTest {

    @Test
    fun anAcceptedInviteLinkMakesItsPlayerAFriend() {
        Settings.Secure.putString(null, Settings.Secure.ANDROID_ID, "0123456789abcdef")
        // A player in New York, where the day's puzzles come out: today's is out at any hour.
        TimeZone.setDefault(TimeZone.getTimeZone("America/New_York"))
        UserSteps.logIn("puzzler@example.com", "crossword")
        val link = ActivityScenario.launch(MainActivity::class.java).use { scenario ->
            UserSteps.tap("Play without account")
            UserSteps.tap("Friends")
            UserSteps.tap("Manage friends")
            UserSteps.tap("Invite a friend")
            // The share sheet's text ends with the link.
            val chooser = UserSteps.waitFor("the share sheet") { shadowOf(ApplicationProvider.getApplicationContext<android.app.Application>()).nextStartedActivity }
            chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!.getStringExtra(Intent.EXTRA_TEXT)!!.lines().last()
        }

        UserSteps.logIn("wordsmith@example.com", "anagram")
        val open = Intent(Intent.ACTION_VIEW, Uri.parse(link)).setClass(ApplicationProvider.getApplicationContext(), MainActivity::class.java)
        ActivityScenario.launch<MainActivity>(open).use {
            UserSteps.awaitText("Puzzler")
            UserSteps.tap("Accept invite")
            UserSteps.await { "Accept invite" !in it }
            UserSteps.tap("Friends")
            UserSteps.tap("Manage friends")
            UserSteps.awaitText("More icon for Puzzler")
        }
    }
}
