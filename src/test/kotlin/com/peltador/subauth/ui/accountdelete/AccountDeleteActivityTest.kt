package com.peltador.subauth.ui.accountdelete

import android.app.Application
import android.provider.Settings
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import com.peltador.android.devsettings.common.DevSettingSimpleChoiceOption
import com.peltador.android.subauth.core.devsettings.models.DeleteAccountStatusOverride
import com.peltador.android.subauth.core.nytuser.NYTUserImpl
import com.peltador.crossword.R
import com.peltador.android.subauth.core.nytuser.UserState
import com.peltador.games.core.ReleaseAppCrosswordApplication
import com.peltador.subauth.ui.SubauthScreens
import com.peltador.subauth.ui.SubauthUserUIManager
import com.peltador.subauth.ui.di.SubauthUserUIEntryPoint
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
import unnamed.SubauthDebugOverrideSetter

/**
 * Job 32: the account-delete screen, opened by the sign-in UI's intent for a logged-in user, shows
 * the account, asks to confirm, and shows the refusal of a user without a session cookie; cancel and
 * OK leave the account as it was and the screen open.
 */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = ReleaseAppCrosswordApplication::class)
class AccountDeleteActivityTest {

    @Test
    fun confirmingTheDeleteShowsTheServersRefusal() {
        Settings.Secure.putString(null, Settings.Secure.ANDROID_ID, "0123456789abcdef")
        val app = ApplicationProvider.getApplicationContext<Application>()
        val entryPoint = EntryPointAccessors.fromApplication(app, SubauthUserUIEntryPoint::class.java)
        (entryPoint.nytUser() as NYTUserImpl).userStateFlow.value =
            UserState(userId = "1", regiId = "1", email = "puzzler@example.com", isRegistered = true)
        val manager = entryPoint.userUIManager()
        // The dev settings' delete answer travels in the screen's params; the screen's main use case asks the server.
        SubauthDebugOverrideSetter(manager, app, 1).invoke(app,
            DevSettingSimpleChoiceOption("success", app.getString(R.string.subauth_override_delete_account_state_success)))
        val intent = runBlocking { manager.getOpenAccountDeleteFlowIntent(app, SubauthUiParams()) }
        assertEquals(DeleteAccountStatusOverride.Success,
            intent.getParcelableExtra<SubauthUiParams>(SubauthUserUIManager.EXTRA_UI_PARAMS)!!.deleteAccountStatusOverride)

        ActivityScenario.launch<AccountDeleteActivity>(intent).use { scenario ->
            val screen = SubauthScreens.awaitText(scenario, "puzzler@example.com")
            assertTrue(screen.toString(), screen.containsAll(listOf("Account to delete", "What to expect", "Delete account")))

            // Delete asks first; cancel leaves everything as it was.
            scenario.onActivity { SubauthScreens.click(it, "Delete account") }
            SubauthScreens.awaitText(scenario, "Delete your account?")
            scenario.onActivity { SubauthScreens.click(it, "Cancel") }
            SubauthScreens.idle()
            scenario.onActivity {
                assertFalse("Delete your account?" in SubauthScreens.texts(it))
                assertEquals(AccountDeleteViewModel.AccountDeleteDialogState.NONE, it.viewModel.viewState.value.dialogState)
            }

            // Confirmed, the delete is refused: the user has no session to delete the account of.
            scenario.onActivity { SubauthScreens.click(it, "Delete account") }
            SubauthScreens.awaitText(scenario, "Delete your account?")
            scenario.onActivity { SubauthScreens.click(it, "Delete") }
            val refused = SubauthScreens.awaitText(scenario, "Account not deleted")
            assertTrue("We could not delete your account. Please try again later." in refused)
            scenario.onActivity {
                assertEquals(AccountDeleteViewModel.AccountDeleteDialogState.GENERAL_ERROR, it.viewModel.viewState.value.dialogState)
                assertFalse(it.viewModel.viewState.value.isLoading)
            }

            // OK closes the dialog; the account and the screen stay.
            scenario.onActivity { SubauthScreens.click(it, "OK") }
            SubauthScreens.idle()
            scenario.onActivity {
                assertFalse("Account not deleted" in SubauthScreens.texts(it))
                assertFalse(it.isFinishing)
                assertTrue(entryPoint.nytUser().isRegistered())
            }
        }
    }
}
