/*
 * Shows the sign-in screen (Google, Facebook, email) and hands every tap to an injected
 * SSOPresenter, which also supplies its feature flags and labels. onAttach injects dependencies
 * and attaches the view, onCreate reads the ViewMode from the arguments, and onViewCreated binds
 * views, fills labels, picks login or account layout and wires the clicks. Google and Facebook
 * taps pass through onClick, which disables the controls and shows progress until the presenter
 * calls showError. COMPACT mode also reports button taps to an optional callback and hides the
 * lower sections. The marketing texts are spannables whose clickable ranges open pages through
 * webCallback.
 */
package com.peltador.android.subauth.login.ui.fragment

import android.content.Context
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.TextView

import androidx.appcompat.widget.AppCompatCheckBox
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity

import unnamed.BaseFragment
import unnamed.ColorIds
import unnamed.ComponentInjector
import unnamed.DisposableBag
import unnamed.EventTracker
import unnamed.LayoutIds
import unnamed.SSOPresenter
import unnamed.SSOView
import unnamed.StringIds
import unnamed.UrlCallback
import unnamed.ViewIds

class SSOFragment : BaseFragment(), SSOView, View.OnClickListener {

    /**
     * Lets whoever creates the fragment learn which sign-in option was tapped; GOOGLE and FACEBOOK
     * are reported only in COMPACT mode, EMAIL whenever the account link is tapped, in either
     * mode.
     */
    interface SSOButtonClickCallback {
        enum class SSOButton { GOOGLE, FACEBOOK, EMAIL }

        fun onButtonClick(button: SSOButton)
    }

    /**
     * These three are filled by ComponentInjector in onAttach; reading any of them before that
     * throws UninitializedPropertyAccessException.
     */
    lateinit var presenter: SSOPresenter
    lateinit var eventTracker: EventTracker
    lateinit var webCallback: UrlCallback

    /**
     * Cleared in onDestroy, so anything held in it is disposed with the fragment.
     */
    private val disposables = DisposableBag()

    private lateinit var googleButton: View
    private lateinit var facebookButton: View
    private lateinit var accountBlockContainer: View
    private lateinit var loginBlockContainer: View
    private lateinit var loginLink: View
    private lateinit var accountLink: View
    private lateinit var bottomContainer: View
    /**
     * Unlike the other views these are nullable and only used with safe calls, so the layout may
     * omit the header and divider.
     */
    private var headerText: TextView? = null
    private var dividerView: View? = null
    private lateinit var errorText: TextView
    private lateinit var progressBar: ProgressBar
    private lateinit var californiaNotices: View
    private lateinit var marketingOptInCheckBox: AppCompatCheckBox
    private lateinit var marketingOptInText: AppCompatTextView
    private lateinit var marketingTermsAndPrivacy: AppCompatTextView
    /**
     * Set only by create(); when null, every callback call below is skipped.
     */
    private var buttonClickCallback: SSOButtonClickCallback? = null
    /**
     * Stays DEFAULT unless onCreate finds a ViewMode under KEY_VIEW_TYPE in the arguments.
     */
    private var viewMode: ViewMode = ViewMode.DEFAULT

