/*
 * Runs the account-creation screen by binding the layout's views and sending every click to the
 * injected presenter, which in turn drives progress and error display through the
 * CreateAccountView methods. Dependencies are injected in onAttach, and the presenter is attached
 * right after and detached in onDetach. View fields are lateinit and assigned only in
 * onViewCreated, so any presenter call that touches views must come after that point. Whether the
 * California notices show and the marketing opt-in value are read from the presenter once, at
 * setup.
 */
package com.peltador.android.subauth.login.ui.fragment

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.TextView
import com.peltador.android.subauth.login.view.RegistrationView
import javax.inject.Inject
import unnamed.BaseFragment
import unnamed.ComponentInjector
import unnamed.CompositeDisposable
import unnamed.CreateAccountPresenter
import unnamed.CreateAccountView
import unnamed.LayoutIds
import unnamed.StringIds
import unnamed.ViewIds

class CreateAccountFragment : BaseFragment(), CreateAccountView {

    /**
     * Set by inject in onAttach and bound to this fragment there until onDetach.
     */
    @Inject lateinit var presenter: CreateAccountPresenter
    @Inject lateinit var callbacks: RegistrationView.Callback
    private val disposables = CompositeDisposable()
    /**
     * This and the following view fields are assigned in onViewCreated; reading them earlier
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var errorText: TextView
    private lateinit var progressBar: ProgressBar
    private lateinit var registrationView: RegistrationView
    private lateinit var californiaNotices: TextView

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Injection must come first, because attachView below reads the lateinit presenter that
        // inject assigns.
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
            inflater.inflate(LayoutIds.fragment_create_account, container, false)

    override fun onDestroy() {
        super.onDestroy()
        disposables.clear()
    }

    override fun onDetach() {
        super.onDetach()
        presenter.detachView()
    }

    override fun showProgress() {
        progressBar.visibility = View.VISIBLE
    }

    /**
     * Not part of CreateAccountView; showError calls it so an error replaces the spinner.
     */
    fun hideProgress() {
        progressBar.visibility = View.GONE
    }

    override fun clearError() {
        errorText.text = ""
        // GONE removes the error text from the layout entirely, so surrounding views move up when
        // it clears.
        errorText.visibility = View.GONE
    }

    /**
     * Hides progress first so a failed request never leaves the spinner showing next to the
     * message.
     */
    override fun showError(msg: String) {
        hideProgress()
        errorText.text = msg
        errorText.visibility = View.VISIBLE
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        errorText = view.findViewById(ViewIds.errorText)
        progressBar = view.findViewById(ViewIds.progress)
        registrationView = view.findViewById(ViewIds.registrationView)
        californiaNotices = view.findViewById(ViewIds.ecomm_california_notices)

        // Must follow the assignments above, since setUpViews reads californiaNotices and
        // registrationView.
        setUpViews(view)
    }

    private fun setUpViews(view: View) {
        // Views reached with ?. may be missing from the layout; the three bottom views have no
        // null check, so a missing one throws here.
        view.findViewById<View>(ViewIds.closeButton)
                ?.setOnClickListener { presenter.onCloseClicked() }
        view.findViewById<TextView>(ViewIds.headerText)
                ?.text = getString(StringIds.create_account_title)

        view.findViewById<View>(ViewIds.bottomContainer)
                .setOnClickListener { presenter.onBottomContainerClicked() }
        (view.findViewById<View>(ViewIds.bottomText) as TextView)
                .setText(StringIds.create_account_bottom_text)
        (view.findViewById<View>(ViewIds.bottomLinkText) as TextView)
                .setText(StringIds.create_account_bottom_link)

        // Swallows clicks so they do not reach the views underneath
        view.findViewById<View>(ViewIds.clickInterceptor)
                ?.setOnClickListener { }

        // Decided once at setup and not rechecked later.
        californiaNotices
                .visibility = if (presenter.shouldShowCaliforniaNotices()) View.VISIBLE else View.GONE
        californiaNotices
                .setOnClickListener { presenter.onCaliforniaNoticesClicked() }

        // Both close buttons lead to the same presenter call.
        view.findViewById<View>(ViewIds.secondaryCloseButton)
                ?.setOnClickListener { presenter.onCloseClicked() }

        registrationView
                .setCallback(callbacks)
        // Opt-in state comes from the presenter and is pushed into the registration view after its
        // callback is set.
        registrationView
                .setMarketingOptIn(presenter.marketingOptIn())
    }

    companion object {

        /**
         * Takes no arguments, so the fragment carries no Bundle state.
         */
        fun newInstance() =
                CreateAccountFragment()
    }
}
