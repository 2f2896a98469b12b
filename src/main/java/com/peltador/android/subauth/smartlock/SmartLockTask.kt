/*
 * Runs an automatic sign-in attempt when the host activity starts, using saved Smart Lock
 * credentials or Google or Facebook single sign-on. In onCreate, if canAutoSignIn passes, it
 * builds the three helpers and subscribes to their result streams. In onStart it stores the app
 * version and asks the Smart Lock helper for credentials. A credential with no account type goes
 * to password login. One with an account type goes to the matching SSO helper, whose AuthSuccess
 * leads to lireLogin. Both logins write cookies, entitlements, email, user id and provider, then
 * report changes to eCommManager; each stage passes a Result to resultSubject.f.
 */
package com.peltador.android.subauth.smartlock

import android.content.Intent
import android.content.SharedPreferences
import android.content.pm.PackageManager

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.OnLifecycleEvent

import com.google.common.base.Optional
import com.google.common.collect.ImmutableMap
import com.google.gson.Gson
import com.peltador.android.subauth.ECommDAO
import com.peltador.android.subauth.ECommManager
import com.peltador.android.subauth.NytEcommDao
import com.peltador.android.subauth.data.response.lire.DataResponse
import com.peltador.android.subauth.data.response.lire.Entitlement
import com.peltador.android.subauth.login.data.models.AuthResult
import com.peltador.android.subauth.login.data.models.AuthSuccess
import com.peltador.android.subauth.login.helper.GoogleSsoHelper
import com.peltador.android.subauth.smartlock.data.models.SmartLockResult

import io.reactivex.subjects.PublishSubject

import unnamed.CompositeDisposable
import unnamed.ECommConfig
import unnamed.FacebookSsoHelper
import unnamed.LifecycleAware
import unnamed.Logger
import unnamed.MainSchedulers
import unnamed.NetworkStatus
import unnamed.SmartLockFailure
import unnamed.SmartLockSuccess
import unnamed.UserData
import unnamed.WorkSchedulers

/**
 * A lifecycle-aware task that streamlines a Smart Lock request.
 *
 * The task registers itself with the activity's lifecycle when it is created and publishes
 * its progress through [getResults].
 */
