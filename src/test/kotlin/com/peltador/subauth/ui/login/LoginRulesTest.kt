/*
 * Checks the login screens' input rules, error mapping and back navigation as plain functions. It
 * then tests the login view model with hand-written clients that either record the calls they get
 * or forbid them. The view-model tests call its steps in screen order (continue with an email,
 * then login), idle the main looper so the launched login can finish, and read the state flows the
 * model exposes. Results reach the manager through lireResults, whose replay cache shows how many
 * were reported. The last test builds the manager over a privacy manager with fixed directives and
 * reads the params packed into each flow's intent.
 */
package com.peltador.subauth.ui.login

import android.app.Application
import androidx.fragment.app.FragmentActivity
import android.content.Intent
import androidx.preference.PreferenceManager
import com.peltador.android.subauth.core.devsettings.models.DeleteAccountStatusOverride
import com.peltador.android.subauth.core.devsettings.models.LIREErrorStateOverride
import com.peltador.android.subauth.core.purr.PurrManager
import com.peltador.android.subauth.core.purr.directive.EmailMarketingOptInDirectiveValue
import com.peltador.android.subauth.core.purr.directive.PrivacyConfiguration
import com.peltador.android.subauth.core.purr.directive.PurrEmailMarketingOptInUiDirective
import com.peltador.android.subauth.core.purr.directive.PurrShowCaliforniaNoticesUiDirective
import com.peltador.android.subauth.core.purr.directive.ToggleableDirectiveValue
import com.peltador.subauth.ui.SubauthUserUIManager
import com.peltador.subauth.ui.models.SubauthUiParams
import androidx.test.core.app.ApplicationProvider
import com.peltador.android.subauth.core.api.client.SubauthUserClientAPI
import com.peltador.android.subauth.core.auth.models.DeleteAccountStatus
import com.peltador.android.subauth.core.auth.models.LoginMethod
import com.peltador.android.subauth.core.auth.models.LoginStatus
import com.peltador.android.subauth.core.auth.network.response.LoginError
import com.peltador.subauth.ui.testSubauth
import com.peltador.subauth.ui.userUIManager
import com.peltador.subauth.ui.login.helpers.ErrorDisplayType
import com.peltador.subauth.ui.login.helpers.FriendlyErrorParser
import com.peltador.subauth.ui.login.helpers.LireScreenState
import com.peltador.subauth.ui.login.helpers.LoginInputRules
import com.peltador.subauth.ui.login.helpers.LoginState
import com.peltador.subauth.ui.models.LoginType
import com.peltador.subauth.ui.models.SubauthConfig
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

/**
 * The login screens' rules: what counts as an email and a password, which error shows
 * where, where back leads, and how the view model moves between the screens and reports the
 * account server's refusal or the dev settings' error state.
 */
@RunWith(RobolectricTestRunner::class)
class LoginRulesTest {

    /**
     * The app's real resources, so the parser's messages are the app's own strings.
     */
    private val resources = ApplicationProvider.getApplicationContext<Application>().resources
    private val parser = FriendlyErrorParser(resources)

    @Test
    fun emailsMustBeNameAtDomainWithATopLevelDomain() {
        // Accepted: surrounding spaces, dots, plus signs and apostrophes in the name, and a domain
        // with several parts.
        listOf("puzzler@example.com", " puzzler@example.com ", "first.last+games@mail.example.co.uk", "o'brien@example.org")
            .forEach { assertTrue(it, LoginInputRules.isValidEmail(it)) }
        // Rejected: blank input, a missing name, domain or top-level domain, a one-letter
        // top-level domain, inner spaces, a doubled @, and consecutive dots on either side of the
        // @.
        listOf("", "   ", "puzzler", "puzzler@", "@example.com", "puzzler@example", "puzzler@example.c",
            "puz zler@example.com", "puzzler@@example.com", "puzzler@example..com", "puzzler..x@example.com")
            .forEach { assertFalse(it, LoginInputRules.isValidEmail(it)) }
        // This address has 250 letters plus the 12 characters of "@example.com", 262 in all; it
        // has the shape of a valid address, so it fails only on length.
        val long = "a".repeat(250) + "@example.com"
        assertFalse(LoginInputRules.isValidEmail(long))
        // normalizeEmail trims the surrounding spaces and the trailing newline.
        assertEquals("puzzler@example.com", LoginInputRules.normalizeEmail("  puzzler@example.com\n"))
    }

    @Test
    fun aPasswordMustNotBeEmpty() {
        // Only an empty password is refused; a lone space passes, so no trimming happens before
        // the check.
        assertFalse(LoginInputRules.isValidPassword(""))
        assertTrue(LoginInputRules.isValidPassword(" "))
        assertTrue(LoginInputRules.isValidPassword("correct horse"))
    }