    private fun setupViews(view: View) {
        // Must come first: every lateinit view used below is assigned there, and touching one
        // earlier throws.
        bindViews(view)
        view.findViewById<TextView>(ViewIds.facebookButtonTv).text =
                presenter.getString(StringIds.sso_facebook_button)

        // The Google label is filled only when Google is enabled, since otherwise the button is
        // hidden further down.
        if (presenter.isGoogleEnabled()) {
            view.findViewById<TextView>(ViewIds.googleButtonTv).text =
                    presenter.getString(StringIds.sso_google_button)

        }

        setupMarketingOptIn(view)
        californiaNotices = view.findViewById(ViewIds.ecomm_california_notices)
        californiaNotices.visibility = if (presenter.shouldShowCaliforniaNotices()) View.VISIBLE else View.GONE
        californiaNotices.setOnClickListener { presenter.onCaliforniaNoticesClick() }
        accountBlockContainer.setOnClickListener { presenter.onAccountBlockClick() }
        // Both the block and its forward arrow make the same presenter call, so either tap target
        // works.
        view.findViewById<View>(ViewIds.accountBlockForward).setOnClickListener { presenter.onAccountBlockClick() }
        loginBlockContainer.setOnClickListener { presenter.onLoginBlockClick() }
        view.findViewById<View>(ViewIds.loginBlockForward).setOnClickListener { presenter.onLoginBlockClick() }
        loginLink.setOnClickListener { presenter.onLoginLinkClick() }

        accountLink.setOnClickListener {
            presenter.onAccountLinkClick()
            buttonClickCallback?.onButtonClick(SSOButtonClickCallback.SSOButton.EMAIL)
        }

        if (presenter.isGoogleEnabled()) {
            // Google and Facebook share onClick through this fragment, which tells them apart by
            // view id.
            googleButton.setOnClickListener(this)
        } else {
            googleButton.visibility = View.GONE
        }
        facebookButton.setOnClickListener(this)

        if (presenter.isLoginMode()) {
            showLoginMode(view)
        } else {
            showAccountMode(view)
        }

        // The close area is optional in the layout; when close is disabled it is made
        // non-clickable and non-focusable so it takes no input.
        view.findViewById<View>(ViewIds.closeArea)?.run {
            if (presenter.isCloseEnabled()) {
                this.setOnClickListener {
                    presenter.onCloseClick()
                }
                // Consumes clicks without any action
                view.findViewById<View>(ViewIds.contentArea)?.setOnClickListener { }
            } else {
                this.isClickable = false
                this.isFocusable = false
            }

        }
        // The back button closes regardless of isCloseEnabled.
        view.findViewById<View>(ViewIds.backButton)?.setOnClickListener {
            presenter.onCloseClick()
        }
        // Applied last, so COMPACT hides these sections even if the login or account mode left
        // them visible.
        if (viewMode == ViewMode.COMPACT)  {
            bottomContainer.visibility = View.GONE
            loginBlockContainer.visibility = View.GONE
            dividerView?.visibility = View.GONE
        }
    }



    /**
     * Login mode hides the account link and login block; the bottom container goes only when the
     * presenter asks for it.
     */
    private fun showLoginMode(view: View) {
        if (presenter.shouldHideBottomContainer()) {
            bottomContainer.visibility = View.GONE
        }
        headerText?.text = getString(StringIds.sso_login_title)
        eventTracker.trackAccountShown(this)
        view.findViewById<View>(ViewIds.accountLink).visibility = View.GONE
        view.findViewById<View>(ViewIds.loginBlockContainer).visibility = View.GONE
    }

    /**
     * Account mode hides the login link and account block, the opposite pair to login mode.
     */
    private fun showAccountMode(view: View) {
        headerText?.text = getString(StringIds.sso_account_title)
        eventTracker.trackLoginShown(this)
        view.findViewById<View>(ViewIds.loginLink).visibility = View.GONE
        view.findViewById<View>(ViewIds.accountBlockContainer).visibility = View.GONE
    }

    /**
     * The checkbox and its text are shown together only when opt-in is enabled, the checkbox
     * starting from the presenter's checked state; the terms and privacy text is always set and
     * keeps its layout visibility.
     */
    private fun setupMarketingOptIn(view: View) {
        val enabled = presenter.isMarketingOptInEnabled()

        if (enabled) {
            marketingOptInCheckBox.isChecked = presenter.isMarketingOptInChecked()
            marketingOptInCheckBox.visibility = View.VISIBLE
        } else {
            marketingOptInCheckBox.visibility = View.GONE
        }

        marketingOptInText.run {
            text = buildMarketingOptInText()
            // Without LinkMovementMethod the ClickableSpan would never receive taps.
            movementMethod = LinkMovementMethod.getInstance()
            visibility = if (enabled) View.VISIBLE else View.GONE
        }

        marketingTermsAndPrivacy.apply {
            text = buildMarketingLinks()
            movementMethod = LinkMovementMethod.getInstance()
        }
    }

