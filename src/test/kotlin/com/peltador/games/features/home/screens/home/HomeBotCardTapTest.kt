package com.peltador.games.features.home.screens.home

import android.content.Intent
import android.provider.Settings
import androidx.lifecycle.ViewModelProvider
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import androidx.test.platform.app.InstrumentationRegistry
import com.peltador.android.eventtracker.EventTracker
import com.peltador.games.common.Game
import com.peltador.games.core.activity.MainActivity
import com.peltador.games.features.home.models.BotCardData
import com.peltador.games.features.home.models.GamesHomeEvent
import com.peltador.games.features.hybrid.components.base.HybridComponentActivity
import com.peltador.games.features.hybrid.components.base.model.HybridComponentData
import com.peltador.games.integrations.statsig.parameters.PlayTabBotSurfacingParameters.BotSurfacingState
import java.util.concurrent.TimeUnit
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.shadows.ShadowLooper

/**
 * Job 12 from the home: a Wordle bot card's tap, handed to the home's click handler as the home
 * gives it, opens the bot's link in the app, and the app opens WordleBot as reached from home.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(application = com.peltador.games.core.ReleaseAppCrosswordApplication::class)
class HomeBotCardTapTest {

    @After
    fun stopEventTracker() = EventTracker.coordinator.stop()

    @Test
    fun aWordleBotCardTapOpensWordleBot() {
        Settings.Secure.putString(null, Settings.Secure.ANDROID_ID, "0123456789abcdef")
        val context = ApplicationProvider.getApplicationContext<android.content.Context>()
        val launcher = context.packageManager.getLaunchIntentForPackage(context.packageName)!!
        ActivityScenario.launch<MainActivity>(launcher).use { scenario ->
            ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS)
            scenario.onActivity { activity ->
                val navController = activity.navController!!
                // The home route has made its view model on the home's entry.
                val viewModel = ViewModelProvider(navController.getBackStackEntry("home"))[GamesHomeViewModel::class.java]
                val routeFactory = activity.routes.filterIsInstance<GamesHomeRouteFactory>().single()
                val onEvent = GamesHomeClickHandler(viewModel, activity, routeFactory, navController)
                val card = BotCardData(Game.Wordle, BotSurfacingState.CarouselCard)
                onEvent(GamesHomeEvent.BotCardEvent.BotCardClicked(card, "Wordle Bot"))

                val link = generateSequence { shadowOf(activity).nextStartedActivity }.first { it.action == Intent.ACTION_VIEW }
                assertEquals("nytxwd://wordle-bot", link.dataString)
                assertEquals(context.packageName, link.`package`)

                InstrumentationRegistry.getInstrumentation().callActivityOnNewIntent(activity, link)
                val bot = shadowOf(activity).nextStartedActivity
                assertEquals(HybridComponentActivity::class.java.name, bot.component?.className)
                @Suppress("DEPRECATION")
                val data = bot.getParcelableExtra<HybridComponentData>("COMPONENT_DATA") as HybridComponentData.GameBot
                assertEquals("wordle-bot", data.pageName)
                // From the home's bot card, the bot's back closes to home.
                assertTrue(data.isFromHomeScreen)
            }
        }
    }
}
