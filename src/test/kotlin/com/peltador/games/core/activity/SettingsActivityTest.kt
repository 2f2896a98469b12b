/*
 * Drives the game's puzzle settings screen for daily puzzle 1 and checks each change twice: in the
 * theme repository that game screens read, and in a GameActivity opened afterwards. Checking dark
 * mode should store ThemeMode.DARK and open the game with night resources. Restore defaults should
 * then store LIGHT, uncheck dark and open the game in day mode. storedTheme and gameIsDark both
 * poll, sleeping and idling the main looper, because the store completes its write on another
 * thread and the game reads the theme only as it starts.
 */
package com.peltador.games.core.activity

import android.content.res.Configuration
import android.provider.Settings
import androidx.preference.CheckBoxPreference
import androidx.preference.Preference
import androidx.test.core.app.ActivityScenario
import com.peltador.crossword.R
import com.peltador.games.core.ReleaseAppCrosswordApplication
import com.peltador.games.data.library.sharedprefs.ThemeMode
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.shadows.ShadowLooper

/** The game screen's puzzle settings (under the app's own application, for Hilt). */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(application = ReleaseAppCrosswordApplication::class)
class SettingsActivityTest {

    /**
     * The steps must run in order, since restore defaults is checked against the dark state stored
     * by the first click.
     */
    @Test
    fun darkModeIsStoredForTheGameAndRestoreDefaultsBringsLightBack() {
        // A fixed ANDROID_ID is written before the activity starts.
        Settings.Secure.putString(null, Settings.Secure.ANDROID_ID, "0123456789abcdef")
        val context = androidx.test.core.app.ApplicationProvider.getApplicationContext<android.content.Context>()
        // The settings are opened for game 1, the same id that gameIsDark later launches.
        val intent = SettingsActivity.createIntent(context, SettingsPuzzleData(id = 1, isDaily = true))
        ActivityScenario.launch<SettingsActivity>(intent).use { scenario ->
            ShadowLooper.idleMainLooper()
            scenario.onActivity { activity ->
                preference<CheckBoxPreference>(activity, R.string.setting_dark_mode_key).performClick()
            }
            // storedTheme hands back the last value it read, so a failure shows what was stored
            // rather than only false.
            assertEquals(ThemeMode.DARK, storedTheme(scenario, ThemeMode.DARK))
            // Each gameIsDark call launches and closes its own GameActivity, so it sees the theme
            // as stored at that moment.
            assertTrue(gameIsDark(context))
            scenario.onActivity { activity ->
                assertFalse(preference<CheckBoxPreference>(activity, R.string.setting_light_mode_key).isChecked)
                preference<Preference>(activity, R.string.setting_restore_defaults_key).performClick()
            }
            // The restore-defaults click should bring the stored theme back to LIGHT.
            assertEquals(ThemeMode.LIGHT, storedTheme(scenario, ThemeMode.LIGHT))
            // A second GameActivity, started after the restore, should open without night
            // resources.
            assertFalse(gameIsDark(context))
            // The dark checkbox is checked again after the restore and must now be unchecked.
            scenario.onActivity { activity ->
                assertFalse(preference<CheckBoxPreference>(activity, R.string.setting_dark_mode_key).isChecked)
            }
        }
    }

    /**
     * Reads the fragment in R.id.content_frame as a CrosswordPreferenceFragment and looks the
     * preference up by the string behind key. The !! fails the test when no preference has that
     * key. A wrong T only fails later, where the caller uses the result.
     */
    private fun <T : Preference> preference(activity: SettingsActivity, key: Int): T =
        (activity.supportFragmentManager.findFragmentById(R.id.content_frame) as SettingsActivity.CrosswordPreferenceFragment)
            .findPreference<T>(activity.getString(key))!!

    /** Whether the game screen, opened now, shows its night resources (the theme is read as it starts). */
    private fun gameIsDark(context: android.content.Context): Boolean = ActivityScenario.launch<GameActivity>(GameActivity.newIntentForGameId(context, 1)).use { game ->
        var night = false
        // The loop has no early exit: it always runs all 50 rounds, about 2.5 s of sleeping, and
        // keeps the reading from the last round.
        for (i in 1..50) {
            // The real sleep gives the game's background work time to finish before the looper is
            // drained.
            Thread.sleep(50)
            ShadowLooper.idleMainLooper()
            // uiMode is masked with UI_MODE_NIGHT_MASK, so only the night bits are compared
            // against UI_MODE_NIGHT_YES.
            game.onActivity { night = (it.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES }
        }
        // This is the night state read in round 50.
        night
    }

    /** The theme the game screens read, once it is [expected] (the store writes on its own thread). */
    private fun storedTheme(scenario: ActivityScenario<SettingsActivity>, expected: ThemeMode): ThemeMode? {
        // The value stays null only if no reading ever ran.
        var stored: ThemeMode? = null
        // The loop makes at most 50 tries, 50 ms apart, and stops at the first reading equal to
        // expected.
        for (i in 1..50) {
            Thread.sleep(50)
            ShadowLooper.idleMainLooper()
            // runBlocking on first() reads the flow's current value on the main thread, inside
            // onActivity.
            scenario.onActivity { stored = runBlocking { it.crosswordGameThemePreferenceRepository.crosswordThemeMode.first() } }
            if (stored == expected) break
        }
        // After 50 misses this returns the last value read, which makes the caller's assertEquals
        // fail.
        return stored
    }
}
