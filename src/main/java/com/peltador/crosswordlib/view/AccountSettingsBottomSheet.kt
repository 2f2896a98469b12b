package com.peltador.crosswordlib.view

import android.app.Dialog
import android.content.Intent
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.widget.Toast
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.peltador.android.compliance.purr.ui.PurrUIClientAPI
import com.peltador.android.devsettings.home.DevSettingsActivity
import com.peltador.android.eventtracker.pagetracker.scope.ET2SimpleScope
import com.peltador.android.logging.NYTLogger
import com.peltador.games.integrations.et2.compose.GamesEventAsset
import com.peltador.games.integrations.push.ui.settings.PushSettingsActivity
import com.peltador.crosswordlib.R
import com.peltador.games.core.activity.AboutActivity
import com.peltador.crosswordlib.activity.AnalyticsLoggerActivity
import com.peltador.games.core.activity.ProductLandingActivityLaunchHelper
import com.peltador.crosswordlib.activity.ProductLandingReferringSource
import com.peltador.games.core.databinding.AccountSettingsBottomSheetBinding
import com.peltador.crosswordlib.util.LaunchUtil
import com.peltador.crosswordlib.viewmodel.AccountSettingsViewModel
import dagger.hilt.android.AndroidEntryPoint
import java.time.LocalDate
import javax.inject.Inject
import kotlinx.coroutines.launch

@AndroidEntryPoint
class AccountSettingsBottomSheet : Hilt_AccountSettingsBottomSheet() {

    companion object

    @Inject
    lateinit var et2Scope: ET2SimpleScope

    /**
     * Started unchanged by openAppRating. This sheet never changes its data or flags.
     */
    @Inject
    lateinit var appRatingIntent: Intent

    @Inject
    lateinit var productLandingActivityLaunchHelper: ProductLandingActivityLaunchHelper

    @Inject
    lateinit var purrUIClientAPI: PurrUIClientAPI

    /**
     * Used once in setupDialog to build an AccountSettingsViewModel scoped to this fragment.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Assigned in setupDialog. observeViewModel and every click handler read it, so none of them
     * may run before setupDialog.
     */
    private lateinit var viewModel: AccountSettingsViewModel

    /**
     * Nullable so that every use can go through ?. and becomes a no-op once onDestroyView has
     * cleared it.
     */
    private var binding: AccountSettingsBottomSheetBinding? = null

    private fun setCopyrightYear() {
        // Reads the year from the device clock each time the sheet is set up and passes it as the
        // integer argument of the format string.
        binding?.addressAction?.text = getString(R.string.copyright_year_format, LocalDate.now().year)
    }

