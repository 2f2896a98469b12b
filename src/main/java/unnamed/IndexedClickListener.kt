package unnamed

import android.content.Intent
import android.net.Uri
import android.view.View

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.peltador.android.bugreporting.BugReportingActivity
import com.peltador.android.devsettings.home.DevSettingsActivity
import com.peltador.crossword.R
import com.peltador.games.core.activity.AboutActivity
import com.peltador.games.core.activity.AnalyticsLoggerActivity
import com.peltador.games.core.activity.ThemeSettingsActivity
import com.peltador.games.core.util.LaunchUtil
import com.peltador.games.core.view.AccountSettingsBottomSheet
import com.peltador.games.integrations.push.ui.settings.PushSettingsActivity
import com.peltador.subauth.ui.purr.privacysettings.PrivacySettingsActivity

/**
 * Click handler for the account settings sheet; [kind] is the index the sheet gives each row (and
 * 9 and 10 the upgrade button, as IndexedObserverFunction sets it).
 */
class IndexedClickListener(
    val target: AccountSettingsBottomSheet,
    val kind: Int,
) : View.OnClickListener {
    /**
     * The value of kind selects which settings row action runs. Any value without its own branch
     * opens the product landing screen.
     */
    override fun onClick(v: View?) {
        when (kind) {
            17 -> {
                LaunchUtil.openUrl(
                    target.requireContext(),
                    target.getString(R.string.settings_manage_account_url),
                )
            }

            16 -> {
                target.requireContext().let {
                    it.startActivity(
                        Intent(
                            it,
                            AnalyticsLoggerActivity::class.java,
                        ),
                    )
                }
            }

            15 -> {
                target.requireContext().let {
                    it.startActivity(
                        Intent(
                            it,
                            DevSettingsActivity::class.java,
                        ),
                    )
                }
            }

            13 -> {
                target.requireContext().startActivity(
                    Intent(
                        target.requireContext(),
                        AboutActivity::class.java,
                    ),
                )
            }

            14 -> {
                // Hides the sheet (STATE_HIDDEN), which dismisses it.
                (target.dialog as BottomSheetDialog).behavior.state = BottomSheetBehavior.STATE_HIDDEN
            }

            2 -> {
                LaunchUtil.openResourceUrl(
                    target.requireContext(),
                    R.string.help_center_url,
                )
            }

            12 -> {
                LaunchUtil.openResourceUrl(
                    target.requireContext(),
                    R.string.tos_url,
                )
            }

            11 -> {
                LaunchUtil.openResourceUrl(
                    target.requireContext(),
                    R.string.feedback_url,
                )
            }

            // Kinds 0, 9 and 10 all start the same login flow. The !! throws when there is no
            // current page or when that page has no pageContext.
            0, 9, 10 -> {
                target.viewModel.launchLogin(
                    target.requireActivity(),
                    target.et2Scope.getCurrentPage()?.pageContext!!,
                )
            }

            5 -> {
                target.startActivity(Intent(target.requireContext(), BugReportingActivity::class.java))
            }

            // The intent is restricted to the package named in the settings_playstore_package
            // resource, so only that app can handle the subscriptions link.
            1 -> {
                Intent(Intent.ACTION_VIEW).apply {
                    this.setData(Uri.parse(target.getString(R.string.settings_playstore_subscriptions_url)))
                    this.setPackage(target.getString(R.string.settings_playstore_package))
                }.let {
                    target.startActivity(it)
                }
            }

            7 -> {
                target.requireContext().startActivity(target.appRatingIntent)
            }

            4 -> {
                target.requireContext().startActivity(
                    Intent(
                        target.requireContext(),
                        PushSettingsActivity::class.java,
                    ),
                )
            }

            3 -> {
                target.requireContext().startActivity(
                    Intent(
                        target.requireContext(),
                        ThemeSettingsActivity::class.java,
                    ),
                )
            }

            18 -> {
                target.viewModel.logOut()
            }

            6 -> {
                val context = target.requireContext()
                // Reading the property fails fast when the client was never injected.
                target.purrUIClientAPI
                context.startActivity(
                    Intent(
                        target.requireContext(),
                        PrivacySettingsActivity::class.java,
                    ),
                )
            }

            else -> {
                val context = target.requireContext()
                context.startActivity(
                    target.productLandingActivityLaunchHelper.createIntent(context),
                )
            }
        }
    }
}