class SmartLockTask(
        private val activity: FragmentActivity,
        private val networkStatus: NetworkStatus,
        private val eCommDAO: ECommDAO,
        private val eCommManager: ECommManager,
        private val nytEcommDao: NytEcommDao,
        private val sharedPreferences: SharedPreferences,
        private val eCommConfig: ECommConfig,
        private val userData: UserData,
        private val gson: Gson,
) : LifecycleAware {

    /**
     * Values passed to resultSubject.f, mostly as pass/fail pairs per stage; a password login that
     * ends logged in gives TASK_START, SMART_LOCK_PASS, LOGIN_PASS, LOGIN_COMPLETE.
     */
    enum class Result {
        LOGIN_PASS,
        LOGIN_FAIL,
        LOGIN_SSO_PASS,
        LOGIN_SSO_FAIL,
        LOGIN_COMPLETE,

        SSO_AUTH_PASS,
        SSO_AUTH_FAIL,

        SMART_LOCK_PASS,
        SMART_LOCK_FAIL,

        TASK_START,
        TASK_FAIL
    }

    /**
     * The helpers stay null unless onCreate passed canAutoSignIn, so every use goes through a null
     * check.
     */
    private var smartLockHelper: SmartLockHelper? = null
    private var googleHelper: GoogleSsoHelper? = null
    private val resultSubject: PublishSubject<Result> = PublishSubject.create()
    /**
     * Set once in init and compared with the version stored under KEY_LAST_CHECK, so after one
     * onStart saves it, canAutoSignIn fails under this same version.
     */
    private val versionName: String

    // fb sso helper
    private var facebookHelper: FacebookSsoHelper? = null

    private val disposables: CompositeDisposable = CompositeDisposable()

    /**
     * Read only at the top of onStart, so setting it after a request has begun does not stop that
     * request.
     */
    private var disabled = false

    init {
        // With the NOT_FOUND fallback, a missing stored value also reads as NOT_FOUND, so
        // isLastCheckCurrent is true and canAutoSignIn is false.
        versionName = try {
            activity.packageManager
                    .getPackageInfo(activity.packageName, 0).versionName
        } catch (e: PackageManager.NameNotFoundException) {
            NOT_FOUND
        }
        activity.k().a(this)
    }

    /**
     * Tries the Google helper first, then Facebook, then Smart Lock, and stops at the first match;
     * true means a helper took the result. Smart Lock's own onActivityResult is the match test, so
     * it handles the result while being checked. The method returns false straight away when
     * resultSubject.C0() is true.
     */
    fun onActivityResult2(requestCode: Int,
                          resultCode: Int,
                          data: Intent?): Boolean {
        if (resultSubject.C0())
            return false
        var taskCompleted = false
        when {
            googleHelper != null && googleHelper!!.canHandle(requestCode) -> {
                googleHelper!!.onActivityResult(requestCode, resultCode, data)
                taskCompleted = true
            }
            // Facebook is matched through a static canHandle on the class, not on the instance.
            facebookHelper != null && FacebookSsoHelper.canHandle(requestCode) -> {
                facebookHelper!!.onActivityResult(requestCode, resultCode, data)
                taskCompleted = true
            }
            smartLockHelper != null && smartLockHelper!!.onActivityResult(requestCode, resultCode, data) -> {
                Logger.info("SmartLockHelper consumed onActivityResult()")
                taskCompleted = true
            }
        }
        return taskCompleted
    }

    fun setDisabledFlag(disabled: Boolean) {
        this.disabled = disabled
    }

    /**
     * ON_CREATE comes before ON_START, so the helpers exist before onStart calls
     * requestCredentials.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    fun onCreate() {
        Logger.info("Lifecycle.Event.ON_CREATE")
        if (canAutoSignIn()) {

            // smartlock helper
            val smartLockBuilder = SmartLockHelper.Builder()
                    .build(activity, eCommConfig.smartLockSettings())
            smartLockHelper = smartLockBuilder
            smartLockHelper?.also { helper ->
                disposables.add(helper
                        .results()
                        .k0(
                                { result ->
                                    handleSmartLockResult(result)
                                },
                                { throwable ->
                                    handleSmartLockError(
                                            throwable)
                                }))
            }

            // google sso helper
            val googleHelper = GoogleSsoHelper.Builder()
                    .build(activity,
                            eCommConfig,
                            nytEcommDao.ssoSettings(),
                            gson)
            // The builder result may be null; then googleHelper stays null and requestSsoAuth
            // skips Google sign-in.
            this.googleHelper = googleHelper?.also { helper ->
                disposables.add(helper
                        .authResults()
                        .k0(
                                { result ->
                                    handleAuthResult(
                                            result)
                                },
                                { throwable ->
                                    handleSsoError(
                                            throwable)
                                }))
            }

            // fb sso helper
            facebookHelper = FacebookSsoHelper(activity
                    .application)

            // Facebook results use the same handlers as Google, so both providers share the
            // lireLogin path.
            disposables.add(facebookHelper!!
                    .authResults()
                    .k0({ result ->
                        handleAuthResult(result)
                    }, { throwable ->
                        handleSsoError(throwable)
                    }))

        }
    }

    /**
     * Disposes the subscriptions first, then destroys each helper that was built, then calls
     * resultSubject.b().
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onDestroy() {
        Logger.info("Lifecycle.Event.ON_DESTROY")
        activity.k().c(this)
        disposables.dispose()
        smartLockHelper?.destroy()
        googleHelper?.destroy()
        facebookHelper?.destroy()
        resultSubject.b()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    fun onStart() {
        // Offline or disabled returns before TASK_START, so subscribers get no Result at all for
        // this start.
        if (!networkStatus.isConnected() || disabled) return
        Logger.info("Lifecycle.Event.ON_START")
        resultSubject.f(Result.TASK_START)
        if (canAutoSignIn()) {

            // Set the current app version and save immediately.
            saveLastCheck()
            // The version is saved before credentials are requested, so if the activity starts
            // again before they arrive, canAutoSignIn fails and that start takes the TASK_FAIL
            // branch.
            smartLockHelper?.requestCredentials()
        } else {
            // Reached when auto sign-in is off, already tried for this version, or the user is
            // logged in.
            resultSubject.f(Result.TASK_FAIL)
            resultSubject.b()
        }
    }

    /**
     * Handles an SSO AuthSuccess. The user id and entitlements are read before the server call, so
     * notifyLoginChanges can compare them with the values applyLireResponse writes. A null
     * authSuccess.provider becomes an absent Optional, and applyLireResponse then uses the
     * provider from the response.
     */
    private fun performLireLogin(authSuccess: AuthSuccess,
                                 regiInterface: String) {
        Logger.info("lireLogin")
        val uuid = userData.userId()
        val entitlementsPriorToLire = eCommDAO.getEntitlements()
        val single = nytEcommDao.lireLogin(authSuccess.authCode,
                authSuccess.provider,
                regiInterface,
                "U")

        disposables.add(single
                .T { dataResponseInterface -> dataResponseInterface.data }
                .o0(WorkSchedulers.background())
                .X(MainSchedulers.mainThread())
                .C { dataResponse ->
                    applyLireResponse(dataResponse,
                            Optional.fromNullable(authSuccess.provider))
                }
                .C {
                    notifyLoginChanges(uuid, entitlementsPriorToLire)
                }
                .k0(
                        { dataResponse ->
                            handleLireLoginSuccess(
                                    dataResponse)
                        },
                        { throwable -> handleLireLoginFailure(throwable) })
        )
    }

    /**
     * Password login for a Smart Lock credential with no account type; the provider is always
     * recorded as EMAIL, whatever the response says.
     */
    private fun login(bundle: SmartLockSuccess) {
        Logger.info("login")
        val uuid = userData.userId()
        val entitlementsPriorToLire = eCommDAO.getEntitlements()
        val single = nytEcommDao.login(bundle.id(), bundle.password().c() as String)

        disposables.add(single
                .T { dataResponseInterface -> dataResponseInterface.data }
                .o0(WorkSchedulers.background())
                .X(MainSchedulers.mainThread())
                .C { dataResponse ->
                    applyLireResponse(dataResponse,
                            Optional.of(
                                    ECommDAO.LoginProvider.EMAIL))
                }
                .C {
                    notifyLoginChanges(uuid, entitlementsPriorToLire)
                }
                .k0(
                        { dataResponse ->
                            handleLoginSuccess(dataResponse)
                        },
                        { throwable -> handleLoginFailure(throwable) })
        )
    }

    /**
     * Notify if the entitlements or user id has changed.
     *
     * @param uuidBeforeLire user id before the Lire call
     * @param entitlementsPriorToLire entitlements before the Lire call
     */
    private fun notifyLoginChanges(uuidBeforeLire: String,
                                   entitlementsPriorToLire: Set<String>) {
        // The new values are read here, after applyLireResponse has written them, so any change
        // made by the login is seen.
        eCommManager.notifyLoginIfChanged(uuidBeforeLire, userData.userId())
        eCommManager.notifyEntitlementsIfChanged(entitlementsPriorToLire,
                eCommDAO.getEntitlements())

    }

    /**
     * Log an error.
     * @param throwable the error to log
     * @param message the error message
     */
    private fun logError(throwable: Throwable?, message: String) {
        // A null throwable comes from handleAuthResult when the result is not an AuthSuccess; then
        // only the message is logged.
        if (throwable == null) {
            Logger.error(message)
        } else {
            Logger.error(throwable, message)
        }
    }

    /**
     *
     * @param bundle the SIU credential object
     */
    private fun requestSsoAuth(bundle: SmartLockSuccess) {
        Logger.info("requestSSOAuth")
        // When the account type matches neither provider, or the matching helper is null, nothing
        // is signed in and no Result after SMART_LOCK_PASS is sent.
        when {
            "https://accounts.google.com" == bundle.accountType().c() as String ->
                googleHelper?.signIn(bundle.id())
            "https://www.facebook.com" == bundle.accountType().c() as String ->
                facebookHelper?.signIn(activity)
        }
    }

    // Save the version name of the last app version that was used to check Smart Lock
    private fun saveLastCheck(): Boolean {
        // commit writes synchronously, so the version is stored before requestCredentials runs.
        return sharedPreferences.edit()
                .putString(KEY_LAST_CHECK, versionName)
                .commit()
    }

    /**
     *
     * @param response successful credential bundle from the server
     */
    private fun applyLireResponse(response: DataResponse,
                                  provider: Optional<ECommDAO.LoginProvider>) {
        userData.setNytSCookie(response.getCookie("NYT-S"))
        userData.setNytMpsCookie(response.getCookie("NYT-MPS"))

        // Entitlements are keyed by name; two with the same name make the ImmutableMap build()
        // throw, and an empty list gives an empty map.
        val entitlementMap = ImmutableMap.builder<String,
                Entitlement>()
        for (entitlement in response.entitlements) {
            entitlementMap.put(entitlement.name,
                    entitlement)
        }
        eCommDAO.setNYTEntitlements(entitlementMap.build())
        userData.setEmail(response.userInfo.email)
        userData.setUserId(response.userInfo.userId)
        val oauthProvider: String
        // A present provider is stored by enum name, for example EMAIL becomes "EMAIL"; otherwise
        // the response's oauthIdentity.oauthProvider is used.
        if (provider.isPresent()) {
            oauthProvider = provider.c().name
        } else {
            oauthProvider = response.oauthIdentity.oauthProvider
        }
        eCommDAO.setOAuthProvider(oauthProvider)
    }

    /**
     * All four must hold. For example, Smart Lock enabled, a stored version of "2" against a
     * current version of "3", and no user logged in pass the first three; resultSubject.C0() must
     * also be false.
     */
    private fun canAutoSignIn(): Boolean {
        return (eCommConfig.isSmartLockEnabled()
                && !isLastCheckCurrent()
                && !userData.isLoggedIn() && !resultSubject.C0())
    }

    /**
     * A missing key returns NOT_FOUND instead of null, so the comparison in isLastCheckCurrent
     * never sees null.
     */
    private fun getLastCheck(): String {
        return sharedPreferences.getString(KEY_LAST_CHECK,
                null) ?: NOT_FOUND
    }

    private fun isLastCheckCurrent(): Boolean {
        return versionName == getLastCheck()
    }

    /**
     *
     * @param response successful credentials bundle from the server
     */
    private fun handleLoginSuccess(response: DataResponse) {
        // LOGIN_PASS is sent for any successful response; LOGIN_COMPLETE follows only if userData
        // now reports a login.
        Logger.info("handleLoginSuccess")
        resultSubject.f(Result.LOGIN_PASS)
        if (userData.isLoggedIn()) {
            resultSubject.f(Result.LOGIN_COMPLETE)
        }
        resultSubject.b()
    }

    /**
     *
     * @param error the error object
     */
    private fun handleLoginFailure(error: Throwable) {
        logError(error, "handleLoginFailure")
        resultSubject.f(Result.LOGIN_FAIL)
        resultSubject.b()
    }

    /**
     *
     * @param response successful credentials bundle from the server
     */
    private fun handleLireLoginSuccess(response: DataResponse) {
        // Mirrors handleLoginSuccess for the SSO path, with LOGIN_SSO_PASS in place of LOGIN_PASS.
        Logger.info("handleLireLoginSuccess")
        resultSubject.f(Result.LOGIN_SSO_PASS)
        if (userData.isLoggedIn()) {
            resultSubject.f(Result.LOGIN_COMPLETE)
        }
        resultSubject.b()
    }

    /**
     *
     * @param error the error object
     */
    private fun handleLireLoginFailure(error: Throwable) {
        logError(error, "handleLireLoginFailure")
        // An SSO-backed login failure reports LOGIN_SSO_FAIL.
        resultSubject.f(Result.LOGIN_SSO_FAIL)
        resultSubject.b()
    }

    /**
     *
     * @param error the error object
     */
    private fun handleSsoError(error: Throwable?) {
        // Used both for thrown SSO errors and for non-success auth results, which arrive with a
        // null error.
        logError(error, "handleSSOError")
        resultSubject.f(Result.SSO_AUTH_FAIL)
    }

    /**
     * handle an SSO auth result
     * @param authResult credentials bundle from the server
     */
    private fun handleAuthResult(authResult: AuthResult) {
        // SSO_AUTH_PASS is sent before the server login starts, so a later LOGIN_SSO_FAIL can
        // follow it.
        if (authResult is AuthSuccess) {
            resultSubject.f(Result.SSO_AUTH_PASS)
            performLireLogin(authResult,
                    eCommDAO.regiInterface)
        } else {
            handleSsoError(null)
        }
    }

    /**
     *
     * @param error the error object
     */
    private fun handleSmartLockError(error: Throwable) {
        logError(error, "handleSmartLockError")
        resultSubject.f(Result.SMART_LOCK_FAIL)
        resultSubject.b()
    }

    /**
     *
     * @param result object containing the next logical step or error.
     */
    private fun handleSmartLockResult(result: SmartLockResult) {
        Logger.info("handleSmartLockResult: " + result.type().name)
        // SMART_LOCK_PASS is sent before either login, so the login result always comes after it.
        if (result is SmartLockSuccess) {
            resultSubject.f(Result.SMART_LOCK_PASS)

            if (!result.accountType().isPresent()) { // NYT identity
                login(result)
            } else { // Other identity providers
                requestSsoAuth(result)
            }
        } else {
            // Any result that is not a SmartLockSuccess is cast to SmartLockFailure, and its error
            // goes through the same path as a stream error.
            handleSmartLockError((result as SmartLockFailure).error())
        }
    }

    /**
     * RxJava PublishSubject only gives later values to a new subscriber, so code must subscribe
     * before onStart to see TASK_START.
     */
    fun getResults(): PublishSubject<Result> {
        return resultSubject
    }
}

/**
 * Preference key holding the app version that last ran the Smart Lock check.
 */
private const val KEY_LAST_CHECK =
        "SmartLockTask.KEY_LAST_CHECK"
/**
 * Marks both a missing package version and a missing stored version.
 */
private const val NOT_FOUND =
        "SmartLockTask.NOT_FOUND"
