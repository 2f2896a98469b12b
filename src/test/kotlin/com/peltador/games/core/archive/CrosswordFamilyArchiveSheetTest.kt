package com.peltador.games.core.archive

import android.provider.Settings
import androidx.test.core.app.ActivityScenario
import com.peltador.games.AppStart
import com.peltador.games.common.CrosswordType
import com.peltador.games.core.activity.MainActivity
import com.peltador.games.core.di.module.CrosswordFamilyArchiveBottomSheet
import com.peltador.games.navigation.Routes
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.shadows.ShadowLooper

/**
 * The crossword archive (job 14): the home screen's archive route opens the crossword family sheet
 * over MainActivity, on the page of the route's crossword type.
 */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(application = com.peltador.games.core.ReleaseAppCrosswordApplication::class)
class CrosswordFamilyArchiveSheetTest {

    @Test
    fun archiveRouteOpensTheSheetOnItsType() {
        Settings.Secure.putString(null, Settings.Secure.ANDROID_ID, "0123456789abcdef")
        // The scenario is left open: closing it detaches the pages, whose archive fragments are
        // not built yet (build/src-excludes.txt), and RemoveFragmentOnDetachListener needs them.
        val scenario = ActivityScenario.launch(MainActivity::class.java)
        ShadowLooper.idleMainLooper()
        scenario.onActivity { activity ->
            activity.navController!!.navigate(Routes.archiveRoute(CrosswordType.MIDI))
        }
        ShadowLooper.idleMainLooper()
        scenario.onActivity { activity ->
            val sheet = activity.supportFragmentManager.fragments
                .filterIsInstance<CrosswordFamilyArchiveBottomSheet>().single()
            assertEquals("MIDI", sheet.requireArguments().getString("crosswordType"))
            val text = AppStart.screenText(sheet.requireDialog().window!!.decorView)
            assertTrue(text.toString(), "Midi archive title" in text && "Midi archive subtitle" in text)
        }
    }
}
