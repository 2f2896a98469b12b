/*
 * Builds a navigation graph from IterateRouteFactory's routes and checks that a survey route
 * becomes an activity destination. That destination opens an iterate deep link with ACTION_VIEW,
 * aimed at this app's own package.
 */
package com.peltador.games.integrations.iterate

import android.content.Context
import android.content.Intent
import androidx.navigation.ActivityNavigator
import androidx.navigation.NavHostController
import androidx.navigation.createGraph
import androidx.test.core.app.ApplicationProvider
import com.peltador.games.integrations.iterate.routing.IterateRouteFactory
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class IterateRouteFactoryTest {

    private val context: Context = ApplicationProvider.getApplicationContext()

    @Test
    fun eachSurveyRouteOpensTheIterateDeepLinkInThisApp() {
        val controller = NavHostController(context)
        val graph = controller.createGraph(startDestination = "survey/returnFromPacks") {
            IterateRouteFactory(context).addRoutes(this, controller)
        }

        // The cast fails if the factory registered this route as any other kind of destination.
        val destination = graph.findNode("survey/returnFromBonusPuzzle") as ActivityNavigator.Destination
        // The route's last segment, returnFromBonusPuzzle, reappears as the path of the deep link.
        assertEquals("gamesxwd://iterate/returnFromBonusPuzzle", destination.data.toString())
        assertEquals(Intent.ACTION_VIEW, destination.action)
        assertEquals(context.packageName, destination.targetPackage)
    }
}