    @Test
    fun errorsShowWhereTheyBelong() {
        // Input errors show beside their field, while the offline error shows in a snackbar.
        assertEquals(ErrorDisplayType.EmailInline, parser.invalidEmailError().displayType)
        assertEquals("Please enter a valid email address.", parser.invalidEmailError().message)
        assertEquals(ErrorDisplayType.PasswordInline, parser.emptyPasswordError().displayType)
        assertEquals(ErrorDisplayType.Snackbar, parser.deviceOfflineError().displayType)

        // A refusal with code 101 becomes the wrong-credentials dialog and is not flagged as a
        // support error.
        val wrong = parser.loginError(LoginType.EmailLogin, refusal(code = 101))
        assertEquals(ErrorDisplayType.Dialog, wrong.displayType)
        assertEquals("The email address or password is not correct.", wrong.message)
        assertFalse(wrong.isEmailSupportError)

        // A refusal with no code falls back to the generic message and title, and is flagged as a
        // support error.
        val other = parser.loginError(LoginType.EmailLogin, refusal(code = null))
        assertEquals("We could not log you in. Please try again later.", other.message)
        assertEquals("Log in failed", other.title)
        assertTrue(other.isEmailSupportError)
    }

    @Test
    fun backLeadsFromEachScreenToTheOneBefore() {
        // A web screen keeps the screen it was opened from and goes back to it.
        val web = LireScreenState.WebScreen("https://example.com/terms", "Terms", LireScreenState.LoginScreen("a@b.co", "pw"))
        assertEquals(LireScreenState.LoginScreen("a@b.co", "pw"), web.backScreen)
        // The login screen goes back to the main screen keeping the email but not the password;
        // the main screen goes back to Client, whose backScreen is null.
        assertEquals(LireScreenState.MainScreen("a@b.co"), LireScreenState.LoginScreen("a@b.co", "pw").backScreen)
        assertEquals(LireScreenState.Client, LireScreenState.MainScreen().backScreen)
        assertNull(LireScreenState.Client.backScreen)
        // Of these two screens, only the main screen displays the notices.
        assertTrue(LireScreenState.MainScreen().displaysNotices())
        assertFalse(LireScreenState.LoginScreen("a@b.co").displaysNotices())
    }

    @Test
    fun theViewModelValidatesThenReportsTheRefusal() {
        // Records each email and password the client receives, to prove whether a login reached
        // it.
        val asked = mutableListOf<Pair<String, String>>()
        val client = object : SubauthUserClientAPI {
            override suspend fun loginWithEmail(email: String, password: String): LoginStatus {
                asked += email to password
                return refusal(code = 101)
            }

            override suspend fun deleteAccount(): DeleteAccountStatus = DeleteAccountStatus.Error.AnonUser
        }
        val manager = testSubauth().userUIManager(client)
        val model = SubauthLoginViewModel(client, parser, SubauthConfig(), manager)
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()

        // An invalid email keeps the main screen and sets an inline email error in loginState.
        model.onContinueClicked("not an email")
        assertEquals(LireScreenState.MainScreen(), model.screenState.value)
        assertEquals(ErrorDisplayType.EmailInline, (model.loginState.value as LoginState.Error).displayType)

        // The leading space is trimmed, the error is cleared, and the password screen opens with
        // the cleaned email.
        model.onContinueClicked(" puzzler@example.com")
        assertNull(model.loginState.value)
        assertEquals(LireScreenState.LoginScreen("puzzler@example.com"), model.screenState.value)

        // An empty password is reported through onValidationStateChanged rather than loginState,
        // and nothing reaches the client.
        model.login("puzzler@example.com", "", activity)
        assertEquals(ErrorDisplayType.PasswordInline, (model.onValidationStateChanged.value as LoginState.Error).displayType)
        assertTrue(asked.isEmpty())

        model.login("puzzler@example.com", "pw", activity)
        // Idling lets the launched login reach the client; its 101 refusal becomes the
        // wrong-credentials message and isLoading turns false.
        ShadowLooper.idleMainLooper()
        assertEquals(listOf("puzzler@example.com" to "pw"), asked)
        assertEquals("The email address or password is not correct.", (model.loginState.value as LoginState.Error).message)
        assertFalse(model.isLoading.value)

        // Leaving reports the refusal once to whoever opened the screens.
        model.onDismiss()
        // Back from the password screen returns to the main screen with the email kept; a second
        // back reaches Client.
        model.navigateBack()
        assertEquals(LireScreenState.MainScreen("puzzler@example.com"), model.screenState.value)
        model.navigateBack()
        assertEquals(LireScreenState.Client, model.screenState.value)
        // Reporting twice still leaves a single result in the replay cache, and that result
        // carries the refusal.
        model.reportResult()
        model.reportResult()
        assertEquals(1, manager.lireResults.replayCache.size)
        assertTrue(manager.lireResults.replayCache.single().loginStatus is LoginStatus.Error)
    }

