package com.peltador.subauth.ui.login

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.peltador.android.subauth.core.api.client.SubauthUserClientAPI
import com.peltador.android.subauth.core.auth.models.LoginMethod
import com.peltador.android.subauth.core.auth.models.LoginStatus
import com.peltador.android.subauth.core.auth.network.response.LoginError
import com.peltador.android.subauth.core.devsettings.models.LIREErrorStateOverride
import com.peltador.subauth.ui.SubauthUserUIManager
import com.peltador.subauth.ui.login.helpers.FriendlyErrorParser
import com.peltador.subauth.ui.login.helpers.LireScreenState
import com.peltador.subauth.ui.login.helpers.LoginInputRules
import com.peltador.subauth.ui.login.helpers.LoginState
import com.peltador.subauth.ui.models.LoginType
import com.peltador.subauth.ui.models.SubauthConfig
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

/**
 * The login screens' state (LIRE): which screen shows, what the user typed, whether a request is
 * on its way, and what went wrong. The email-first screen checks the email and moves on to the
 * password screen; the password screen checks the password and asks the account server, whose
 * refusal shows as an error dialog (the dev settings' error state answers instead of the server). Leaving the screens reports the last login's answer to
 * [SubauthUserUIManager] (cancelled when none was asked).
 */
@HiltViewModel
class SubauthLoginViewModel @Inject constructor(
    val userClient: SubauthUserClientAPI,
    val friendlyErrorParser: FriendlyErrorParser,
    val config: SubauthConfig,
    private val userUIManager: SubauthUserUIManager,
) : ViewModel() {

    private val mutableScreenState = MutableStateFlow<LireScreenState>(LireScreenState.MainScreen())
    val screenState: StateFlow<LireScreenState> = mutableScreenState.asStateFlow()

    /** The error or alert over the screens; null when there is none. */
    val loginState = MutableStateFlow<LoginState?>(null)

    /** The password screen's field errors, apart from the dialogs of [loginState]. */
    private val validationState = MutableStateFlow<LoginState?>(null)
    val onValidationStateChanged: StateFlow<LoginState?> = validationState.asStateFlow()

    /** True while a request to the account server is on its way; the inputs are disabled then. */
    val isLoading = MutableStateFlow(false)

    /** Whether the legal notices were accepted (the screens offer no box to tick). */
    val noticesChecked = MutableStateFlow(true)

    /** The last login's answer, reported when the screens close. */
    var lastLoginStatus: LoginStatus? = null
        private set

    private var resultReported = false

    /** The dev settings' error state, from the screens' params: a simulated error instead of the server's answer. */
    var lireErrorStateOverride = LIREErrorStateOverride.NoOverride

    /** Continue on the email-first screen: an invalid email shows inline, a valid one opens the password screen. */
    fun onContinueClicked(email: String) {
        if (isLoading.value) return
        if (!LoginInputRules.isValidEmail(email)) {
            loginState.value = friendlyErrorParser.invalidEmailError()
            return
        }
        if (lireErrorStateOverride == LIREErrorStateOverride.EmailFirstUnknownError) {
            loginState.value = friendlyErrorParser.loginError(LoginType.EmailLogin, simulatedError())
            return
        }
        loginState.value = null
        validationState.value = null
        // The screens offer no registration, so every email goes on to the password screen.
        mutableScreenState.value = LireScreenState.LoginScreen(LoginInputRules.normalizeEmail(email))
    }

    fun updateEmail(email: String) {
        val current = mutableScreenState.value as? LireScreenState.LoginScreen ?: return
        mutableScreenState.value = current.copy(email = email)
        validationState.value = null
    }

    fun updatePassword(password: String) {
        val current = mutableScreenState.value as? LireScreenState.LoginScreen ?: return
        mutableScreenState.value = current.copy(password = password)
        validationState.value = null
    }

    /** Log in on the password screen: the inputs are checked first, then the account server asked. */
    fun login(email: String, password: String, activity: FragmentActivity) {
        if (isLoading.value) return
        when {
            !LoginInputRules.isValidEmail(email) -> validationState.value = friendlyErrorParser.invalidEmailError()
            !LoginInputRules.isValidPassword(password) -> validationState.value = friendlyErrorParser.emptyPasswordError()
            else -> {
                validationState.value = null
                viewModelScope.launch { submitEmailLogin(LoginInputRules.normalizeEmail(email), password) }
            }
        }
    }

    internal suspend fun submitEmailLogin(email: String, password: String) {
        isLoading.value = true
        val status = try {
            if (lireErrorStateOverride == LIREErrorStateOverride.LoginUnknownError) simulatedError()
            else userClient.loginWithEmail(email, password)
        } finally {
            isLoading.value = false
        }
        handleLoginResult(LoginType.EmailLogin, status)
    }

    /** A success leaves the screens with it; an error or a cancel stays on the screen that asked, showing why. */
    internal fun handleLoginResult(loginType: LoginType, status: LoginStatus) {
        lastLoginStatus = status
        when (status) {
            is LoginStatus.Success -> exit()
            is LoginStatus.Error -> loginState.value = friendlyErrorParser.loginError(loginType, status)
            is LoginStatus.Cancelled -> Unit
        }
    }

    private fun simulatedError() =
        LoginStatus.Error(LoginError(errorMessage = "Simulated Unknown Error"), LoginMethod.LoginCredentials)

    fun clearError() {
        loginState.value = null
        validationState.value = null
    }

    /** The error or alert dialog's dismiss button. */
    fun onDismiss() {
        loginState.value = null
    }

    fun navigateBack() {
        loginState.value = null
        validationState.value = null
        mutableScreenState.value = mutableScreenState.value.backScreen ?: LireScreenState.Client
    }

    /** Leaves the password screen for the email-first screen, keeping the email. */
    fun skipLogin(email: String) {
        mutableScreenState.value = LireScreenState.MainScreen(email)
    }

    /** A link of the notices or of a header: the page opens in the screens' web view. */
    fun onWebItem(url: String, title: String) {
        mutableScreenState.value = LireScreenState.WebScreen(url, title, mutableScreenState.value)
    }

    fun exit() {
        mutableScreenState.value = LireScreenState.Client
    }

    /** Reports how the screens ended, once, whichever way they close. */
    fun reportResult() {
        if (resultReported) return
        resultReported = true
        userUIManager.reportLireResult(lastLoginStatus)
    }

    override fun onCleared() {
        reportResult()
        super.onCleared()
    }
}
