/*
 * Hosts the login flow: the presenter decides which screen to show, and the activity puts the
 * matching fragment into a single container and updates the action bar title. onCreate builds the
 * activity component first, fills LoginInjectables from it, and applies the rotation policy. It
 * then initializes the presenter with the LoginParams from the intent extra and starts it. Back
 * presses, the home button and activity results all go to the presenter. exitLogin finishes the
 * activity and, when this is the last activity, first opens a configured forwarding deeplink.
 */
package com.peltador.android.subauth.login

import android.app.ActivityManager
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.MenuItem
import android.view.inputmethod.InputMethodManager
import androidx.appcompat.app.AppCompatActivity
import com.google.common.base.Optional
import com.peltador.android.subauth.login.data.models.LoginParams
import com.peltador.android.subauth.login.ui.fragment.CreateAccountFragment
import com.peltador.android.subauth.login.ui.fragment.LoginFragment
import com.peltador.android.subauth.login.ui.fragment.SSOFragment
import com.peltador.android.subauth.login.ui.fragment.SecureLoginWorkflowFragment
import unnamed.ActivityComponent
import unnamed.ActivityUtils
import unnamed.BoolResIds
import unnamed.ComponentInjector
import unnamed.DrawableIds
import unnamed.ErrorDialogs
import unnamed.ErrorDisplay
import unnamed.LayoutIds
import unnamed.Logger
import unnamed.LoginView
import unnamed.StringIds
import unnamed.StringUtils
import unnamed.ThemeIds
import unnamed.ViewIds

open class LoginActivity : AppCompatActivity(), LoginView {

    companion object Launcher {

        /**
         * Stores params under the same extra key that onCreate reads back; FLAG_ACTIVITY_NEW_TASK
         * lets a context that is not an activity start this screen.
         */
        fun createIntent(context: Context, params: LoginParams): Intent {
            val intent = Intent(context, LoginActivity::class.java)
            intent.putExtra("com.peltador.android.extra.EXTRA_ARGUMENTS", params)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            return intent
        }
    }

    /**
     * Set only in injectComponent; getSystemService returns it for component service names, so it
     * must exist before any such lookup.
     */
    private lateinit var ecommActivityComponent: ActivityComponent
    /**
     * Its lateinit fields are unset until injectComponent runs; reading presenter or any other
     * field earlier throws.
     */
    private val injectables = LoginInjectables()

    /**
     * Does nothing when there is no action bar or the title is null or empty; otherwise
     * presenter.canGoBack() decides between the call with 14 and the calls with 8 and A(false),
     * before the title and icon are set.
     */
    private fun updateActionBarTitle(title: String) {
        val actionBar = supportActionBar ?: return
        if (!StringUtils.isNullOrEmpty(title)) {
            actionBar.E()
            if (injectables.presenter.canGoBack()) {
                actionBar.u(14)
            } else {
                actionBar.u(8)
                actionBar.A(false)
            }
            actionBar.C(title)
            actionBar.y(DrawableIds.action_bar_icon)
        }
    }

    /**
     * Needs the focused view's window token, so with nothing focused there is no keyboard to hide
     * and it does nothing.
     */
    private fun hideKeyboard() {
        val view = currentFocus
        if (view != null) {
            val inputMethodManager = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
            inputMethodManager.hideSoftInputFromWindow(view.windowToken, 0)
        }
    }

    private fun startPresenter() {
        injectables.presenter.start()
    }

    /**
     * Asks whether this is the last activity before calling finish(), and opens the forwarding
     * deeplink only in that case.
     */
    override fun exitLogin() {
        hideKeyboard()
        val am = getSystemService(ACTIVITY_SERVICE) as ActivityManager
        if (ActivityUtils.isLastActivity(am, packageName, javaClass.name)) {
            openForwardingDeeplink()
        }
        finish()
    }

    /**
     * A deeplink with no activity to handle it is logged instead of thrown, so exitLogin still
     * reaches finish().
     */
    private fun openForwardingDeeplink() {
        val deeplinkIntent = Intent(Intent.ACTION_VIEW)
        deeplinkIntent.data = Uri.parse(injectables.eCommConfig.forwardingDeeplink())
        deeplinkIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        try {
            startActivity(deeplinkIntent)
        } catch (ae: ActivityNotFoundException) {
            Logger.error(ae, "Error launching forwarding deeplink:")
        }
    }

    /**
     * The presenter gets the first claim on every result; only results it reports as unhandled
     * reach the superclass.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        val wasHandled = injectables.presenter.handleActivityResult(requestCode, resultCode, data)
        if (!wasHandled) {
            super.onActivityResult(requestCode, resultCode, data)
        }
    }

    /**
     * Never calls super, so the presenter alone decides what back does.
     */
    override fun onBackPressed() {
        hideKeyboard()
        injectables.presenter.handleBack()
    }

