/*
 * Runs the login screen by binding its views, choosing which optional sections appear and sending
 * clicks to the injected presenter. The presenter is attached in onAttach after injection and
 * detached in onDetach, and it drives the screen through showProgress, showError, clearError and
 * openWebActivity. While progress shows, the login button is disabled; hideProgress, which
 * showError also calls, enables it again. Setup reads several presenter flags once: SSO verbiage
 * replaces the bottom container, the primary close button may be hidden, California notices may
 * show, and a stored email may be prefilled and locked.
 */
package com.peltador.android.subauth.login.ui.fragment

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.annotation.StringRes
import androidx.appcompat.widget.AppCompatEditText
import com.peltador.android.subauth.login.WebActivity
import com.peltador.android.subauth.login.view.LoginView
import javax.inject.Inject
import unnamed.BaseFragment
import unnamed.ComponentInjector
import unnamed.LayoutIds
import unnamed.LoginPresenter
import unnamed.LoginScreen
import unnamed.StringIds
import unnamed.UserData
import unnamed.ViewIds

/**
 * LoginFragment, which user can interact with in order to authenticate into app.
 */
class LoginFragment : BaseFragment(),
        LoginScreen {

    /**
     * Read only by prefillEmail to get the stored email.
     */
    @Inject
    lateinit var userData: UserData
    @Inject lateinit var presenter: LoginPresenter
    @Inject lateinit var callbacks: LoginView.Callback

    private lateinit var loginView: LoginView
    private lateinit var errorText: TextView
    private lateinit var progress: ProgressBar
    /**
     * Typed as View because only its visibility and click listener are used.
     */
    private lateinit var californiaNotices: View

    override fun openWebActivity() {
        // requireActivity throws IllegalStateException if the fragment has no host activity at
        // that moment.
        startActivity(
                WebActivity
                        .createIntent(
                                requireActivity()))
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Injection must precede attachView, which reads the lateinit presenter.
        ComponentInjector
                .component(context)
                .inject(this)
        presenter
                .attachView(this)
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View =
            inflater.inflate(LayoutIds.fragment_login, container, false)

    override fun onDetach() {
        super.onDetach()
        presenter.detachView()
    }

    override fun showProgress() {
        // Keeps a second login from being sent until hideProgress or showError runs.
        loginView.disableLoginButton()
        progress.visibility = View.VISIBLE
    }

    fun hideProgress() {
        loginView.enableLoginButton()
        progress.visibility = View.GONE
    }

    override fun clearError() {
        errorText.text = ""
        // INVISIBLE keeps the error's space in the layout, so nothing shifts when errors come and
        // go.
        errorText.visibility = View.INVISIBLE
    }

    override fun showError(msg: String) {
        // Also enables the login button again through hideProgress.
        hideProgress()
        errorText.text = msg
        errorText.visibility = View.VISIBLE
    }

    override fun onViewCreated(
            view: View,
            savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        setUpViews(view)
    }

    private fun setUpViews(view: View) {
        loginView = view.findViewById(ViewIds.loginView)
        errorText = view.findViewById(ViewIds.errorText)
        progress = view.findViewById(ViewIds.progress)

        // Held in a local so the shouldHideCloseButton branch below can hide it.
        val closeButton = view.findViewById<View>(ViewIds.closeButton)
        closeButton
                ?.setOnClickListener { presenter.onCloseClicked() }

        // No null check: the layout must contain bottomContainer, which setupSsoLink and
        // prefillEmail also look up.
        view.findViewById<View>(ViewIds.bottomContainer)
                .setOnClickListener { presenter.onBottomContainerClicked() }

        setTextResource(
                view,
                StringIds.login_title,
                ViewIds.headerText
        )

        setTextResource(
                view,
                StringIds.login_bottom_text,
                ViewIds.bottomText
        )
        setTextResource(
                view,
                StringIds.login_bottom_link,
                ViewIds.bottomLinkText
        )
        // Sets bottomContainer visibility; prefillEmail may later hide it again.
        setupSsoLink(view)

        // Swallows clicks so they do not reach the views underneath
        view.findViewById<View>(ViewIds.clickInterceptor)
                ?.setOnClickListener { }

        val secondaryCloseButton = view.findViewById<View>(ViewIds.secondaryCloseButton)

        californiaNotices = view.findViewById(ViewIds.ecomm_california_notices)

        californiaNotices.visibility =
                if (presenter.shouldShowCaliforniaNotices()) View.VISIBLE else View.GONE
        californiaNotices
                .setOnClickListener { presenter.onCaliforniaNoticesClicked() }

        // When the primary button is hidden, the secondary close button gets no listener;
        // otherwise both lead to onCloseClicked.
        if (presenter.shouldHideCloseButton()) {
            closeButton
                    ?.visibility = View.GONE
        } else {
            secondaryCloseButton
                    ?.setOnClickListener { presenter.onCloseClicked() }
        }

        loginView
                .setCallback(callbacks)
        // Runs last, so its hiding of bottomContainer wins over whatever setupSsoLink chose.
        if (presenter.shouldPrefillEmail()) {
            prefillEmail(view)
        }
    }

    /**
     * Shows one of two layouts: with no verbiage, the verbiage container and SSO link are hidden
     * and the bottom container is shown; with verbiage, the SSO link and verbiage text are shown
     * and the bottom container is hidden.
     */
    private fun setupSsoLink(parent: View) {
        val ssoData = presenter.linkVerbiage()
        if (!ssoData.isPresent) {
            parent.findViewById<View>(ViewIds.linkVerbiageContainer)
                    .visibility = View.GONE
            parent.findViewById<View>(ViewIds.SSOlinkText)
                    .visibility = View.GONE
            parent.findViewById<View>(ViewIds.bottomContainer)
                    .visibility = View.VISIBLE
            return
        }

        val link = parent.findViewById<View>(ViewIds.SSOlinkText) as TextView
        link.visibility = View.VISIBLE
        val ssoProvider = presenter.ssoProvider()
        // The provider name fills the format string from ecomm_sso_link_text; if there is no
        // provider, an empty string is filled in instead.
        link.text = String.format(
                getString(StringIds.ecomm_sso_link_text),
                ssoProvider.or("")
        )

        parent.findViewById<View>(ViewIds.linkVerbiageContainer)
                .visibility = View.VISIBLE
        (parent.findViewById<View>(ViewIds.linkVerbiageText) as TextView)
                .text = ssoData.get()

        parent.findViewById<View>(ViewIds.bottomContainer)
                .visibility = View.GONE
    }

    private fun prefillEmail(
            view: View
    ) {

        // Hidden whenever prefill is requested, even if no email turns out to be stored.
        view.findViewById<LinearLayout>(ViewIds.bottomContainer)
                .visibility = View.GONE
        val emailInput = loginView
                .findViewById<AppCompatEditText>(ViewIds.emailInput)

        // Only a non-null, non-empty email fills the input and disables it; otherwise the field
        // stays empty and editable.
        userData
                .email()
                ?.takeIf {
                    it.isNotEmpty()
                }
                ?.apply {
                    emailInput.setText(userData.email())
                    emailInput.isEnabled = false
                }
    }

    /**
     * A missing view is skipped without error because of the safe call.
     */
    private fun setTextResource(
            parent: View,
            @StringRes textRes: Int,
            viewId: Int
    ) {
        parent.findViewById<TextView>(viewId)
                ?.setText(textRes)
    }

    companion object {
        /**
         * Takes no arguments, so the fragment carries no Bundle state.
         */
        fun newInstance() = LoginFragment()
    }
}
