package unnamed

import android.content.Intent
import android.net.Uri
import android.view.View

import com.google.android.material.bottomsheet.BottomSheetDialog
import com.peltador.android.bugreporting.BugReportingActivity
import com.peltador.android.devsettings.home.DevSettingsActivity
import com.peltador.crossword.R
import com.peltador.games.core.activity.AboutActivity
import com.peltador.games.core.activity.AnalyticsLoggerActivity
import com.peltador.games.core.activity.ProductLandingActivityLaunchHelper
import com.peltador.games.core.activity.ThemeSettingsActivity
import com.peltador.games.core.util.LaunchUtil
import com.peltador.games.core.view.AccountSettingsBottomSheet
import com.peltador.games.integrations.push.ui.settings.PushSettingsActivity
import com.peltador.subauth.ui.purr.privacysettings.PrivacySettingsActivity

/** Click handler for the account settings sheet; [kind] selects the row action. */
class AccountSettingsClickListener(
    val target: AccountSettingsBottomSheet,
    val kind: Int,
) : View.OnClickListener {
    /**
     * The value of kind selects which settings row action runs. Any value outside 0 to 17 opens
     * the product landing screen.
     */
    override fun onClick(v: View?) {
        when (kind) {
            17 -> {
                LaunchUtil.openUrl(
                    target.R(),
                    target.m(R.string.settings_manage_account_url),
                )
            }

            16 -> {
                target.R().let {
                    it.startActivity(
                        Intent(
                            it,
                            AnalyticsLoggerActivity::class.java,
                        ),
                    )
                }
            }

            15 -> {
                target.R().let {
                    it.startActivity(
                        Intent(
                            it,
                            DevSettingsActivity::class.java,
                        ),
                    )
                }
            }

            14 -> {
                target.R().startActivity(
                    Intent(
                        target.R(),
                        AboutActivity::class.java,
                    ),
                )
            }

            13 -> {
                target.viewModel.restoreSubscription()
            }

            12 -> {
                LaunchUtil.openUrlResource(
                    target.R(),
                    R.string.help_center_url,
                )
            }

            11 -> {
                LaunchUtil.openUrlResource(
                    target.R(),
                    R.string.feedback_url,
                )
            }

            // Kinds 3, 9 and 10 all start the same login flow. The !! throws when there is no
            // current page or when that page has no pageContext.
            10 -> {
                target.viewModel.launchLogin(
                    target.O(),
                    target.et2Scope.currentPage()?.pageContext!!,
                )
            }

            9 -> {
                target.viewModel.launchLogin(
                    target.O(),
                    target.et2Scope.currentPage()?.pageContext!!,
                )
            }

            8 -> {
                target.X(Intent(target.O(), BugReportingActivity::class.java))
            }

            // The intent is restricted to the package named in the settings_playstore_package
            // resource, so only that app can handle the subscriptions link.
            7 -> {
                Intent(Intent.ACTION_VIEW).apply {
                    this.setData(Uri.parse(target.m(R.string.settings_playstore_subscriptions_url)))
                    this.setPackage(target.m(R.string.settings_playstore_package))
                }.let {
                    target.X(it)
                }
            }

            6 -> {
                target.R().startActivity(target.appRatingIntent)
            }

            5 -> {
                target.R().startActivity(
                    Intent(
                        target.R(),
                        PushSettingsActivity::class.java,
                    ),
                )
            }

            4 -> {
                target.R().startActivity(
                    Intent(
                        target.R(),
                        ThemeSettingsActivity::class.java,
                    ),
                )
            }

            3 -> {
                target.viewModel.launchLogin(
                    target.O(),
                    target.et2Scope.currentPage()?.pageContext!!,
                )
            }

            2 -> {
                target.viewModel.logOut()
            }

            1 -> {
                val context = target.R()
                // Reading the property fails fast when the client was never injected.
                target.purrUIClientAPI
                context.startActivity(
                    Intent(
                        target.R(),
                        PrivacySettingsActivity::class.java,
                    ),
                )
            }

            0 -> {
                (target.H0 as BottomSheetDialog).h().K(5)
            }

            else -> {
                // The context is read first, then the helper property is read so that it fails
                // before anything is launched.
                val context = target.R()
                // Reading the property fails fast when the helper was never injected.
                target.productLandingActivityLaunchHelper
                context.startActivity(
                    ProductLandingActivityLaunchHelper.createIntent(
                        target.R(),
                    ),
                )
            }
        }
    }
}