    /**
     * Names that ComponentInjector recognizes return the activity component; all other names,
     * including the input-method and activity services used here, go to the platform.
     */
    override fun getSystemService(name: String): Any? {
        return if (ComponentInjector.isComponentService(name)) {
            ecommActivityComponent
        } else {
            super.getSystemService(name)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Build the component before super.onCreate so getSystemService can hand it out.
        injectComponent()
        super.onCreate(savedInstanceState)
        setContentView(LayoutIds.activity_login)
        applyOrientationPolicy()
        // Precondition: the intent carries LoginParams under the key that createIntent uses,
        // otherwise the cast fails; the presenter is initialized before it is started.
        injectables.presenter.initialize(this, intent.getSerializableExtra("com.peltador.android.extra.EXTRA_ARGUMENTS") as LoginParams)
        startPresenter()
    }

    /**
     * With rotation allowed, requests the sensor variant of the current orientation (landscape now
     * gives sensor landscape), except on API 26, where it leaves the orientation unspecified;
     * without rotation, it applies the login theme and fixes portrait.
     */
    private fun applyOrientationPolicy() {
        if (resources.getBoolean(BoolResIds.allow_rotation)) {
            val currentOrientation = resources.configuration.orientation
            requestedOrientation = when {
                Build.VERSION.SDK_INT == Build.VERSION_CODES.O -> ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED
                currentOrientation == Configuration.ORIENTATION_LANDSCAPE -> ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE
                else -> ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT
            }
        } else {
            setTheme(ThemeIds.login_theme)
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }
    }

    /**
     * Tears down the presenter before the superclass destroys the activity.
     */
    override fun onDestroy() {
        injectables.presenter.destroy()
        super.onDestroy()
    }

    /**
     * The home/up button runs the same path as back, so the presenter handles both.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return if (item.itemId == android.R.id.home) {
            onBackPressed()
            true
        } else {
            super.onOptionsItemSelected(item)
        }
    }

    override fun resolveString(resId: Int): String {
        return getString(resId)
    }

    override fun formatString(resId: Int, vararg fmtArgs: Any): String {
        return resources.getString(resId, *fmtArgs)
    }

    /**
     * Sets the login title before putting a new SecureLoginWorkflowFragment into
     * fragment_container.
     */
    override fun showSecureLoginScreen() {
        val actionBarTitle = getString(StringIds.ecomm_fragment_title_login)
        updateActionBarTitle(actionBarTitle)
        supportFragmentManager.m()
                .q(ViewIds.fragment_container, SecureLoginWorkflowFragment.newInstance())
                .i()
    }

    override fun showLoginScreen() {
        val actionBarTitle = getString(StringIds.ecomm_fragment_title_login)
        updateActionBarTitle(actionBarTitle)
        val loginFragment = LoginFragment.newInstance()
        supportFragmentManager.m()
                .q(ViewIds.fragment_container, loginFragment)
                .i()
    }

    override fun showCreateAccountScreen() {
        val actionBarTitle = getString(StringIds.ecomm_fragment_title_create_account)
        updateActionBarTitle(actionBarTitle)
        val createAccountFragment = CreateAccountFragment.newInstance()
        supportFragmentManager.m()
                .q(ViewIds.fragment_container, createAccountFragment)
                .i()
    }

    /**
     * Hides the keyboard first, which the other show methods skip; loggingIn true gives the login
     * title and false gives the create-account title.
     */
    override fun showSsoScreen(loggingIn: Boolean) {
        hideKeyboard()

        val title = getString(if (loggingIn) StringIds.ecomm_fragment_title_login else StringIds.ecomm_fragment_title_create_account)
        updateActionBarTitle(title)

        supportFragmentManager.m()
                .q(ViewIds.fragment_container, SSOFragment.newInstance())
                .i()
    }

    /**
     * Checks only the fragment now in the container, so it is false before any screen has been
     * shown.
     */
    override fun isSsoFragmentShown(): Boolean {
        return supportFragmentManager.findFragmentById(ViewIds.fragment_container) is SSOFragment
    }

    /**
     * Passes showMessage as the callback, so any text ErrorDialogs hands back is shown through the
     * current fragment.
     */
    override fun showErrorDialog(errorMessage: String, realError: Optional<String>, log: Optional<String>) {
        ErrorDialogs.show(this, injectables, errorMessage, realError, log, { s -> showMessage(s) })
    }

    /**
     * Must run before anything reads injectables or asks getSystemService for a component service;
     * onCreate calls it before super.onCreate.
     */
    protected fun injectComponent() {
        ecommActivityComponent = ComponentInjector.buildComponent(this)
        injectables.inject(ecommActivityComponent)
    }

    /**
     * Maps the message through errorFetcher, then shows it only if the container holds a fragment
     * that implements ErrorDisplay; otherwise the message is dropped.
     */
    override fun showMessage(message: String) {
        val fragment = supportFragmentManager.findFragmentById(ViewIds.fragment_container)
        val errorMessage = injectables.errorFetcher.getErrorMessage(this, message)
        if (fragment is ErrorDisplay) {
            fragment.showError(errorMessage)
        }
    }

    override fun showMessageById(messageId: Int) {
        showMessage(getString(messageId))
    }
}
