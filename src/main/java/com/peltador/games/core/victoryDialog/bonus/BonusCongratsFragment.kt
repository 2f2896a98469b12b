package com.peltador.games.core.victoryDialog.bonus

import android.os.Bundle
import androidx.fragment.app.Fragment
import android.view.View
import androidx.compose.material3.Text
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.LocalContext
import androidx.fragment.app.viewModels
import com.peltador.games.core.activity.ProductLandingActivityLaunchHelper
import com.peltador.games.integrations.et2.page.ET2PageLifecycleDelegate
import dagger.hilt.android.AndroidEntryPoint
import java.time.format.DateTimeFormatter
import java.util.Locale
import javax.inject.Inject

@AndroidEntryPoint(Fragment::class)
class BonusCongratsFragment : Hilt_BonusCongratsFragment() {
    companion object {
        /**
         * Locale.US fixes the month names in English regardless of the device locale.
         */
        val dateFormatter: DateTimeFormatter =
            DateTimeFormatter.ofPattern("MMMM d, yyyy", Locale.US)
    }

    @Inject
    lateinit var productLandingActivityLaunchHelper: ProductLandingActivityLaunchHelper

    @Inject
    lateinit var pageLifecycleDelegate: ET2PageLifecycleDelegate

    val viewModel: BonusCongratsViewModel by viewModels()

    private val pageName: String by lazy { "bonus-congrats" }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        // Attached before the content is set so the page is registered under this name for the
        // view's lifetime.
        pageLifecycleDelegate.attach(this, pageName)

        // Content is set only when the root view is a ComposeView; any other view type leaves the
        // fragment showing nothing from this method.
        if (view is ComposeView) {

            // Returning the insets unchanged keeps ComposeView from consuming or reapplying them,
            // so the dialog content does not get system-bar padding added.
            view.setOnApplyWindowInsetsListener { _, insets -> insets }

            view.setContent {

                val state: BonusCongrats by viewModel.state.collectAsState()
                // Any state other than Content, including the initial one, shows the spinner until
                // the view model emits content.
                when (state) {
                    is BonusCongrats.Content -> {
                        val model = (state as BonusCongrats.Content).model
                        // Both buttons end the hosting activity; the primary one first opens the
                        // dailies home page.
                        GamesDialogDismissable(
                            title = LocalContext.current.getString(R.string.bonus_face_shield_d_title),
                            coins = model.bonusCoins,
                            hasFrame = true,
                            content = {
                                Text(
                                    text = model.dailyStreakProgress,
                                    style = GamesTypography.TextLabelExtraSmall1,
                                    color = GamesColors.Basic.idle
                                )
                                DailyStreakIndicator(
                                    streak = model.dailyStreak,
                                    progress = model.dailyStreakProgressCount,
                                    onClick = {}
                                )
                                if (model.dailyStreakNumberOfDays >= 3) {
                                    // The face shield row appears only once the streak reaches
                                    // three or more days; shorter streaks show just the indicator.
                                    DailyStreakFaceShield(coins = model.bonusCoins, streakNumber = model.dailyStreakNumberOfDays)
                                }
                            },
                            primaryButtonText = LocalContext.current.getString(R.string.play_now),
                            primaryButtonOnClick = {
                                requireContext().startActivity(
                                    productLandingActivityLaunchHelper.createIntentWithStartPageFromUri(
                                        requireContext(),
                                        Dailies.HOME
                                    )
                                )
                                activity?.finish()
                            },
                            dismissOnClick = {
                                activity?.finish()
                            }
                        )
                    }

                    else -> LoadingSpinner()
                }

            }
        }
    }

}
