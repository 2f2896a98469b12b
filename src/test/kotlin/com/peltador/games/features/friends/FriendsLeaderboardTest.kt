package com.peltador.games.features.friends

import android.provider.Settings
import androidx.test.core.app.ActivityScenario
import java.util.TimeZone
import com.peltador.games.UserSteps
import com.peltador.games.core.activity.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.annotation.experimental.LazyApplication

/**
 * Against the stand-in server: the Friends tab of a logged-in player shows the day's Mini
 * leaderboard, the player's own result among its friends' results, fastest first.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(application = com.peltador.games.core.ReleaseAppCrosswordApplication::class, qualifiers = "w400dp-h800dp")
class FriendsLeaderboardTest {

    @Test
    fun theFriendsTabRanksTheDaysResultsWithThePlayersOwn() {
        Settings.Secure.putString(null, Settings.Secure.ANDROID_ID, "0123456789abcdef")
        // A player in New York, where the day's puzzles come out: today's is out at any hour.
        TimeZone.setDefault(TimeZone.getTimeZone("America/New_York"))
        UserSteps.logIn("puzzler@example.com", "crossword")
        ActivityScenario.launch(MainActivity::class.java).use {
            UserSteps.tap("Play without account")
            UserSteps.tap("Friends")
            val board = UserSteps.awaitText("Basil")
            // Each row says its rank, name and result.
            assertEquals(
                listOf(
                    "Ranked: 1 Ada With score 38 seconds",
                    "Ranked: 2 Puzzler With score 47 seconds",
                    "Ranked: 3 Basil With score 1 minute 4 seconds",
                ),
                board.filter { it.startsWith("Ranked:") },
            )
        }
    }
}
