/*
 * Launches the app through its launcher intent. For each of four archive routes in turn, it
 * navigates MainActivity to the route, idles the looper, and checks that the newest fragment is
 * the expected bottom sheet class and shows Subscribe text. Each sheet is dismissed before the
 * next route, so the last fragment is always the one just opened.
 */
package com.peltador.games.core.di.module

import android.app.Activity
import android.provider.Settings
import androidx.fragment.app.DialogFragment
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import com.peltador.games.AppStart
import com.peltador.games.core.activity.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.shadows.ShadowLooper

/** Each archive route opens its sheet over the home screen, showing the month or the paywall. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(application = com.peltador.games.core.ReleaseAppCrosswordApplication::class)
class ArchiveBottomSheetRouteFactoryTest {

    @Test
    fun eachArchiveRouteOpensItsSheet() {
        Settings.Secure.putString(null, Settings.Secure.ANDROID_ID, "0123456789abcdef")
        val context = ApplicationProvider.getApplicationContext<android.content.Context>()
        // The package manager's launcher intent starts whichever activity the manifest marks as
        // the launcher, which the test then casts to MainActivity.
        val launcher = context.packageManager.getLaunchIntentForPackage(context.packageName)!!
        val sheets = mapOf(
            "wordle-archive" to WordleArchiveBottomSheet::class.java,
            "connections-archive" to ConnectionsArchiveBottomSheet::class.java,
            "strands-archive" to StrandsArchiveBottomSheet::class.java,
            "spellingBee-archive" to SpellingBeeArchiveBottomSheet::class.java,
        )
        ActivityScenario.launch<Activity>(launcher).use { scenario ->
            ShadowLooper.idleMainLooper()
            sheets.forEach { (route, sheet) ->
                scenario.onActivity { (it as MainActivity).navigateTo(route) }
                ShadowLooper.idleMainLooper()
                scenario.onActivity { activity ->
                    val shown = (activity as MainActivity).supportFragmentManager.fragments.last() as DialogFragment
                    assertEquals(sheet, shown.javaClass)
                    // A reader without a subscription gets the paywall's subscribe button.
                    assertTrue(route, "Subscribe" in AppStart.screenText(shown.dialog!!.window!!.decorView))
                    // dismissNow removes the sheet at once rather than on a later looper pass, so
                    // the next route's check does not find this one.
                    shown.dismissNow()
                }
            }
        }
    }
}
