/*
 * Builds the account settings screen as a bottom sheet whose content is created in setupDialog
 * rather than in a fragment view. That method opens the sheet fully expanded, gets the view model,
 * inflates the binding, observes three view-model streams, refreshes the model, hands it the purr
 * state, wires every menu item to an IndexedClickListener and finally starts page tracking. The
 * view model must exist before the observers are attached, and the binding must be inflated before
 * any listener is set or any content view is installed. The binding is shared with onDestroyView,
 * which clears it.
 */
package com.peltador.games.core.view

import android.app.Dialog
import dagger.hilt.android.AndroidEntryPoint
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.peltador.android.eventtracker.pagetracker.scope.ET2SimpleScope
import com.peltador.android.eventtracker.pagetracker.scope.ET2SimpleScope.Companion.launchPageTracking
import com.peltador.crossword.R
import com.peltador.games.core.activity.ProductLandingActivityLaunchHelper
import com.peltador.games.core.databinding.AccountSettingsBottomSheetBinding
import com.peltador.games.core.viewmodel.AccountSettingsViewModel
import com.peltador.games.integrations.et2.compose.GamesEventAsset
import com.peltador.subauth.ui.api.PurrUIClientAPI
import com.peltador.subauth.ui.purr.PurrUIManager
import java.time.LocalDate
import javax.inject.Inject
import kotlinx.coroutines.launch
import unnamed.IndexedClickListener
import unnamed.IndexedObserverFunction

@AndroidEntryPoint(BottomSheetDialogFragment::class)
class AccountSettingsBottomSheet : Hilt_AccountSettingsBottomSheet() {

    /**
     * Nullable because onDestroyView drops it, so every later access goes through ?. and does
     * nothing once the view is gone.
     */
    var binding: AccountSettingsBottomSheetBinding? = null
    /**
     * Assigned only in setupDialog; reading it before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var viewModel: AccountSettingsViewModel

    @Inject
    lateinit var purrUIClientAPI: PurrUIClientAPI

    @Inject
    lateinit var appRatingIntent: Intent

    @Inject
    lateinit var productLandingActivityLaunchHelper: ProductLandingActivityLaunchHelper

    /**
     * Used only to build the view model in setupDialog.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Drives the settings page tracking started at the end of setupDialog.
     */
    @Inject
    lateinit var et2Scope: ET2SimpleScope

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the inflated views so this fragment no longer holds them after its view is
        // destroyed.
        binding = null
    }

    override fun setupDialog(dialog: Dialog, style: Int) {
        super.setupDialog(dialog, style)
        (dialog as BottomSheetDialog).behavior.apply {
            // Expanded with skipCollapsed set, the sheet opens at full height, and a drag down
            // hides it instead of stopping at the peek height.
            state = BottomSheetBehavior.STATE_EXPANDED
            skipCollapsed = true
        }

        // Scoped to this fragment's ViewModelStore, so the same instance comes back while that
        // store lives.
        viewModel = ViewModelProvider(this, viewModelFactory).get(AccountSettingsViewModel::class)
        binding = AccountSettingsBottomSheetBinding.inflate(LayoutInflater.from(context)).apply {
            privacyPolicy.text = getString(R.string.settings_copyright, LocalDate.now().year)
        }

        // Each of the three streams is observed with this fragment as lifecycle owner and its own
        // index, so updates arrive only while the fragment is at least started.
        viewModel.accountState().observe(this, Observer(IndexedObserverFunction(this, 0)))

        viewModel.subscriptionState().observe(this, Observer(IndexedObserverFunction(this, 1)))

        viewModel.entitlementsState().observe(this, Observer(IndexedObserverFunction(this, 2)))

        // Called after the observers are attached, so the states it produces reach them.
        viewModel.refresh()
        // The injected PurrUIClientAPI must be a PurrUIManager; any other implementation makes
        // this cast throw ClassCastException.
        viewModel.bindPurrState((purrUIClientAPI as PurrUIManager).purrState)

        binding?.apply {
            // Listeners differ only in the index passed with this fragment, so two items given the
            // same index would get the same handling.
            myAccount.setOnClickListener(IndexedClickListener(this@AccountSettingsBottomSheet, 0))
            modifyGamesDetails.setOnClickListener(IndexedClickListener(this@AccountSettingsBottomSheet, 17))
            logoutMenuItem.setOnClickListener(IndexedClickListener(this@AccountSettingsBottomSheet, 18))
            cancelMenuItem.setOnClickListener(IndexedClickListener(this@AccountSettingsBottomSheet, 1))
            helpMenuItem.setOnClickListener(IndexedClickListener(this@AccountSettingsBottomSheet, 2))
            puzzlePreferencesMenuItem.setOnClickListener(IndexedClickListener(this@AccountSettingsBottomSheet, 3))
            notificationsMenuItem.setOnClickListener(IndexedClickListener(this@AccountSettingsBottomSheet, 4))
            feedbackMenuItem.setOnClickListener(IndexedClickListener(this@AccountSettingsBottomSheet, 5))
            privacySettingsMenuItem.setOnClickListener(IndexedClickListener(this@AccountSettingsBottomSheet, 6))
            rateAppMenuItem.setOnClickListener(IndexedClickListener(this@AccountSettingsBottomSheet, 7))
            emailSubscriptionMenuItem.setOnClickListener(IndexedClickListener(this@AccountSettingsBottomSheet, 8))
            redeemPromotionCodeTv.setOnClickListener(IndexedClickListener(this@AccountSettingsBottomSheet, 11))
            termsOfServiceMenuItem.setOnClickListener(IndexedClickListener(this@AccountSettingsBottomSheet, 12))
            aboutMenuItem.setOnClickListener(IndexedClickListener(this@AccountSettingsBottomSheet, 13))
            closeButton.setOnClickListener(IndexedClickListener(this@AccountSettingsBottomSheet, 14))

            // Only when the isDebug boolean resource is true is the debug section shown and its
            // two items given listeners; otherwise they keep their layout state and no click
            // handling.
            if (resources.getBoolean(R.bool.isDebug)) {
                debugSection.visibility = View.VISIBLE
                remixCheatMenuItem.setOnClickListener(IndexedClickListener(this@AccountSettingsBottomSheet, 15))
                legacyStatsMenuItem.setOnClickListener(IndexedClickListener(this@AccountSettingsBottomSheet, 16))
            }
        }
        // Binding was just assigned above, so the let always installs the inflated root as the
        // dialog's content here.
        binding?.let { dialog.setContentView(it.root) }

        // The launch passes its own CoroutineScope to the tracker, so tracking is cancelled when
        // this fragment's lifecycle is destroyed.
        lifecycleScope.launch {
            et2Scope.launchPageTracking(GamesEventAsset.SettingsPage, this)
        }
    }
}
