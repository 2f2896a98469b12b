/*
 * Shows the player's leaderboard invitation link and lets them share it through a chooser or
 * regenerate it after a confirmation dialog. It is the view for LeaderboardInvitationPresenter,
 * which drives the screen by calling back into showLink, showLoading, showLoadError and the other
 * view methods. Dialog answers come back through onDialogPositive and onDialogNegative and are
 * sent to the presenter according to their request code. A clipboard listener and the presenter
 * are attached in onCreate and released in onDestroy. An intent extra decides whether the
 * regenerate menu is shown, and when it is hidden the toolbar loads a back arrow instead.
 */
package com.peltador.crossword.leaderboard.activity

import android.content.ClipboardManager
import android.content.ClipboardManager.OnPrimaryClipChangedListener
import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import com.peltador.android.analytics.et2.Et2PageLifecycleDelegate
import com.peltador.crossword.R
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import unnamed.ActivityLifecycleListener
import unnamed.ActivityMyInvitationBinding
import unnamed.DrawableTint
import unnamed.ErrorDialogFragment
import unnamed.GenericDialogFragment
import unnamed.InvitationAction
import unnamed.LeaderboardInvitationPresenter
import unnamed.PageMetaHolder
import unnamed.ShareLink
import unnamed.yg2

@AndroidEntryPoint
class MyInvitationActivity : AppCompatActivity(), LeaderboardInvitationPresenter.View, GenericDialogFragment.Listener,
    ErrorDialogFragment.Listener, ActivityLifecycleListener, OnPrimaryClipChangedListener {

    companion object {

        /**
         * The menu is shown by default.
         */
        fun createIntent(context: Context) = createIntentWithMenu(context, true)

        /**
         * With showMenu false, no options menu is inflated, and setupToolbar loads a tinted
         * back-arrow drawable for the toolbar.
         */
        fun createIntentWithMenu(context: Context, showMenu: Boolean) =
            Intent(context, MyInvitationActivity::class.java).apply {
                putExtra(SHOW_MENU, showMenu)
            }

        /**
         * Request codes let the shared dialog callbacks tell which dialog answered;
         * REGENERATE_REQUEST is also passed to the regenerate error dialog.
         */
        private const val REGENERATE_REQUEST = 1
        private const val LOAD_ERROR_REQUEST = 2
        private const val SHOW_MENU = "show_menu"
    }

    @Inject
    lateinit var presenter: LeaderboardInvitationPresenter
    @Inject
    lateinit var et2PageLifecycleDelegate: Et2PageLifecycleDelegate
    @Inject lateinit var pageMetaHolder: PageMetaHolder

    /**
     * Read by onPrepareOptionsMenu, so every change must be followed by invalidateOptionsMenu for
     * the regenerate item to reflect it.
     */
    private var shareEnabled: Boolean = false
    private lateinit var binding: ActivityMyInvitationBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityMyInvitationBinding.inflate(layoutInflater)

        (getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager)
            .addPrimaryClipChangedListener(this)

        setContentView(binding.root)

        // The orientation is locked only on configurations where this resource is true.
        if (resources.getBoolean(R.bool.portrait_only)) {
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }

        setupToolbar()

        binding.shareButton.setOnClickListener { onShareClick(it) }

        et2PageLifecycleDelegate.bindScreen(this, "leaderboards")
        // Attached last, so the binding, toolbar and click listener already exist when the
        // presenter starts calling view methods.
        presenter.attachView(this)
    }

    private fun onShareClick(view: View) {
        // The share event is tracked with a freshly created link before the presenter is asked to
        // share.
        presenter.trackEvent(InvitationAction.shared(createShareLink()))
        presenter.share()
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        // Returning true without inflating still counts as handled, leaving the toolbar with no
        // menu items.
        if (!shouldShowMenu()) return true

        menuInflater.inflate(R.menu.my_invitation, menu)
        return true
    }

    override fun onDestroy() {
        (getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager)
            .removePrimaryClipChangedListener(this)
        presenter.detachView()
        super.onDestroy()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.regenerate -> {
                showRegenerateDialog()
                true
            }
            android.R.id.home -> {
                // Up navigation closes this screen rather than starting a parent activity.
                finish()
                return true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    /**
     * The user's answer comes back through onDialogPositive or onDialogNegative with
     * REGENERATE_REQUEST.
     */
    private fun showRegenerateDialog() {
        val title = getString(R.string.regenerate_link_title)
        val msg = getString(R.string.regenerate_link_message)
        val positive = getString(R.string.regenerate_link_positive)
        val negative = getString(R.string.regenerate_link_negative)
        GenericDialogFragment.newInstance(title, msg, positive, negative, REGENERATE_REQUEST)
            .v3(supportFragmentManager, "REFRESH_DIALOG")
    }

    private fun setupToolbar() {
        setSupportActionBar(binding.toolbar)
        supportActionBar?.t(true)
        if (!shouldShowMenu()) {
            val homeUp = ContextCompat.getDrawable(this, R.drawable.ic_arrow_back)
            homeUp?.let { DrawableTint.tint(it, this, R.color.toolbar_icon) }
            supportActionBar?.z(homeUp)
        }
        supportActionBar?.C("")
    }

    override fun onPrepareOptionsMenu(menu: Menu): Boolean {
        super.onPrepareOptionsMenu(menu)
        // When the menu was never inflated, findItem would return null, so this early return
        // avoids dereferencing a missing item.
        if (!shouldShowMenu()) return true

        menu.findItem(R.id.regenerate).isEnabled = shareEnabled
        return true
    }

    override fun onDialogPositive(requestCode: Int, data: Bundle) {
        // Unrecognised request codes fall through the when and are ignored.
        when (requestCode) {
            REGENERATE_REQUEST -> {
                presenter.trackEvent(InvitationAction.regenerated(createShareLink()))
                presenter.regenerateLink()
            }
            LOAD_ERROR_REQUEST -> presenter.retryLoad()
        }
    }

    override fun onDialogNegative(requestCode: Int, data: Bundle) {
        when (requestCode) {
            REGENERATE_REQUEST -> presenter.cancelRegenerate()
            LOAD_ERROR_REQUEST -> presenter.dismissLoadError()
        }
    }

    override fun onDialogDismissed(requestCode: Int) {
        // Do Nothing
    }

    override fun showLink(url: String) {
        binding.linkText.apply {
            // Sets the real link colour, replacing the placeholder colour used by showLoading and
            // showEmptyLink.
            setText(url, TextView.BufferType.EDITABLE)
            setTextColor(ContextCompat.getColor(context, R.color.link_text))
        }
    }

    override fun shareUrl(url: String) {
        // The URL is inserted into a formatted resource string, so the shared text is more than
        // the bare link.
        val shareText = getString(R.string.profile_url_share_format, url)

        val chooserTitle = getString(R.string.share_chooser_title)

        val chooserIntent = yg2(this)
            .l("text/plain")
            .k(shareText)
            .j(chooserTitle)
            .g(R.string.share_link_title)
            .d()

        // The chooser is started only if some activity resolves it, which avoids
        // ActivityNotFoundException when nothing can handle it.
        if (chooserIntent.resolveActivity(packageManager) != null) {
            startActivity(chooserIntent)
        }
    }

    override fun showEmptyLink() {
        binding.linkText.apply {
            setText(getString(R.string.empty_link))
            setTextColor(ContextCompat.getColor(context, R.color.placeholder_text))
        }
    }

    override fun enableShare() {
        shareEnabled = true
        invalidateOptionsMenu()
    }

    override fun disableShare() {
        shareEnabled = false
        invalidateOptionsMenu()
    }

    override fun enableRegenerate() {
        binding.shareButton.isEnabled = true
    }

    override fun disableRegenerate() {
        binding.shareButton.isEnabled = false
    }

    override fun showRegenerateError() {
        val title = getString(R.string.regenerate_link_error_title)
        val msg = getString(R.string.regenerate_link_error_message)
        val btn = getString(R.string.regenerate_link_error_button)
        ErrorDialogFragment.newInstance(title, msg, btn, REGENERATE_REQUEST)
            .v3(supportFragmentManager, "REGENERATE_ERROR")
    }

    override fun showLoadError() {
        val title = getString(R.string.load_link_error_title)
        val msg = getString(R.string.load_link_error_message)
        val positive = getString(R.string.load_link_error_positive)
        val negative = getString(R.string.load_link_error_negative)
        GenericDialogFragment.newInstance(title, msg, positive, negative, LOAD_ERROR_REQUEST)
            .v3(supportFragmentManager, "LOAD_ERROR")
    }

    override fun showLoading() {
        binding.linkText.apply {
            val loadColor = ContextCompat.getColor(context, R.color.placeholder_text)
            setTextColor(loadColor)
            setText(getString(R.string.loading_link))
        }
    }

    override fun showProgress() {
        binding.progress.visibility = View.VISIBLE
    }

    override fun hideProgress() {
        // INVISIBLE rather than GONE keeps the progress view's space, so the layout does not shift
        // when loading ends.
        binding.progress.visibility = View.INVISIBLE
    }

    override fun dismiss() = finish()

    /**
     * Each call builds a new ShareLink and stores it in pageMetaHolder, replacing the previous
     * one; every tracked event goes through here.
     */
    override fun createShareLink(): ShareLink {
        val shareLink = ShareLink.create(this, "leaderboards")
        pageMetaHolder.setShareLink(shareLink)
        return shareLink
    }

    /**
     * Every primary clip change while this activity is registered is reported as a copied event.
     */
    override fun onPrimaryClipChanged() = presenter.trackEvent(InvitationAction.copied(createShareLink()))

    /**
     * The extra defaults to true, so intents built without it show the menu.
     */
    private fun shouldShowMenu() = intent.getBooleanExtra(SHOW_MENU, true)
}
