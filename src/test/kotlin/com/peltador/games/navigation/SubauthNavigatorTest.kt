package com.peltador.games.navigation

import android.provider.Settings
import androidx.test.core.app.ActivityScenario
import com.peltador.games.core.ReleaseAppCrosswordApplication
import com.peltador.games.core.activity.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.shadows.ShadowLooper

/**
 * The login route (the Me tab's and the archives' log-in buttons) is in MainActivity's
 * graph and goes to SubauthNavigator, which hands the login to the sign-in client and leaves the
 * screen in place (without the navigator the route is unknown and navigating to it throws).
 */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(application = ReleaseAppCrosswordApplication::class)
class SubauthNavigatorTest {

    @Test
    fun theLoginRouteStartsTheLoginFlowAndKeepsTheScreen() {
        Settings.Secure.putString(null, Settings.Secure.ANDROID_ID, "0123456789abcdef")
        ActivityScenario.launch(MainActivity::class.java).use { scenario ->
            ShadowLooper.idleMainLooper()
            scenario.onActivity { it.navController!!.navigate(Routes.Subauth.LOGIN.route) { launchSingleTop = true } }
            repeat(10) { ShadowLooper.idleMainLooper(); Thread.sleep(50) }
            scenario.onActivity {
                assertEquals("home", it.navController!!.currentDestination?.route)
                assertFalse(it.isFinishing)
            }
        }
    }
}