    @Test
    fun theDevSettingsErrorStateAnswersInsteadOfTheServer() {
        // Both methods throw, so any request that reaches the server fails the test.
        val client = object : SubauthUserClientAPI {
            override suspend fun loginWithEmail(email: String, password: String): LoginStatus = throw AssertionError("asked")
            override suspend fun deleteAccount(): DeleteAccountStatus = throw AssertionError("asked")
        }
        val model = SubauthLoginViewModel(client, parser, SubauthConfig(), testSubauth().userUIManager(client))
        // EmailFirstUnknownError refuses even a valid email at continue: the main screen stays and
        // shows the generic error.
        model.lireErrorStateOverride = LIREErrorStateOverride.EmailFirstUnknownError
        model.onContinueClicked("puzzler@example.com")
        assertEquals(LireScreenState.MainScreen(), model.screenState.value)
        assertEquals("We could not log you in. Please try again later.", (model.loginState.value as LoginState.Error).message)

        // LoginUnknownError lets continue pass, then answers the submit with a simulated error,
        // which is stored in lastLoginStatus and shown as the generic message.
        model.lireErrorStateOverride = LIREErrorStateOverride.LoginUnknownError
        model.onContinueClicked("puzzler@example.com")
        // submitEmailLogin suspends, so runBlocking runs it to completion on this thread before
        // the assertions.
        runBlocking { model.submitEmailLogin("puzzler@example.com", "pw") }
        assertEquals("Simulated Unknown Error", (model.lastLoginStatus as LoginStatus.Error).error.errorMessage)
        assertEquals("We could not log you in. Please try again later.", (model.loginState.value as LoginState.Error).message)
    }

    @Test
    fun leavingWithoutTryingIsACancel() {
        // No client is given here, so the model takes the manager's own userClientApi.
        val manager = testSubauth().userUIManager()
        val model = SubauthLoginViewModel(manager.userClientApi, parser, SubauthConfig(), manager)
        // Back before any login attempt, then report: the single result is Cancelled with the
        // credentials method.
        model.navigateBack()
        model.reportResult()
        assertEquals(LoginStatus.Cancelled(LoginMethod.LoginCredentials), manager.lireResults.replayCache.single().loginStatus)
    }

    @Test
    fun theIntentsCarryThePurrDirectiveUnderTheDevSettingsAndTheManagersOverrides() = runBlocking {
        val app = ApplicationProvider.getApplicationContext<Application>()
        val subauth = testSubauth()
        // The privacy service (a stand-in that gives none) here shows the notices and ticks the offer box.
        val purr = object : PurrManager by subauth.subauthComponent.purrManager() {
            override suspend fun fetchPrivacyConfiguration() = PrivacyConfiguration(listOf(
                PurrShowCaliforniaNoticesUiDirective(ToggleableDirectiveValue.SHOW),
                PurrEmailMarketingOptInUiDirective(EmailMarketingOptInDirectiveValue.CHECKED),
            ))
        }
        val c = subauth.subauthComponent
        val manager = SubauthUserUIManager(c.nytUser(), subauth.userManager, c.loginLinkingAPI(), purr, c.purrDirectiveOverrider())
        // Reads the params the intent carries under EXTRA_UI_PARAMS; the !! fails the test if they
        // are missing.
        fun params(intent: Intent) = intent.getParcelableExtra<SubauthUiParams>(SubauthUserUIManager.EXTRA_UI_PARAMS)!!

        // With no stored choices or overrides, the params equal ones built from just the two
        // directive values, so the isAccountDeleteFlow passed in does not carry over.
        val plain = params(manager.getOpenLoginFlowIntent(app, SubauthUiParams(isAccountDeleteFlow = true)))
        assertEquals(SubauthUiParams(showCaliforniaNotices = ToggleableDirectiveValue.SHOW,
            emailMarketingOptIn = EmailMarketingOptInDirectiveValue.CHECKED), plain)

        // The dev settings' stored choices win over the directive; the manager's overrides are copied in last.
        PreferenceManager.getDefaultSharedPreferences(app).edit()
            .putString("subauthOfferCheckbox", "DoNotDisplay").putString("subauthShowNotices", "NoOverride").commit()
        // Overrides set on the manager are copied into the params of every intent built after this
        // point.
        manager.setLireErrorStateOverride(LIREErrorStateOverride.LoginUnknownError)
        manager.setDeleteAccountStatusOverride(DeleteAccountStatusOverride.Error_Anon_User)
        val login = params(manager.getOpenLoginFlowIntent(app, null))
        // The stored NoOverride keeps the directive's SHOW, while the stored DoNotDisplay replaces
        // CHECKED.
        assertEquals(ToggleableDirectiveValue.SHOW, login.showCaliforniaNotices)
        assertEquals(EmailMarketingOptInDirectiveValue.DO_NOT_DISPLAY, login.emailMarketingOptIn)
        assertEquals(LIREErrorStateOverride.LoginUnknownError, login.lireErrorStateOverride)
        assertEquals(DeleteAccountStatusOverride.Error_Anon_User, login.deleteAccountStatusOverride)
        // The delete flow's intent carries the delete override, but NoOverride for the login error
        // state.
        val delete = params(manager.getOpenAccountDeleteFlowIntent(app, null))
        assertEquals(LIREErrorStateOverride.NoOverride, delete.lireErrorStateOverride)
        assertEquals(DeleteAccountStatusOverride.Error_Anon_User, delete.deleteAccountStatusOverride)
    }

    /**
     * A credentials-login refusal with the given code, or none, and a fixed message.
     */
    private fun refusal(code: Int?) =
        LoginStatus.Error(LoginError(code = code, errorMessage = "refused"), LoginMethod.LoginCredentials)
}
