/*
 * Shows the player's invitation link and lets them share it, copy it or regenerate it. The
 * activity is the passive view of MyInvitationPresenter: it attaches in onCreate, detaches in
 * onDestroy, and forwards button, menu and dialog actions to the presenter. The presenter answers
 * through the show and hide methods, which update the link text, the share button and the refresh
 * menu item. Errors and the refresh confirmation go through dialog fragments whose answers come
 * back through request-code callbacks. While the screen is started, any clipboard change is
 * tracked, and getPageMeta supplies page metadata for each tracked event.
 */
package com.peltador.crossword.features.leaderboard.activity

import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.TextView
import androidx.core.app.ShareCompat
import androidx.core.content.ContextCompat
import com.peltador.games.integrations.analytics.base.events.leaderboard.ShareLinkInteraction
import com.peltador.crossword.base.tintDrawable
import com.peltador.crossword.features.leaderboard.R
import com.peltador.crossword.features.leaderboard.databinding.ActivityMyInvitationBinding
import com.peltador.crossword.features.leaderboard.dialog.SingleChoiceDialogFragment
import com.peltador.crossword.features.leaderboard.dialog.TwoChoiceDialogFragment
import com.peltador.crossword.features.leaderboard.presenter.MyInvitationPresenter
import com.peltador.crossword.integrations.et2.models.ET2PageMeta
import com.peltador.crossword.integrations.et2.models.PageMetaHolder
import com.peltador.crossword.integrations.et2.page.ET2PageLifecycleDelegate
import com.peltador.games.integrations.et2.provider.ET2View
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class MyInvitationActivity : Hilt_MyInvitationActivity(), MyInvitationPresenter.View,
    TwoChoiceDialogFragment.TwoChoiceDialogCallback, SingleChoiceDialogFragment.SingleChoiceDialogCallback, ET2View,
    ClipboardManager.OnPrimaryClipChangedListener {

    companion object {
        fun createIntent(context: Context): Intent {
            // Always asks for the options menu.
            return createIntentWithMenu(context, true)
        }

        fun createIntentWithMenu(context: Context, showMenu: Boolean): Intent {
            val intent = Intent(context, MyInvitationActivity::class.java)
            // shouldShowMenu reads this extra back and defaults to true when it is absent, so the
            // value decides both the menu and the toolbar's up icon.
            intent.putExtra("show_menu", showMenu)
            return intent
        }
    }

    private lateinit var binding: ActivityMyInvitationBinding

    @Inject
    lateinit var presenter: MyInvitationPresenter

    @Inject
    lateinit var pageMetaHolder: PageMetaHolder

    @Inject
    lateinit var et2PageLifecycleDelegate: ET2PageLifecycleDelegate

    /**
     * Whether the refresh item is enabled; hideLoading sets it to true and hideProgress sets it to
     * false, and it takes effect on the next onPrepareOptionsMenu.
     */
    private var menuItemEnabled = false

    /**
     * Lazy, so the system service is looked up only when onStart first registers the listener.
     */
    private val clipboardManager by lazy {
        getSystemService(CLIPBOARD_SERVICE) as ClipboardManager
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMyInvitationBinding.inflate(layoutInflater)
        setContentView(binding.root)
        if (resources.getBoolean(R.bool.portrait_only)) {
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }
        setupToolbar()
        binding.shareButton.setOnClickListener { onShareClicked(it) }
        et2PageLifecycleDelegate.attachToScreen(this, "leaderboards")
        // The presenter attaches last, so any view method it calls right away finds the binding,
        // the toolbar and the share listener already set up.
        presenter.attach(this)
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        if (shouldShowMenu()) {
            menuInflater.inflate(R.menu.my_invitation, menu)
        }
        // Returns true even when nothing was inflated, so the menu is still shown.
        return true
    }

    override fun onDestroy() {
        // Detaches before teardown so the presenter stops calling into this view.
        presenter.detach()
        super.onDestroy()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        val handled = when (item.itemId) {
            R.id.refresh_link -> {
                // Refresh only opens a confirmation dialog; regeneration happens in
                // onRefreshChoice.
                showRefreshDialog()
                true
            }
            android.R.id.home -> {
                finish()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
        return handled
    }

    override fun onPrepareOptionsMenu(menu: Menu): Boolean {
        super.onPrepareOptionsMenu(menu)
        // The refresh item exists only when the my_invitation menu was inflated; without this
        // check findItem would return null and the assignment would throw.
        if (shouldShowMenu()) {
            menu.findItem(R.id.refresh_link).isEnabled = menuItemEnabled
        }
        return true
    }

    override fun onPrimaryClipChanged() {
        // Fires for any change to the primary clip while the screen is started, not only for the
        // link, and each one is tracked as a link copy.
        presenter.trackEvent(ShareLinkInteraction.linkCopied(getPageMeta()))
    }

    override fun onStart() {
        super.onStart()
        // Registered only between onStart and onStop, so clipboard changes made while this screen
        // is hidden are not tracked.
        clipboardManager.addPrimaryClipChangedListener(this)
    }

    override fun onStop() {
        super.onStop()
        clipboardManager.removePrimaryClipChangedListener(this)
    }

    private fun onShareClicked(view: View) {
        // The click is tracked first; the presenter then replies through showShareUrl.
        presenter.trackEvent(ShareLinkInteraction.shareClicked(getPageMeta()))
        presenter.shareProfileUrl()
    }

    private fun setupToolbar() {
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        // Without the options menu, the up indicator is replaced by a tinted icon
        if (!shouldShowMenu()) {
            val upArrow = ContextCompat.getDrawable(this, R.drawable.ic_up_indicator)?.also {
                it.tintDrawable(
                    this,
                    com.peltador.crossword.designsystem.R.color.icon_tint
                )
            }
            supportActionBar?.setHomeAsUpIndicator(upArrow)
        }
        supportActionBar?.title = ""
    }

    override fun dismiss() {
        finish()
    }

    /**
     * Builds new metadata on each call and also stores it in the shared holder, so readers of the
     * holder see this screen's section.
     */
    override fun getPageMeta() = ET2PageMeta.ofActivitySection(this, "leaderboards").also {
        pageMetaHolder.pageMeta = it
    }

    override fun hideError() {
        binding.regeneratedMessage.visibility = View.INVISIBLE
    }

    override fun hideLoading() {
        // Enables refresh and calls invalidateOptionsMenu, which reruns onPrepareOptionsMenu to
        // apply the flag.
        menuItemEnabled = true
        invalidateOptionsMenu()
    }

    override fun hideProgress() {
        // Disables refresh while a progress operation runs.
        menuItemEnabled = false
        invalidateOptionsMenu()
    }

    private fun shouldShowMenu(): Boolean {
        return intent.getBooleanExtra("show_menu", true)
    }

    override fun showContent() {
        binding.shareButton.isEnabled = true
    }

    override fun showFetchError() {
        val title = getString(R.string.load_error_title)
        val message = getString(R.string.load_error_message)
        val confirmMessage = getString(R.string.load_error_confirm)
        val cancelMessage = getString(R.string.load_error_cancel)
        // The answer comes back with REQUEST_CODE_LOAD_ERROR; onPositiveChoice maps that code to
        // presenter.dismissView.
        TwoChoiceDialogFragment.newInstance(
            title,
            message,
            confirmMessage,
            cancelMessage,
            REQUEST_CODE_LOAD_ERROR
        )
            .show(supportFragmentManager, "LOAD_ERROR")
    }

    private fun showRefreshDialog() {
        val title = getString(R.string.refresh_dialog_title)
        val message = getString(R.string.refresh_dialog_message)
        val confirmMessage = getString(R.string.refresh_dialog_confirm)
        val cancelMessage = getString(R.string.refresh_dialog_cancel)
        // The answer comes back with REQUEST_CODE_REFRESH_DIALOG, which onRefreshChoice turns into
        // a tracked regeneration.
        TwoChoiceDialogFragment.newInstance(
            title,
            message,
            confirmMessage,
            cancelMessage,
            REQUEST_CODE_REFRESH_DIALOG
        )
            .show(supportFragmentManager, "REFRESH_DIALOG")
    }

    override fun showLoading() {
        binding.invitationLink.apply {
            // Placeholder text and colour stay until showUrl replaces them.
            text = getString(R.string.invitation_link_loading)
            setTextColor(ContextCompat.getColor(context, R.color.invitation_link_placeholder_text))
        }
    }

    override fun showProgress() {
        binding.shareButton.isEnabled = false
    }

    override fun showRegenerateError() {
        val title = getString(R.string.regenerate_error_title)
        val message = getString(R.string.regenerate_error_message)
        val confirmMessage = getString(R.string.regenerate_error_confirm)
        SingleChoiceDialogFragment.newInstance(
            title,
            message,
            confirmMessage,
            REQUEST_CODE_REGENERATE_ERROR
        ).show(supportFragmentManager, "REGENERATE_ERROR")
    }

    override fun showRegenerateSuccess() {
        binding.regeneratedMessage.visibility = View.VISIBLE
    }

    override fun showShareUrl(url: String) {
        val text = getString(R.string.share_invitation_text, url)
        // A chooser wraps the plain-text share, so the user picks the target app each time.
        val intent = ShareCompat.IntentBuilder(this)
            .setType("text/plain")
            .setText(text)
            .setSubject(getString(R.string.share_invitation_subject))
            .setChooserTitle(R.string.share_invitation_chooser_title)
            .createChooserIntent()
        // Verify the intent will resolve to at least one activity
        if (intent.resolveActivity(packageManager) != null) {
            startActivity(intent)
        }
    }

    override fun showRegenerating() {
        binding.invitationLink.apply {
            setTextColor(ContextCompat.getColor(context, R.color.invitation_link_placeholder_text))
            text = getString(R.string.invitation_link_regenerating)
        }
    }

    override fun showUrl(url: String) {
        binding.invitationLink.apply {
            setText(url, TextView.BufferType.EDITABLE)
            setTextColor(ContextCompat.getColor(context, R.color.invitation_link_text))
        }
    }

    override fun onChoiceSelected(requestCode: Int) {
    }

    override fun onPositiveChoice(requestCode: Int, extras: Bundle) {
        // Dispatches on the number alone: code 1 calls showProfileUrl, code 2 calls dismissView,
        // and any other code is ignored.
        when (requestCode) {
            REQUEST_CODE_REGENERATE_ERROR -> {
                presenter.showProfileUrl()
            }
            REQUEST_CODE_LOAD_ERROR -> {
                presenter.dismissView()
            }
        }
    }

    override fun onRefreshChoice(requestCode: Int, extras: Bundle) {
        // Code 1 tracks the refresh and regenerates the URL, code 2 fetches it again, and any
        // other code does nothing.
        when (requestCode) {
            REQUEST_CODE_REFRESH_DIALOG -> {
                presenter.trackEvent(ShareLinkInteraction.refreshClicked(getPageMeta()))
                presenter.regenerateUrl()
            }
            REQUEST_CODE_DISMISS_ERROR -> {
                presenter.fetchUrl()
            }
        }
    }
}
