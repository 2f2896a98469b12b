/*
 * Starts PoisonPillDevBlockerActivity under Robolectric with app_name, title_name and description
 * extras and checks that the title and description texts appear in its window. AppStart.screenText
 * gathers the text under the decor view once setup has run and the main looper has been idled.
 */
package com.peltador.android.poisonpill.devsettings

import android.content.Intent
import androidx.test.core.app.ApplicationProvider
import com.peltador.games.AppStart
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

/** The dev blocker shows the forced-update screen for the app and texts its intent names. */
@RunWith(RobolectricTestRunner::class)
class PoisonPillDevBlockerActivityTest {

    @Test
    fun theBlockerShowsTheScreenOfItsIntentsTexts() {
        val intent = Intent(ApplicationProvider.getApplicationContext(), PoisonPillDevBlockerActivity::class.java)
            .putExtra("app_name", "Games")
            .putExtra("title_name", "Time to update")
            .putExtra("description", "This version no longer works.")
        // setup() drives the activity through create, start and resume; the idle that follows lets
        // posted layout or composition work finish.
        val activity = Robolectric.buildActivity(PoisonPillDevBlockerActivity::class.java, intent).setup().get()
        ShadowLooper.idleMainLooper()

        val text = AppStart.screenText(activity.window.decorView)
        // The gathered text is the failure message, so a missing string shows what the screen did
        // hold.
        assertTrue(text.toString(), "Time to update" in text && "This version no longer works." in text)
    }
}
