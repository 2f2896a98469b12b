/*
 * Drives MainActivity under Robolectric through a whole account round trip, checking the settings
 * sheet, the login screens and the Me tab one after another. Every wait goes through await, which
 * idles the main looper and asks the activity again until a lambda returns a value. The sheet
 * found after the first navigation is kept in a local and reused, so the checks after login read
 * that same fragment's binding and view model as they change. The login screens run in their own
 * scenario inside logIn, launched from the intent that the sheet's log-in row started.
 */
package com.peltador.games.core.view

import android.content.Intent
import android.provider.Settings
import android.view.View
import androidx.test.core.app.ActivityScenario
import com.peltador.crossword.R
import com.peltador.games.AppStart
import com.peltador.games.core.ReleaseAppCrosswordApplication
import com.peltador.games.core.activity.MainActivity
import com.peltador.subauth.ui.SubauthScreens
import com.peltador.subauth.ui.login.SubauthLoginActivity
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
 * Against the stand-in's account server: a new player plays without an account; the
 * account sheet opens the terms from its terms row and the login screens from its log-in row, which
 * show the server's refusal of a wrong password and log in with the right one; the sheet then shows
 * the account and the Me tab its profile; log out makes the player anonymous again.
 */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = ReleaseAppCrosswordApplication::class)
class AccountSettingsBottomSheetTest {

    @Test
    fun theSheetLogsInWithTheStandInsAccountShowsItAndLogsOut() {
        Settings.Secure.putString(null, Settings.Secure.ANDROID_ID, "0123456789abcdef")
        // use closes the scenario when the block ends, including when an assertion throws, so no
        // activity is left running for later tests.
        ActivityScenario.launch(MainActivity::class.java).use { scenario ->
            // A new player's welcome: play without an account.
            SubauthScreens.awaitText(scenario, "Play without account")
            scenario.onActivity { SubauthScreens.click(it, "Play without account") }
            // await hands back the activity only once no fragment tagged "Onboarding_tag" is left,
            // so navigation does not run under the onboarding screen.
            await(scenario) { it.takeIf { a -> a.supportFragmentManager.findFragmentByTag("Onboarding_tag") == null } }
            scenario.onActivity { it.navController!!.navigate("account_settings") }
            // A sheet can be attached before its views are filled; waiting for a non-empty left
            // button label keeps the assertions below from reading blank text.
            val sheet = await(scenario) { sheet(it)?.takeIf { s -> s.binding?.leftButton?.text?.isNotEmpty() == true } }
            scenario.onActivity { activity ->
                val binding = sheet.binding!!
                // These are the anonymous-player values: the non-subscriber strings, with both the
                // upgrade and variant rows shown.
                assertEquals("Settings account type non sub", binding.leftButton.text.toString())
                assertEquals("Settings account type non sub message", binding.clockSignal.text.toString())
                assertEquals(View.VISIBLE, binding.upgradeRow.visibility)
                assertEquals(View.VISIBLE, binding.variantRow.visibility)
                // Each row opens what its label says: the terms row, the terms of service.
                AppStart.labelled(binding.root, "Terms of service").performClick()
                // Robolectric records started activities instead of starting them;
                // nextStartedActivity removes the terms intent from that record, so the next read
                // finds the log-in intent rather than this one.
                assertEquals(activity.getString(R.string.tos_url), shadowOf(activity).nextStartedActivity.dataString)
                AppStart.labelled(binding.root, "Log in").performClick()
            }
            // Retries until the log-in click has been handled and its intent recorded.
            val login = await(scenario) { shadowOf(it).nextStartedActivity }
            assertEquals(SubauthLoginActivity::class.java.name, login.component?.className)

            // Returns only after the login activity is finishing, and fails otherwise.
            logIn(login)
            // The sheet's clockSignal switching to the account's email shows that the logged-in
            // state has reached this same sheet instance.
            await(scenario) { sheet.takeIf { it.binding?.clockSignal?.text?.toString() == "puzzler@example.com" } }
            scenario.onActivity {
                assertTrue(sheet.viewModel.accountState().value!!.isLoggedIn)
                // Once logged in, variantRow is hidden and the variant view is shown instead.
                assertEquals(View.GONE, sheet.binding!!.variantRow.visibility)
                assertEquals(View.VISIBLE, sheet.binding!!.variant.visibility)
                AppStart.labelled(sheet.binding!!.root, "Close").performClick()
            }
            // Waits until the closed sheet has left the fragment manager, so the next lookup
            // cannot find the old instance.
            await(scenario) { it.takeIf { a -> sheet(a) == null } }
            scenario.onActivity { it.openMe() }
            // The Me tab greets the account's games username (its details on the stand-in's GraphQL server).
            await(scenario) { activity -> activity.takeIf { AppStart.screenText(it.window.decorView).any { t -> "Puzzler" in t } } }

            scenario.onActivity { it.navController!!.navigate("account_settings") }
            // This is a new sheet instance, and it must show the email straight away because the
            // login outlasted the old sheet.
            val again = await(scenario) { sheet(it)?.takeIf { s -> s.binding?.clockSignal?.text?.toString() == "puzzler@example.com" } }
            scenario.onActivity { AppStart.labelled(again.binding!!.root, "Log out").performClick() }
            // A null account state keeps the wait going; only an explicit isLoggedIn of false ends
            // it.
            await(scenario) { again.takeIf { it.viewModel.accountState().value?.isLoggedIn == false } }
            scenario.onActivity {
                // After log out the same sheet goes back to the anonymous message and shows the
                // variant row again.
                assertEquals("Settings account type non sub message", again.binding!!.clockSignal.text.toString())
                assertEquals(View.VISIBLE, again.binding!!.variantRow.visibility)
            }
        }
    }