    private fun setupClickListeners() {
        binding?.apply {
            // Each listener forwards to one private handler below, so a view keeps exactly one
            // action however it is labelled.
            emailIcon.setOnClickListener { hideSheet() }
            billingValue.setOnClickListener { onFeedbackClick() }
            subscribeMenuItem.setOnClickListener { openProductLanding() }
            billingAction.setOnClickListener { openPurrUi() }
            supportValue.setOnClickListener { onRestoreClick() }
            loginMenuItem.setOnClickListener { onManageSubscriptionClick() }
            billingHint.setOnClickListener { openPushSettings() }
            supportLabel.setOnClickListener { openAppRating() }
            cancelSubscriptionMenuItem.setOnClickListener { openWebLink() }
            planContainer.setOnClickListener { onSignInClick() }
            planLabel.setOnClickListener { onHelpClick() }
            addressHint.setOnClickListener { onSwitchAccountClick() }
            logoutMenuItem.setOnClickListener { onSignOutClick() }
            headerLabel.setOnClickListener { openAbout() }

            // If the resource flag is false, debugContainer keeps its layout visibility and the
            // two debug views get no listeners.
            if (resources.getBoolean(R.bool.show_debug_settings)) {
                // show debug and developer settings items
                debugContainer.visibility = View.VISIBLE
                devSettingsLabel.setOnClickListener { openDevSettings() }
                phoneHint.setOnClickListener { openAnalyticsLogger() }
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops view references after super has torn down the view. Callbacks that arrive later
        // then find a null binding and skip their work.
        binding = null
    }

    private fun observeViewModel() {
        // The fragment itself is the lifecycle owner here. The four branches cover every
        // combination of isSubscribed and isLoggedIn. Only the two logged-out branches make
        // phoneContainer clickable, and both of their handlers call manageSubscription.
        viewModel.userEntitlements.observe(
            this
        ) { entitlements ->
            binding?.apply {
                // set account type state
                if (entitlements.isSubscribed && entitlements.isLoggedIn) {
                    // valid Games subscription
                    phoneValue.text = getString(R.string.account_type_subscribed)
                    phoneLabel.text = entitlements.email
                    accountTypeButton.visibility = View.GONE
                    phoneContainer.isClickable = false
                } else if (entitlements.isSubscribed && !entitlements.isLoggedIn) {
                    // subscribed, but not logged in
                    phoneValue.text = getString(R.string.account_type_subscribed)
                    phoneLabel.text = getString(R.string.account_email_logged_out)
                    accountTypeButton.visibility = View.VISIBLE
                    phoneContainer.setOnClickListener { openSubscriptionPage() }
                } else if (!entitlements.isSubscribed && entitlements.isLoggedIn) {
                    // logged in, but no valid Games subscription
                    phoneValue.text = getString(R.string.account_type_not_subscribed)
                    phoneLabel.text = entitlements.email
                    accountTypeButton.visibility = View.GONE
                    phoneContainer.isClickable = false
                } else {
                    // logged out, no valid subscription
                    phoneValue.text = getString(R.string.account_type_not_subscribed)
                    phoneLabel.text = getString(R.string.account_email_logged_out)
                    accountTypeButton.visibility = View.VISIBLE
                    phoneContainer.setOnClickListener { openSubscriptionPageFallback() }
                }

                // cancel subscription only for subscribers with a store subscription
                cancelSubscriptionMenuItem.visibility =
                    if (entitlements.isSubscribed && entitlements.isStoreSubscription)
                        // Example: isSubscribed true with isStoreSubscription false gives GONE,
                        // and so does a store subscription while isSubscribed is false.
                        View.VISIBLE else View.GONE

                // set subscribe and login visibility
                subscribeMenuItem.visibility = if (!entitlements.isSubscribed) View.VISIBLE else View.GONE
                // Login and logout use opposite tests on isLoggedIn, so exactly one of them is
                // visible. Subscribe shows only while isSubscribed is false.
                loginMenuItem.visibility = if (!entitlements.isLoggedIn) View.VISIBLE else View.GONE

                // set logout visibility
                logoutMenuItem.visibility = if (entitlements.isLoggedIn) View.VISIBLE else View.GONE
            }
        }

        viewModel.restoreCompleted.observe(
            this
        ) { payload ->
            payload.handle {
                // The toast text is a literal, not a string resource, so it is not localized.
                Toast.makeText(context, "Purchase restore complete", Toast.LENGTH_LONG).show()
                NYTLogger.d("Restored Purchases")
            }
        }

        viewModel.restoreError.observe(
            this
        ) { payload ->
            payload.handle { throwable ->
                Toast.makeText(context, "Purchase restore failed", Toast.LENGTH_LONG).show()
                // The throwable from the restore-error payload goes to the logger together with
                // the message.
                NYTLogger.error(throwable, "Error when restoring purchases")
            }
        }
    }

    override fun setupDialog(dialog: Dialog, style: Int) {
        super.setupDialog(dialog, style)

        (dialog as BottomSheetDialog).behavior.apply {
            // The sheet opens fully expanded. isHideable must be true, or hideSheet could not move
            // it to STATE_HIDDEN.
            state = BottomSheetBehavior.STATE_EXPANDED
            isHideable = true
        }

        // instantiate view model
        viewModel = ViewModelProvider(this, viewModelFactory).get(AccountSettingsViewModel::class.java)

        // instantiate binding
        binding = AccountSettingsBottomSheetBinding.inflate(
            LayoutInflater.from(context),
            null,
            false
        )

        // set copyright year on binding
        setCopyrightYear()

        // set up observers
        observeViewModel()

        // force a refresh of client entitlements
        viewModel.refresh()

        // set purr client reference on view model
        viewModel.setPurrClient(purrUIClientAPI.purrClient)

        // set up click listeners
        setupClickListeners()

        // set binding root as dialog content view
        binding?.root?.let { dialog.setContentView(it) }

        // record ET2 page view
        lifecycleScope.launch {
            // Runs in a coroutine on the fragment's lifecycleScope and passes that coroutine's own
            // scope to the tracker, so the recording work is cancelled with the fragment.
            et2Scope.recordPageView(GamesEventAsset.SettingsPage, coroutineScope = this)
        }
    }

    /**
     * Hides the sheet through its behavior instead of calling dismiss. It relies on the cast and
     * the isHideable setting made in setupDialog.
     */
    private fun hideSheet() {
        (dialog as BottomSheetDialog).behavior.state = BottomSheetBehavior.STATE_HIDDEN
    }

    private fun openWebLink() {
        // An ACTION_VIEW intent with the cancel URL from resources, limited by setPackage to the
        // package also taken from resources. If no activity in that package handles it,
        // startActivity throws ActivityNotFoundException.
        val clickIntent = Intent(Intent.ACTION_VIEW).setData(Uri.parse(getString(R.string.cancel_subscription_url)))
        clickIntent.setPackage(getString(R.string.cancel_subscription_package))
        startActivity(clickIntent)
    }

    private fun onSignInClick() {
        // Sign-in needs an Activity, so requireActivity throws if the fragment is detached.
        viewModel.signIn(requireActivity())
    }

    private fun onHelpClick() {
        LaunchUtil.openUrlResource(requireContext(), R.string.help_url)
    }

    private fun onSwitchAccountClick() {
        viewModel.switchAccount(requireActivity())
    }

    private fun onSignOutClick() {
        viewModel.signOut()
    }

    private fun openAbout() {
        requireContext().apply {
            startActivity(AboutActivity.createIntent(this))
        }
    }

    private fun openDevSettings() {
        val intent = Intent(requireContext(), DevSettingsActivity::class.java)
        // Started from the context rather than the fragment, so the launch does not go through the
        // fragment's own startActivity.
        requireContext().startActivity(intent)
    }

    private fun openAnalyticsLogger() {
        AnalyticsLoggerActivity.start(requireContext())
    }

    private fun onFeedbackClick() {
        LaunchUtil.openUrl(requireContext(), getString(R.string.feedback_url))
    }

    private fun openProductLanding() {
        requireContext().run {
            startActivity(
                productLandingActivityLaunchHelper.createIntent(
                    this,
                    ProductLandingReferringSource.SETTINGS
                )
            )
        }
    }

    private fun openPurrUi() {
        requireContext().run {
            startActivity(purrUIClientAPI.createIntent(this))
        }
    }

    private fun onRestoreClick() {
        viewModel.restorePurchases()
    }

    private fun onManageSubscriptionClick() {
        // The two !! throw NullPointerException when et2Scope.page or its pageContext is null.
        viewModel.manageSubscription(
            requireActivity(),
            et2Scope.page?.pageContext!!
        )
    }

    private fun openSubscriptionPage() {
        // Same call and the same null rule as onManageSubscriptionClick. It is used by the
        // subscribed but logged-out phoneContainer state.
        viewModel.manageSubscription(
            requireActivity(),
            et2Scope.page?.pageContext!!
        )
    }

    private fun openSubscriptionPageFallback() {
        // Same call as openSubscriptionPage. It is reached from the logged-out, unsubscribed
        // phoneContainer state.
        viewModel.manageSubscription(
            requireActivity(),
            et2Scope.page?.pageContext!!
        )
    }

    private fun openPushSettings() {
        requireContext().run {
            startActivity(PushSettingsActivity.createIntent(this))
        }
    }

    private fun openAppRating() {
        // Launches the injected intent from the context exactly as Hilt supplied it.
        requireContext().startActivity(appRatingIntent)
    }
}
