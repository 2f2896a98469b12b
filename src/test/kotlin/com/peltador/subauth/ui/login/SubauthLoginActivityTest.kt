package com.peltador.subauth.ui.login

import android.app.Application
import android.content.Intent
import android.provider.Settings
import androidx.preference.PreferenceManager
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import com.peltador.android.devsettings.common.DevSettingSimpleChoiceOption
import com.peltador.android.subauth.core.auth.models.LoginStatus
import com.peltador.android.subauth.core.devsettings.models.LIREErrorStateOverride
import com.peltador.android.subauth.core.purr.directive.ToggleableDirectiveValue
import com.peltador.crossword.R
import com.peltador.games.core.ReleaseAppCrosswordApplication
import com.peltador.games.core.activity.MainActivity
import com.peltador.games.navigation.Routes
import com.peltador.subauth.ui.SubauthScreens
import com.peltador.subauth.ui.SubauthUserUIManager
import com.peltador.subauth.ui.di.SubauthUserUIEntryPoint
import com.peltador.subauth.ui.login.helpers.LireScreenState
import com.peltador.subauth.ui.models.SubauthUiParams
import dagger.hilt.android.EntryPointAccessors
import unnamed.SubauthDebugOverrideSetter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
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
 * The login route opens the login screens (SubauthNavigator hands the login to the sign-in
 * client, which starts SubauthLoginActivity). The email-first screen refuses an email that is not
 * one, the password screen asks for a password, and the dev settings' login error state, which the
 * screens' params carry with the notices, answers instead of the account server: an error dialog;
 * back leaves the screens.
 */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = ReleaseAppCrosswordApplication::class)
class SubauthLoginActivityTest {

    @Test
    fun theLoginRouteOpensTheLoginScreensWhichValidateAndShowTheRefusal() {
        Settings.Secure.putString(null, Settings.Secure.ANDROID_ID, "0123456789abcdef")
        // The dev settings' choices: the login error state (set on the app's manager) and the notices (stored).
        val app = ApplicationProvider.getApplicationContext<Application>()
        val manager = EntryPointAccessors.fromApplication(app, SubauthUserUIEntryPoint::class.java).userUIManager()
        SubauthDebugOverrideSetter(manager, app, 0)
            .invoke(app, DevSettingSimpleChoiceOption("login", app.getString(R.string.subauth_override_error_state_login)))
        PreferenceManager.getDefaultSharedPreferences(app).edit().putString("subauthShowNotices", "Hide").commit()
        val loginIntent = ActivityScenario.launch(MainActivity::class.java).use { scenario ->
            ShadowLooper.idleMainLooper()
            scenario.onActivity { it.navController!!.navigate(Routes.Subauth.LOGIN.route) { launchSingleTop = true } }
            var started: Intent? = null
            repeat(100) {
                if (started == null) {
                    ShadowLooper.idleMainLooper()
                    scenario.onActivity { started = shadowOf(it).nextStartedActivity }
                    Thread.sleep(20)
                }
            }
            assertNotNull("the login route started no activity", started)
            started!!
        }
        assertEquals(SubauthLoginActivity::class.java.name, loginIntent.component?.className)
        val params = loginIntent.getParcelableExtra<SubauthUiParams>(SubauthUserUIManager.EXTRA_UI_PARAMS)!!
        assertEquals(LIREErrorStateOverride.LoginUnknownError, params.lireErrorStateOverride)
        assertEquals(ToggleableDirectiveValue.HIDE, params.showCaliforniaNotices)

        ActivityScenario.launch<SubauthLoginActivity>(loginIntent).use { scenario ->
            val first = SubauthScreens.awaitText(scenario, "Log in or create an account")
            assertTrue(first.toString(), first.containsAll(listOf("Continue", "Enter your email address to log in or to create an account.")))

            // An address without a domain is refused inline, and the screen stays.
            scenario.onActivity { SubauthScreens.type(it, "emailTextField", "puzzler@example") }
            SubauthScreens.idle()
            scenario.onActivity { SubauthScreens.click(it, "Continue") }
            SubauthScreens.awaitText(scenario, "Please enter a valid email address.")
            scenario.onActivity { assertTrue(it.viewModel.screenState.value is LireScreenState.MainScreen) }

            // Typing clears the error; a valid address opens the password screen.
            scenario.onActivity { SubauthScreens.type(it, "emailTextField", " puzzler@example.com ") }
            SubauthScreens.idle()
            scenario.onActivity { assertFalse("Please enter a valid email address." in SubauthScreens.texts(it)) }
            scenario.onActivity { SubauthScreens.click(it, "Continue") }
            SubauthScreens.awaitText(scenario, "Enter your password to log in.")
            scenario.onActivity {
                assertEquals(LireScreenState.LoginScreen("puzzler@example.com"), it.viewModel.screenState.value)
            }

            // Without a password the login is not sent.
            scenario.onActivity { SubauthScreens.click(it, "Log in") }
            SubauthScreens.awaitText(scenario, "Please enter your password.")
            scenario.onActivity { assertEquals(null, it.viewModel.lastLoginStatus) }

            // With one, the dev settings' error state answers, in a dialog.
            scenario.onActivity { SubauthScreens.type(it, "passwordTextField", "correct horse") }
            SubauthScreens.idle()
            scenario.onActivity { SubauthScreens.click(it, "Log in") }
            val refused = SubauthScreens.awaitText(scenario, "We could not log you in. Please try again later.")
            assertTrue("Log in failed" in refused)
            scenario.onActivity { assertTrue(it.viewModel.lastLoginStatus is LoginStatus.Error) }

            // OK closes the dialog and keeps the password screen; back twice leaves the screens.
            scenario.onActivity { SubauthScreens.click(it, "OK") }
            SubauthScreens.idle()
            scenario.onActivity {
                assertFalse("We could not log you in. Please try again later." in SubauthScreens.texts(it))
                it.onBackPressedDispatcher.onBackPressed()
            }
            SubauthScreens.awaitText(scenario, "Log in or create an account")
            scenario.onActivity { it.onBackPressedDispatcher.onBackPressed() }
            SubauthScreens.idle()
            scenario.onActivity { assertTrue(it.isFinishing) }
        }
    }
}
