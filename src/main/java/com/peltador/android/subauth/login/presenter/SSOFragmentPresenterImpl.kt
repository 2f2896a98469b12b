/*
 * Presenter for the single-sign-on screen; most calls are forwarded to activityPresenter or read
 * flags from subAuth. bind stores the view and subscribes to the Google and Facebook auth-result
 * streams, which are observed on mainScheduler and routed to onAuthResult. A successful provider
 * result is exchanged for a LIRE login through nyteCommDao. Failures become error messages plus a
 * response event. bind must run before any method that reads view.
 */
package com.peltador.android.subauth.login.presenter

import com.google.common.base.Optional
import com.peltador.android.subauth.ECommDAO
import com.peltador.android.subauth.ECommDAO.LoginProvider
import com.peltador.android.subauth.ECommManager
import com.peltador.android.subauth.NyteCommDao
import com.peltador.android.subauth.SubAuth
import com.peltador.android.subauth.data.exception.NYTECommException
import com.peltador.android.subauth.login.data.models.AuthFailure
import com.peltador.android.subauth.login.data.models.AuthResult
import com.peltador.android.subauth.login.data.models.AuthResult.Type
import com.peltador.android.subauth.login.data.models.AuthSuccess
import com.peltador.android.subauth.login.helper.GoogleLoginHelper
import com.peltador.android.subauth.login.helper.GoogleLoginHelperImpl
import com.peltador.android.subauth.smartlock.SmartLockHelper
import io.reactivex.Scheduler
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.Consumer
import unnamed.ActivityPresenter
import unnamed.FacebookLoginHelper
import unnamed.Logger
import unnamed.NetworkStatus
import unnamed.SSOFragmentPresenter
import unnamed.SSOFragmentView
import unnamed.SmartLockProvider
import unnamed.StringIds
import unnamed.UrlCallback
import unnamed.UserData