    /**
     * Reads the live checkbox, so it is valid only after bindViews has run.
     */
    override fun isMarketingOptInChecked(): Boolean = marketingOptInCheckBox.isChecked

    private fun bindViews(view: View) {
        googleButton = view.findViewById(ViewIds.google_button)
        facebookButton = view.findViewById(ViewIds.facebook_button)
        accountBlockContainer = view.findViewById(ViewIds.accountBlockContainer)
        loginBlockContainer = view.findViewById(ViewIds.loginBlockContainer)
        loginLink = view.findViewById(ViewIds.loginLink)
        accountLink = view.findViewById(ViewIds.accountLink)
        bottomContainer = view.findViewById(ViewIds.bottomContainer)
        errorText = view.findViewById(ViewIds.errorText)
        headerText = view.findViewById(ViewIds.headerText)
        dividerView = view.findViewById(ViewIds.divider)
        progressBar = view.findViewById(ViewIds.progress)
        marketingOptInCheckBox = view.findViewById(ViewIds.marketingOptInCheckBox)
        marketingOptInText = view.findViewById(ViewIds.marketingOptInText)
        marketingTermsAndPrivacy = view.findViewById(ViewIds.marketingTermsAndPrivacy)
        californiaNotices = view.findViewById(ViewIds.ecomm_california_notices)
    }

