package com.peltador.games.features.friends

import android.provider.Settings
import androidx.test.core.app.ActivityScenario
import java.util.TimeZone
import com.peltador.games.UserSteps
import com.peltador.games.core.activity.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.annotation.experimental.LazyApplication

/**
 * Against the stand-in server: the friends management sheet lists a player's friends by name;
 * the player removes one, who leaves the list, and blocks another, who then stands among the blocked
 * (offered an unblock); the leaderboard keeps neither.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(application = com.peltador.games.core.ReleaseAppCrosswordApplication::class, qualifiers = "w400dp-h800dp")
class ManageFriendsTest {

    @Test
    fun aRemovedFriendLeavesAndABlockedOneStandsBlocked() {
        Settings.Secure.putString(null, Settings.Secure.ANDROID_ID, "0123456789abcdef")
        // A player in New York, where the day's puzzles come out: today's is out at any hour.
        TimeZone.setDefault(TimeZone.getTimeZone("America/New_York"))
        UserSteps.logIn("puzzler@example.com", "crossword")
        ActivityScenario.launch(MainActivity::class.java).use {
            UserSteps.tap("Play without account")
            UserSteps.tap("Friends")
            UserSteps.awaitText("Ranked: 3 Basil")
            UserSteps.tap("Manage friends")
            // The sheet lists the friends by name.
            val sheet = UserSteps.awaitText("More icon for Basil")
            assertTrue(sheet.toString(), sheet.indexOf("More icon for Ada") in 0 until sheet.indexOf("More icon for Basil"))

            UserSteps.tap("More icon for Basil")
            UserSteps.tap("Just remove this friend")
            UserSteps.await { "More icon for Basil" !in it }

            UserSteps.tap("More icon for Ada")
            UserSteps.tap("Block")
            UserSteps.await { "Block" !in it }
            UserSteps.tap("More icon for Ada")
            UserSteps.awaitText("Unblock")
            UserSteps.tap("Close")
            UserSteps.tap("Close friends management")

            val board = UserSteps.await { shown -> shown.any { it.startsWith("Ranked:") } && "Ada" !in shown }
            assertEquals(listOf("Ranked: 1 Puzzler With score 47 seconds"), board.filter { it.startsWith("Ranked:") })
        }
    }
}
