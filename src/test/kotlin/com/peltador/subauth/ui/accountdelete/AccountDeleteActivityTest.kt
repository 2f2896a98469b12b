package com.peltador.subauth.ui.accountdelete

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.provider.Settings
import android.view.View
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import com.peltador.android.subauth.core.auth.models.LoginStatus
import com.peltador.crossword.R
import com.peltador.games.UserSteps
import com.peltador.games.core.ReleaseAppCrosswordApplication
import com.peltador.games.core.activity.MainActivity
import com.peltador.subauth.ui.SubauthScreens
import com.peltador.subauth.ui.login.SubauthLoginActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.annotation.experimental.LazyApplication

/**
 * Against the stand-in's account server: a logged-in player opens the account sheet from the
 * home's account icon, its privacy settings, and there "Delete my account"; the account-delete screen
 * shows the account and asks to confirm; cancel keeps it; confirmed, the server deletes it, the screen
 * closes and the sheet shows the logged-out state; logging in with the account afterwards is refused.
 */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = ReleaseAppCrosswordApplication::class)
class AccountDeleteActivityTest {

    @Test
    fun confirmingDeletesTheAccountWhoseLoginIsThenRefused() {
        Settings.Secure.putString(null, Settings.Secure.ANDROID_ID, "0123456789abcdef")
        UserSteps.logIn("solver@example.com", "wordplay")
        ActivityScenario.launch(MainActivity::class.java).use { home ->
            UserSteps.tap("Play without account")
            // The home's account icon opens the account sheet.
            UserSteps.waitFor("the account icon") { var icon: View? = null; home.onActivity { icon = it.findViewById(R.id.b) }; icon }.performClick()
            UserSteps.awaitText("solver@example.com")
            UserSteps.tap("Privacy settings")
            ActivityScenario.launch<Activity>(started()).use {
                UserSteps.tap("Delete my account")
                ActivityScenario.launch<AccountDeleteActivity>(started()).use { scenario ->
                    val screen = SubauthScreens.awaitText(scenario, "solver@example.com")
                    assertTrue(screen.toString(), screen.containsAll(listOf("Account to delete", "What to expect", "Delete account")))

                    // Delete asks first; cancel leaves everything as it was.
                    scenario.onActivity { SubauthScreens.click(it, "Delete account") }
                    SubauthScreens.awaitText(scenario, "Delete your account?")
                    scenario.onActivity { SubauthScreens.click(it, "Cancel") }
                    SubauthScreens.idle()
                    scenario.onActivity { assertFalse("Delete your account?" in SubauthScreens.texts(it)) }

                    // Confirmed, the server deletes the account; OK closes the screen.
                    scenario.onActivity { SubauthScreens.click(it, "Delete account") }
                    SubauthScreens.awaitText(scenario, "Delete your account?")
                    scenario.onActivity { SubauthScreens.click(it, "Delete") }
                    assertTrue("Your account has been deleted." in SubauthScreens.awaitText(scenario, "Account deleted"))
                    scenario.onActivity { SubauthScreens.click(it, "OK") }
                    SubauthScreens.idle()
                    scenario.onActivity { assertTrue(it.isFinishing) }
                }
            }
            // The sheet shows the logged-out state, and its log-in row's screens refuse the deleted account.
            UserSteps.awaitText("Settings account type non sub message")
            UserSteps.tap("Log in")
            ActivityScenario.launch<SubauthLoginActivity>(started()).use { screens ->
                SubauthScreens.awaitText(screens, "Log in or create an account")
                screens.onActivity { SubauthScreens.type(it, "emailTextField", "solver@example.com") }
                SubauthScreens.idle()
                screens.onActivity { SubauthScreens.click(it, "Continue") }
                SubauthScreens.awaitText(screens, "Enter your password to log in.")
                screens.onActivity { SubauthScreens.type(it, "passwordTextField", "wordplay") }
                SubauthScreens.idle()
                screens.onActivity { SubauthScreens.click(it, "Log in") }
                SubauthScreens.awaitText(screens, "The email address or password is not correct.")
                screens.onActivity { assertEquals(101, (it.viewModel.lastLoginStatus as LoginStatus.Error).error.code) }
            }
        }
    }

    /** The activity that the last step started, as the system starts it. */
    private fun started(): Intent =
        UserSteps.waitFor("a started activity") { shadowOf(ApplicationProvider.getApplicationContext<Application>()).nextStartedActivity }
}