    /**
     * The span covers the first occurrence of the action term inside the formatted text; for
     * example term "here" in "Tap here for offers" gives indexOf 4 and a span 4..8. The resource
     * must contain the term, since a missing one yields -1 and setSpan rejects a negative start.
     */
    private fun buildMarketingOptInText(): Spanned {
        val term = getString(StringIds.ecomm_marketing_opt_in_action)
        val raw = getString(StringIds.ecomm_marketing_opt_in_text, term)
        return SpannableStringBuilder(raw).apply {
            setSpan(object : ClickableSpan() {
                override fun onClick(widget: View) {
                    webCallback.openMarketingOptIn()
                }

                override fun updateDrawState(ds: TextPaint) {
                    super.updateDrawState(ds)
                    // When the fragment has no context the span keeps the paint's default link
                    // colour.
                    context?.let { ds.color = ContextCompat.getColor(it, ColorIds.sso_link) }
                }
            }, raw.indexOf(term), raw.indexOf(term) + term.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
    }

    /**
     * Builds two spans, each over the first occurrence of its action word; for "Terms and Privacy"
     * with t "Terms" and p "Privacy" the spans are 0..5 and 10..17, opening the terms and privacy
     * pages.
     */
    private fun buildMarketingLinks(): Spanned {
        val t = getString(StringIds.ecomm_marketing_terms_action)
        val p = getString(StringIds.ecomm_marketing_privacy_action)
        val raw = getString(StringIds.ecomm_marketing_terms_and_privacy, t, p)

        return SpannableStringBuilder(raw).apply {
            setSpan(object : ClickableSpan() {
                override fun onClick(widget: View) {
                    webCallback.openTermsUrl()
                }

                override fun updateDrawState(ds: TextPaint) {
                    super.updateDrawState(ds)
                    context?.let { ds.color = ContextCompat.getColor(it, ColorIds.sso_link) }
                }
            }, raw.indexOf(t), raw.indexOf(t) + t.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            setSpan(object : ClickableSpan() {
                override fun onClick(widget: View) {
                    webCallback.openPrivacyUrl()
                }

                override fun updateDrawState(ds: TextPaint) {
                    super.updateDrawState(ds)
                    context?.let { ds.color = ContextCompat.getColor(it, ColorIds.sso_link) }
                }
            }, raw.indexOf(p), raw.indexOf(p) + p.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Injection must precede attachView, because presenter is a lateinit field set by the
        // injector.
        ComponentInjector.get(context).inject(this)
        presenter.attachView(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without arguments viewMode stays DEFAULT; a value under the key that is not a ViewMode
        // fails the cast with ClassCastException.
        arguments?.let {
            var type = ViewMode.DEFAULT
            if (it.containsKey(SSOFragment.KEY_VIEW_TYPE)) {
                type = it.getSerializable(SSOFragment.KEY_VIEW_TYPE) as ViewMode
            }
            viewMode = type
        }
    }

    /**
     * attachToRoot is false because the fragment manager adds the returned view itself.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? = inflater.inflate(LayoutIds.fragment_sso, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) = setupViews(view)

    override fun onDetach() {
        super.onDetach()
        // Pairs with attachView in onAttach, so the presenter is stopped whenever the fragment
        // leaves its host.
        presenter.onStop()
    }

    override fun onDestroy() {
        super.onDestroy()
        disposables.clear()
    }

    override fun getHostActivity(): FragmentActivity = activity!!

    /**
     * Re-enables the controls and hides progress before showing the message, ending the loading
     * state begun in onClick.
     */
    override fun showError(msg: String) {
        hideLoadingState()
        errorText.visibility = View.VISIBLE
        errorText.text = msg
    }

    override fun onClick(v: View) {
        when (v.id) {
            ViewIds.google_button -> {
                showLoadingState()
                // INVISIBLE hides an earlier error while keeping its space, so the layout does not
                // shift during loading.
                errorText.visibility = View.INVISIBLE
                if (viewMode == ViewMode.COMPACT) {
                    buttonClickCallback?.onButtonClick(SSOButtonClickCallback.SSOButton.GOOGLE)
                }
                presenter.onGoogleClick()
            }
            ViewIds.facebook_button -> {
                showLoadingState()
                errorText.visibility = View.INVISIBLE
                if (viewMode == ViewMode.COMPACT) {
                    buttonClickCallback?.onButtonClick(SSOButtonClickCallback.SSOButton.FACEBOOK)
                }
                presenter.onFacebookClick()
            }
        }
    }

    private fun showLoadingState() {
        // The Google button is toggled only when enabled, since otherwise it stays GONE.
        if (presenter.isGoogleEnabled()) {
            googleButton.isEnabled = false
        }
        facebookButton.isEnabled = false
        loginBlockContainer.isEnabled = false
        loginLink.isEnabled = false
        accountBlockContainer.isEnabled = false
        accountLink.isEnabled = false
        progressBar.visibility = View.VISIBLE
    }

    private fun hideLoadingState() {
        if (presenter.isGoogleEnabled()) {
            googleButton.isEnabled = true
        }
        facebookButton.isEnabled = true
        loginBlockContainer.isEnabled = true
        loginLink.isEnabled = true
        accountBlockContainer.isEnabled = true
        accountLink.isEnabled = true
        progressBar.visibility = View.GONE
    }

    companion object {

        /**
         * The view mode goes into the arguments, but the callback is kept only in a field.
         */
        fun create(viewMode: ViewMode, callback: SSOButtonClickCallback? = null): SSOFragment {
            val fragment = SSOFragment()
            val args = Bundle()
            args.putSerializable(KEY_VIEW_TYPE, viewMode)
            fragment.arguments = args
            fragment.buttonClickCallback = callback
            return fragment
        }

        fun createDefault(): SSOFragment {
            // Creates a DEFAULT-mode fragment with no button callback.
            return create(ViewMode.DEFAULT)
        }

        enum class ViewMode {
            DEFAULT, COMPACT
        }

        const val KEY_VIEW_TYPE = "KEY_VIEW_TYPE"
    }
}
