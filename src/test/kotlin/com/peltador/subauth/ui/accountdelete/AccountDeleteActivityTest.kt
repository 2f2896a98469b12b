package com.peltador.subauth.ui.accountdelete

import android.app.Application
import android.provider.Settings
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import com.peltador.android.subauth.core.auth.models.LoginStatus
import com.peltador.games.core.ReleaseAppCrosswordApplication
import com.peltador.subauth.ui.SubauthScreens
import com.peltador.subauth.ui.di.SubauthUserUIEntryPoint
import com.peltador.subauth.ui.login.SubauthLoginActivity
import com.peltador.subauth.ui.models.SubauthUiParams
import dagger.hilt.android.EntryPointAccessors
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

/**
 * Job 32 against the stand-in's account server: the account-delete screen of a logged-in player
 * shows the account and asks to confirm; cancel keeps it; confirmed, the server deletes it, the
 * player is anonymous and the screen closes; logging in with the account afterwards is refused.
 */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = ReleaseAppCrosswordApplication::class)
class AccountDeleteActivityTest {

    @Test
    fun confirmingDeletesTheAccountWhoseLoginIsThenRefused() {
        Settings.Secure.putString(null, Settings.Secure.ANDROID_ID, "0123456789abcdef")
        val app = ApplicationProvider.getApplicationContext<Application>()
        val entryPoint = EntryPointAccessors.fromApplication(app, SubauthUserUIEntryPoint::class.java)
        val manager = entryPoint.userUIManager()
        val login = runBlocking { manager.userClientApi.loginWithEmail("solver@example.com", "wordplay") }
        assertTrue(login.toString(), login is LoginStatus.Success)
        val intent = runBlocking { manager.getOpenAccountDeleteFlowIntent(app, SubauthUiParams()) }

        ActivityScenario.launch<AccountDeleteActivity>(intent).use { scenario ->
            val screen = SubauthScreens.awaitText(scenario, "solver@example.com")
            assertTrue(screen.toString(), screen.containsAll(listOf("Account to delete", "What to expect", "Delete account")))

            // Delete asks first; cancel leaves everything as it was.
            scenario.onActivity { SubauthScreens.click(it, "Delete account") }
            SubauthScreens.awaitText(scenario, "Delete your account?")
            scenario.onActivity { SubauthScreens.click(it, "Cancel") }
            SubauthScreens.idle()
            scenario.onActivity {
                assertFalse("Delete your account?" in SubauthScreens.texts(it))
                assertTrue(entryPoint.nytUser().isRegistered())
            }

            // Confirmed, the server deletes the account and the session ends; OK closes the screen.
            scenario.onActivity { SubauthScreens.click(it, "Delete account") }
            SubauthScreens.awaitText(scenario, "Delete your account?")
            scenario.onActivity { SubauthScreens.click(it, "Delete") }
            val deleted = SubauthScreens.awaitText(scenario, "Account deleted")
            assertTrue("Your account has been deleted." in deleted)
            assertFalse(entryPoint.nytUser().isRegistered())
            scenario.onActivity { SubauthScreens.click(it, "OK") }
            SubauthScreens.idle()
            scenario.onActivity { assertTrue(it.isFinishing) }
        }

        // The login screens refuse the deleted account.
        val loginIntent = runBlocking { manager.getOpenLoginFlowIntent(app, null) }
        ActivityScenario.launch<SubauthLoginActivity>(loginIntent).use { screens ->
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
        assertFalse(entryPoint.nytUser().isRegistered())
    }
}
