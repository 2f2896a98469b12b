/*
 * Builds a NavHostController graph from three route factories and checks that navigating to a
 * route starts a deep link intent with the expected data and extras. Every navigation is read back
 * as the next start intent recorded by Robolectric's application shadow. For that reason,
 * controller() first consumes the start triggered by the graph's start destination, leaving the
 * queue empty for the test's own navigation.
 */
package com.peltador.games.core.navigation

import android.app.Application
import android.content.Intent
import androidx.navigation.NavHostController
import androidx.navigation.createGraph
import androidx.test.core.app.ApplicationProvider
import com.peltador.games.common.PrintDate
import com.peltador.games.common.PuzzleReference
import com.peltador.games.navigation.Routes
import com.peltador.games.navigation.welcomemoment.PuzzleWelcomeLaunchSource
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.LocalDate

@RunWith(RobolectricTestRunner::class)
class CrosswordsRouteFactoryTest {

    private val app: Application = ApplicationProvider.getApplicationContext()

    private fun controller(): NavHostController {
        val controller = NavHostController(app)
        // product_landing must be a route that one of these factories adds, since setting the
        // graph navigates to it straight away.
        controller.graph = controller.createGraph(startDestination = "product_landing") {
            ProductLandingRouteFactory(app).addRoutes(this, controller)
            CrosswordsRouteFactory(app).addRoutes(this, controller)
            HybridGamesPastPuzzlesRouteFactory(app).addRoutes(this, controller)
        }
        // Setting the graph opens the start destination, the subscription landing deep link.
        assertEquals("nytxwd://subscribe", shadowOf(app).nextStartedActivity.dataString)
        return controller
    }

    @Test
    fun welcomeMomentRouteOpensTheWelcomeDeepLinkWithItsArguments() {
        // The welcome route for puzzle 21234, launched from HOME; both values must come back as
        // intent extras.
        val route = Routes.WelcomeMoment.welcomeMomentRoute(PuzzleReference.Id(21234), PuzzleWelcomeLaunchSource.HOME)

        controller().navigate(route)

        val intent = shadowOf(app).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, intent.action)
        assertEquals("nytxwd://welcome-moment", intent.dataString)
        // The intent is restricted to the app's own package.
        assertEquals(app.packageName, intent.`package`)
        assertEquals(21234, intent.getIntExtra("puzzleId", 0))
        assertEquals(PuzzleWelcomeLaunchSource.HOME, intent.getSerializableExtra("launch_source"))
    }

    @Test
    fun pastWordleRouteFillsTheDateAndAnEmptyCollection() {
        // An Archive print date for a past day.
        val route = Routes.Wordle.wordleRoute(PrintDate.Archive(LocalDate.of(2026, 3, 4)))

        controller().navigate(route)

        // The date is written as ISO year-month-day, and game_col is present with an empty value.
        assertEquals("nytxwd://games/wordle?date=2026-03-04&game_col=", shadowOf(app).nextStartedActivity.dataString)
    }
}