    /** The login screens as the player uses them: a wrong password, then the right one. */
    private fun logIn(intent: Intent) = ActivityScenario.launch<SubauthLoginActivity>(intent).use { screens ->
        SubauthScreens.awaitText(screens, "Log in or create an account")
        // Each typed value is followed by idle(), so the field holds the text before the next
        // button is clicked.
        screens.onActivity { SubauthScreens.type(it, "emailTextField", "puzzler@example.com") }
        SubauthScreens.idle()
        screens.onActivity { SubauthScreens.click(it, "Continue") }
        SubauthScreens.awaitText(screens, "Enter your password to log in.")
        screens.onActivity { SubauthScreens.type(it, "passwordTextField", "wordplay") }
        SubauthScreens.idle()
        screens.onActivity { SubauthScreens.click(it, "Log in") }
        // "wordplay" is the password the server refuses; the error dialog must be dismissed with
        // OK before the password field can be typed into again.
        SubauthScreens.awaitText(screens, "The email address or password is not correct.")
        screens.onActivity { SubauthScreens.click(it, "OK") }
        screens.onActivity { SubauthScreens.type(it, "passwordTextField", "crossword") }
        SubauthScreens.idle()
        screens.onActivity { SubauthScreens.click(it, "Log in") }
        // Polls up to 100 times, idling once per pass, until the activity reports isFinishing; if
        // it never does, finished stays false and the assertion below fails.
        var finished = false
        repeat(100) {
            if (!finished) {
                SubauthScreens.idle(1)
                screens.onActivity { finished = it.isFinishing }
            }
        }
        assertTrue("the login screens stayed open", finished)
    }

    /**
     * Returns the first AccountSettingsBottomSheet in the activity's fragments, or null while none
     * is attached.
     */
    private fun sheet(activity: MainActivity): AccountSettingsBottomSheet? =
        activity.supportFragmentManager.fragments.filterIsInstance<AccountSettingsBottomSheet>().firstOrNull()

    /**
     * Tries up to 200 times with a 50 ms sleep, so it gives up after about ten seconds plus looper
     * time. find runs on the main thread through onActivity, and the first non-null value leaves
     * the function straight from inside repeat, which works because repeat is inline. If nothing
     * is ever found it throws AssertionError.
     */
    private fun <T : Any> await(scenario: ActivityScenario<MainActivity>, find: (MainActivity) -> T?): T {
        var found: T? = null
        repeat(200) {
            ShadowLooper.idleMainLooper()
            scenario.onActivity { found = find(it) }
            found?.let { return it }
            Thread.sleep(50)
        }
        throw AssertionError("not found")
    }
}
