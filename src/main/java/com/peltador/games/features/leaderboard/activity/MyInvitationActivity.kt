/*
 * Shows the user's invitation link, lets them share it through a system chooser and, from a
 * toolbar item, ask for it to be refreshed after confirming in a dialog. The presenter drives the
 * screen through the View callbacks: loading state, link or error text, dialogs and enabling share
 * controls. Dialog answers come back through onPositiveChoice and onNegativeChoice, keyed by the
 * request code each dialog was created with. The presenter is attached at the end of onCreate and
 * detached in onDestroy, and the clipboard listener is active only between onStart and onStop. A
 * launch-intent extra decides whether the refresh menu is shown and which up icon the toolbar
 * uses.
 */
package com.peltador.games.features.leaderboard.activity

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
import com.peltador.games.base.applyTint
import com.peltador.games.features.leaderboard.R
import com.peltador.games.features.leaderboard.databinding.ActivityMyInvitationBinding
import com.peltador.games.features.leaderboard.dialog.SingleChoiceDialogFragment
import com.peltador.games.features.leaderboard.dialog.TwoChoiceDialogFragment
import com.peltador.games.features.leaderboard.presenter.MyInvitationPresenter
import com.peltador.games.integrations.analytics.base.events.leaderboard.ShareLinkInteraction
import com.peltador.games.integrations.et2.models.ET2PageMeta
import com.peltador.games.integrations.et2.models.PageMetaHolder
import com.peltador.games.integrations.et2.page.ET2PageLifecycleDelegate
import com.peltador.games.integrations.et2.provider.ET2View
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * Acts as the presenter's view, the receiver for both dialog kinds, the analytics page-meta source
 * and a clipboard listener, all at once.
 */