internal class SSOFragmentPresenterImpl(
    private val activityPresenter: ActivityPresenter,
    private val eCommDao: ECommDAO,
    private val googleLoginHelper: GoogleLoginHelper,
    private val facebookLoginHelper: FacebookLoginHelper,
    private val nyteCommDao: NyteCommDao,
    private val smartLockHelper: SmartLockProvider<SmartLockHelper>,
    private val networkStatus: NetworkStatus,
    private val ioScheduler: Scheduler,
    private val mainScheduler: Scheduler,
    private val userData: UserData,
    private val webCallback: UrlCallback,
    private val subAuth: SubAuth
) : SSOFragmentPresenter {
    /**
     * Holds both auth-result subscriptions and every LIRE login; clear() in unbind disposes them
     * but leaves the container usable for a later bind.
     */
    private val disposables = CompositeDisposable()
    lateinit var view: SSOFragmentView
    /**
     * Built once. ssoLoginFailEvent is sent in the login flow and on every LIRE failure;
     * ssoRegisterFailEvent is sent only for provider failures outside the login flow.
     */
    private val ssoLoginFailEvent = ECommManager.LoginResponse.SSO_LOGIN_FAIL.toEvent()
    private val ssoRegisterFailEvent = ECommManager.LoginResponse.SSO_REGISTER_FAILED.toEvent()

    override fun showEmailLogin() {
        activityPresenter.showEmailLogin()
    }

    override fun unbind() {
        disposables.clear()
    }

    override fun showCaliforniaNotice() {
        webCallback.openUrl("https://www.publisher.example/privacy/california-notice")
    }

    override fun shouldShowCaliforniaNotices(): Boolean {
        return subAuth.showCaliforniaNotices.invoke()
    }

    override fun showTermsOfService() {
        activityPresenter.showTermsOfService()
    }

    override fun showPrivacyPolicy() {
        activityPresenter.showPrivacyPolicy()
    }

    override fun isEmailLoginEnabled(): Boolean {
        return activityPresenter.isEmailLoginEnabled()
    }

    override fun isEmailMarketingOptInChecked(): Boolean {
        return subAuth.emailMarketingOptInChecked.invoke()
    }

    override fun acceptCaliforniaNotices() {
        activityPresenter.setCaliforniaNotices(true)
    }

    override fun declineCaliforniaNotices() {
        activityPresenter.setCaliforniaNotices(false)
    }

    /**
     * The outcome arrives later through the authResults subscription, not from this call.
     */
    override fun loginWithFacebook() {
        reportLoginStatus()
        facebookLoginHelper.login(view.getSsoIdentifier())
    }

    override fun isLoginRequired(): Boolean {
        // In the login flow only email users need to log in; outside it, login is always required.
        return if (activityPresenter.isLoginFlow()) {
            activityPresenter.isEmailUser()
        } else true
    }

    override fun isGoogleLoginEnabled(): Boolean {
        // Google login counts as enabled only for the concrete GoogleLoginHelperImpl; any other
        // implementation disables it.
        return googleLoginHelper is GoogleLoginHelperImpl
    }

    override fun isUserLoggedIn(): Boolean {
        return activityPresenter.isLoginFlow()
    }

    override fun shouldShowMarketingOptIn(): Boolean {
        return activityPresenter.shouldShowMarketingOptIn()
    }

    override fun bind(_view: SSOFragmentView) {
        view = _view
        subscribeToLogins()
    }

    override fun formatLoginString(stringRes: Int): String {
        // Fills the placeholder in stringRes with the log_in string in the login flow, or
        // create_account otherwise; for example, a "%s with Google" resource gets the chosen
        // string inserted.
        val whichStringId = if (activityPresenter.isLoginFlow()) StringIds.log_in else StringIds.create_account
        val which = view.getString(whichStringId)
        val main = view.getString(stringRes)
        return String.format(main, which)
    }

    override fun loginWithGoogle() {
        reportLoginStatus()
        googleLoginHelper.login()
    }

    /**
     * Used with onErrorReturn, so a stream error becomes one RESULT_ERROR AuthFailure, with an
     * empty message when the throwable has none. The stream then completes, so that provider's
     * later results are not received until bind subscribes again.
     */
    private fun onSSOLoginHelperError(
        loginProvider: LoginProvider,
        providerResId: Int
    ): (Throwable) -> AuthFailure {
        return { throwable ->
            val providerName = view.getString(providerResId)
            val errorType = view.getErrorMessage(StringIds.sso_login_error, providerName)

            AuthFailure(
                Type.RESULT_ERROR, throwable.message ?: "", errorType,
                loginProvider
            )
        }
    }

    private fun reportLoginStatus() {
        // When login is required, the status is "Y" or "N" by view.isSubscriber; otherwise it is
        // "U". For example, a non-email user in the login flow reports "U".
        activityPresenter.setSsoStatus(if (isLoginRequired()) if (view.isSubscriber) "Y" else "N" else "U")
    }

    private fun reportLoginError(error: String, e: Throwable) {
        Logger.error(e, error)
        val errorMsg: Optional<String> = Optional.fromNullable(e.message)
        var logDestination = Optional.absent<String>()

        val msg: String
        // NYTECommException carries its own error type, code and log destination; any other error
        // picks the generic or no-network text by current connectivity.
        if (e is NYTECommException) {
            msg = view.getErrorMessage(e.errorType, e.code)
            logDestination = e.log
        } else {
            val networkErrorId = if (networkStatus.isConnected()) StringIds.generic_error else StringIds.no_network_error
            msg = view.getString(networkErrorId)
        }

        activityPresenter.showError(msg, errorMsg, logDestination)
        // Sent for every LIRE failure, whatever the flow.
        activityPresenter.sendResponseEvent(ssoLoginFailEvent)
    }

    private fun subscribeToLogins() {
        // Errors are mapped before observeOn, so the error consumer only logs throwables that
        // still reach the subscriber, such as one thrown from onAuthResult.
        var disposable = googleLoginHelper.authResults()
            .onErrorReturn(onSSOLoginHelperError(LoginProvider.GOOGLE, StringIds.google))
            .observeOn(mainScheduler)
            .subscribe(Consumer { this@SSOFragmentPresenterImpl.onAuthResult(it) }, GoogleLoginErrorConsumer)
        disposables.add(disposable)

        disposable = facebookLoginHelper.authResults()
            .onErrorReturn(onSSOLoginHelperError(LoginProvider.FACEBOOK, StringIds.facebook))
            .observeOn(mainScheduler)
            .subscribe(Consumer { this@SSOFragmentPresenterImpl.onAuthResult(it) }, FacebookLoginErrorConsumer)
        disposables.add(disposable)
    }

    private fun onAuthResult(result: AuthResult) {
        Logger.info("LoginResultConsumer.onResult(%s)", result.type.name)
        activityPresenter.setLoginProvider(result.provider)

        // The casts rely on RESULT_AUTH_SUCCESS always arriving as AuthSuccess and every other
        // type as AuthFailure; a mismatch throws ClassCastException.
        if (result.type === Type.RESULT_AUTH_SUCCESS) {
            val resultSuccess = result as AuthSuccess
            val regiInterface = eCommDao.regiInterface
            loginWithLire(resultSuccess, regiInterface)
        } else if (result.type === Type.RESULT_CANCEL) {
            val cancel = result as AuthFailure
            activityPresenter.showCancelled(cancel.message)
        } else {
            val failure = result as AuthFailure
            val failError = failure.error
            val message = failure.message
            // Auth errors get a dialog with the message. Other failures, including RESULT_ERROR
            // from onSSOLoginHelperError, go to showError with failError as the detail.
            if (result.type === Type.RESULT_AUTH_ERROR) {
                activityPresenter.showErrorDialog(Optional.absent(), Optional.of(message))
            } else {
                activityPresenter.showError(message, Optional.of<String>(failError), Optional.absent<String>())
            }
            if (isUserLoggedIn()) {
                activityPresenter.sendResponseEvent(ssoLoginFailEvent)
            } else {
                activityPresenter.sendResponseEvent(ssoRegisterFailEvent)
            }
        }
    }

    private fun loginWithLire(result: AuthSuccess, regiInterface: String) {
        // The auth code is exchanged on ioScheduler. The response's data goes to
        // onLireLoginSuccess with the provider identity, and any error goes to reportLoginError,
        // both on mainScheduler.
        val disposable = nyteCommDao.lireLogin(result.authCode, result.provider, regiInterface, activityPresenter.deviceId)
            .map(LireResponseMapper)
            .subscribeOn(ioScheduler)
            .observeOn(mainScheduler)
            .subscribe(
                Consumer { activityPresenter.onLireLoginSuccess(it, result.identity) },
                Consumer { throwable -> reportLoginError("LIRE login failed: " + throwable.message, throwable) }
            )
        // Added so that unbind also disposes an in-flight LIRE login.
        disposables.add(disposable)
    }
}