@AndroidEntryPoint
class MyInvitationActivity :
    Hilt_MyInvitationActivity(),
    MyInvitationPresenter.View,
    TwoChoiceDialogFragment.TwoChoiceDialogCallback,
    SingleChoiceDialogFragment.SingleChoiceDialogCallback,
    ET2View,
    ClipboardManager.OnPrimaryClipChangedListener {

    @Inject
    lateinit var presenter: MyInvitationPresenter

    @Inject
    lateinit var pageMetaHolder: PageMetaHolder

    @Inject
    lateinit var et2PageLifecycleDelegate: ET2PageLifecycleDelegate

    /**
     * Assigned in onCreate before the presenter is attached, so the presenter's view callbacks can
     * safely reach it; touching it earlier throws.
     */
    private lateinit var binding: ActivityMyInvitationBinding

    /**
     * Resolved on first use, which is the first onStart.
     */
    private val clipboardManager: ClipboardManager by lazy {
        getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
    }

    /**
     * Read by onPrepareOptionsMenu; starts false, so the refresh item stays disabled until the
     * presenter calls enableShareMenu.
     */
    private var menuEnabled = false

    /**
     * Records the share event with freshly built page meta before handing control to the
     * presenter.
     */
    private fun onShareClicked(view: View) {
        presenter.trackInteraction(ShareLinkInteraction.shareLink(createPageMeta()))
        presenter.onShareClicked()
    }

    /**
     * CALLBACK_REFRESH is returned with the user's answer, so onPositiveChoice and
     * onNegativeChoice can tell this dialog apart from the load-error one.
     */
    private fun showRefreshDialog() {
        val title = getString(R.string.refresh_dialog_title)
        val message = getString(R.string.refresh_dialog_message)
        val positive = getString(R.string.refresh_dialog_positive)
        val negative = getString(R.string.refresh_dialog_negative)

        TwoChoiceDialogFragment.newInstance(
            title,
            message,
            positive,
            negative,
            CALLBACK_REFRESH
        ).show(supportFragmentManager, REFRESH_DIALOG_TAG)
    }

    /**
     * Selections reported through this callback are ignored, whatever the request code.
     */
    override fun onChoiceSelected(requestCode: Int) {}

    /**
     * Request codes not listed fall through and do nothing.
     */
    override fun onPositiveChoice(requestCode: Int, extras: Bundle) {
        when (requestCode) {
            CALLBACK_REFRESH -> presenter.onRefreshPositiveChoice()
            CALLBACK_LOAD_ERROR_DIALOG -> presenter.onLoadErrorPositiveChoice()
        }
    }

    override fun onNegativeChoice(requestCode: Int, extras: Bundle) {
        when (requestCode) {
            // Only the negative answer to the refresh dialog records a refreshLink event; the
            // positive answer goes straight to the presenter.
            CALLBACK_REFRESH -> {
                presenter.trackInteraction(ShareLinkInteraction.refreshLink(createPageMeta()))
                presenter.onRefreshNegativeChoice()
            }

            CALLBACK_LOAD_ERROR_DIALOG -> presenter.onLoadErrorNegativeChoice()
        }
    }

    override fun showLoading() {
        binding.loadingIndicator.visibility = View.VISIBLE
    }

    override fun hideLoading() {
        // INVISIBLE keeps the indicator's layout space, so surrounding views do not shift when
        // loading ends.
        binding.loadingIndicator.visibility = View.INVISIBLE
    }

    override fun showErrorMessage() {
        // The message colour set here stays until showLink resets it.
        binding.linkText.setText(getString(R.string.invitation_link_error))
        binding.linkText.setTextColor(
            ContextCompat.getColor(
                binding.linkText.context,
                R.color.invitation_link_message_text
            )
        )
    }

    override fun showLink(url: String) {
        // The colour is reset to the link colour because showErrorMessage and showEmptyState leave
        // the message colour behind.
        binding.linkText.setText(url, TextView.BufferType.EDITABLE)
        binding.linkText.setTextColor(
            ContextCompat.getColor(
                binding.linkText.context,
                R.color.invitation_link_text
            )
        )
    }

    override fun enableShareButton() {
        binding.shareButton.isEnabled = true
    }

    override fun disableShareButton() {
        binding.shareButton.isEnabled = false
    }

    /**
     * Finishing leads to onDestroy, which detaches the presenter.
     */
    override fun dismiss() {
        finish()
    }

    // Any clipboard change while the screen is started is reported as a copied link.
    override fun onPrimaryClipChanged() {
        presenter.trackInteraction(ShareLinkInteraction.copyLink(createPageMeta()))
    }

    override fun shareInvitation(url: String) {
        val textToShare = getString(R.string.invitation_share_text, url)

        // The chooser carries plain text with the URL placed into the share string, plus a subject
        // for apps that use one.
        val shareIntent = ShareCompat.IntentBuilder(this)
            .setType("text/plain")
            .setText(textToShare)
            .setSubject(getString(R.string.invitation_share_subject))
            .setChooserTitle(R.string.invitation_share_chooser_title)
            .createChooserIntent()
        // If no activity can handle the chooser, nothing happens instead of startActivity
        // throwing.
        if (shareIntent.resolveActivity(packageManager) != null) {
            startActivity(shareIntent)
        }
    }

    /**
     * Uses its own tag and request code so its answers reach the presenter's load-error handlers,
     * not the refresh ones.
     */
    override fun showLoadError() {
        val title = getString(R.string.load_error_dialog_title)
        val message = getString(R.string.load_error_dialog_message)
        val positive = getString(R.string.load_error_dialog_positive)
        val negative = getString(R.string.load_error_dialog_negative)

        TwoChoiceDialogFragment.newInstance(
            title,
            message,
            positive,
            negative,
            CALLBACK_LOAD_ERROR_DIALOG
        ).show(supportFragmentManager, LOAD_ERROR_TAG)
    }

    /**
     * Same message colour as the error state, but with the empty-link text.
     */
    override fun showEmptyState() {
        binding.linkText.setTextColor(
            ContextCompat.getColor(
                binding.linkText.context,
                R.color.invitation_link_message_text
            )
        )
        binding.linkText.setText(getString(R.string.invitation_link_empty))
    }

    /**
     * A single-button dialog; its callback goes to onChoiceSelected, which takes no action.
     */
    override fun showRegenerateErrorDialog() {
        val title = getString(R.string.regenerate_error_dialog_title)
        val message = getString(R.string.regenerate_error_dialog_message)
        val positive = getString(R.string.regenerate_error_dialog_button)

        SingleChoiceDialogFragment.newInstance(
            title,
            message,
            positive,
            CALLBACK_REGENERATE_ERROR_DIALOG
        ).show(supportFragmentManager, REGENERATE_ERROR_TAG)
    }

    /**
     * Builds new meta for the "leaderboards" page on every call and also pushes it into
     * pageMetaHolder, so each tracked event updates the shared holder as a side effect.
     */
    override fun createPageMeta(): ET2PageMeta {
        return ET2PageMeta.create(this, "leaderboards").apply { pageMetaHolder.update(this) }
    }

    /**
     * invalidateOptionsMenu makes the system call onPrepareOptionsMenu again, which reads
     * menuEnabled.
     */
    override fun enableShareMenu() {
        menuEnabled = true
        invalidateOptionsMenu()
    }

    override fun disableShareMenu() {
        menuEnabled = false
        invalidateOptionsMenu()
    }

    /**
     * The binding must exist before the toolbar, click listener and presenter use it, so the
     * presenter is attached last.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMyInvitationBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // A boolean resource that, when true, locks this screen to portrait.
        val isTabletPortrait = resources.getBoolean(R.bool.lock_portrait)
        if (isTabletPortrait) {
            // The resources ask for this screen to stay in portrait.
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }

        setupToolbar()
        binding.shareButton.setOnClickListener(::onShareClicked)
        // Uses the same page name as createPageMeta.
        et2PageLifecycleDelegate.attach(this, "leaderboards")
        presenter.attachView(this)
    }

    override fun onStart() {
        super.onStart()
        // Paired with the removal in onStop, so copies made while the screen is stopped are not
        // tracked.
        clipboardManager.addPrimaryClipChangedListener(this)
    }

    override fun onStop() {
        super.onStop()
        clipboardManager.removePrimaryClipChangedListener(this)
    }

    /**
     * When the menu is hidden, the default up arrow is replaced by a tinted home indicator; the
     * title is blanked in both cases.
     */
    private fun setupToolbar() {
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        if (!shouldShowMenu()) {
            val drawable = ContextCompat.getDrawable(this, R.drawable.ic_home_indicator)?.apply {
                applyTint(this@MyInvitationActivity, com.peltador.games.designsystem.R.color.toolbar_icon_tint)
            }
            supportActionBar?.setHomeAsUpIndicator(drawable)
        }
        supportActionBar?.title = ""
    }

    /**
     * Defaults to true when the extra is missing.
     */
    private fun shouldShowMenu(): Boolean {
        return intent.getBooleanExtra(KEY_SHOW_MENU, true)
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        // Returning true even when nothing is inflated still lets the menu be displayed, just
        // empty.
        if (shouldShowMenu()) {
            menuInflater.inflate(R.menu.menu_my_invitation, menu)
        }
        return true
    }

    override fun onPrepareOptionsMenu(menu: Menu): Boolean {
        super.onPrepareOptionsMenu(menu)
        // Without this guard, findItem would find no item in an uninflated menu and setting
        // isEnabled would throw.
        if (shouldShowMenu()) {
            menu
                .findItem(R.id.action_refresh)
                .isEnabled = menuEnabled
        }
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.action_refresh -> {
                showRefreshDialog()
                true
            }
            // The up button simply finishes this activity.
            android.R.id.home -> {
                finish()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    /**
     * Detaching before super.onDestroy stops the presenter from calling back into a destroyed
     * view.
     */
    override fun onDestroy() {
        presenter.detachView()
        super.onDestroy()
    }

    companion object {

        /**
         * Request codes passed to the dialogs and matched in the choice callbacks.
         */
        private const val CALLBACK_REFRESH = 1
        private const val CALLBACK_LOAD_ERROR_DIALOG = 2
        private const val CALLBACK_REGENERATE_ERROR_DIALOG = 1
        /**
         * Written by createLaunchIntentWithMenu and read by shouldShowMenu.
         */
        private const val KEY_SHOW_MENU = "show_menu"
        private const val REFRESH_DIALOG_TAG = "REFRESH_DIALOG"
        private const val LOAD_ERROR_TAG = "LOAD_ERROR"
        private const val REGENERATE_ERROR_TAG = "REGENERATE_ERROR"

        /**
         * Passing false hides the refresh menu and swaps the up icon for the tinted home
         * indicator.
         */
        @Suppress("MemberVisibilityCanBePrivate")
        fun createLaunchIntentWithMenu(context: Context, showMenu: Boolean): Intent {
            return Intent(context, MyInvitationActivity::class.java).apply {
                putExtra(KEY_SHOW_MENU, showMenu)
            }
        }

        /**
         * Shows the menu, matching the default used when the extra is absent.
         */
        fun createLaunchIntent(context: Context): Intent {
            return createLaunchIntentWithMenu(context, true)
        }
    }
}
