/*
 * Shows the post-solve congratulations dialog, built from string arguments that newInstance packs.
 * onViewCreated chooses the gold star or the plain solved image, the completion text and an
 * optional call to action, while onStart shows a subscribe panel only to unentitled users on mini
 * puzzles. Sharing turns the stored date, type and time into a plain-text message for the system
 * chooser. Closing the dialog or destroying its view fires the callback set by
 * setUnblurCrosswordCallback. The chosen call to action survives recreation through the instance
 * state.
 */
package com.peltador.crosswordlib

import com.peltador.games.core.DateTextHelper

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import com.peltador.android.analytics.et2.Et2PageLifecycleDelegate
import com.peltador.games.core.activity.GameActivity
import com.peltador.crosswordlib.activity.ProductLandingReferringSource
import com.peltador.crosswordlib.cta.VictoryCallToActionFactory
import com.peltador.crosswordlib.view.SubscribeCTAButton
import dagger.hilt.android.AndroidEntryPoint
import java.time.format.DateTimeFormatter
import java.util.Locale
import javax.inject.Inject
import unnamed.ActivityLifecycleListener
import unnamed.AnalyticsEvent
import unnamed.AppEntitlements
import unnamed.ClockFormatter
import unnamed.CrosswordPuzzlePreferences
import unnamed.ImpressionEventFactory
import unnamed.Observer
import unnamed.PageMetaHolder
import unnamed.ProductLandingActivityLaunchHelper
import unnamed.ShareEventFactory
import unnamed.ShareLink

@AndroidEntryPoint
class GameVictoryDialog : DialogFragment(), ActivityLifecycleListener {

    @Inject
    lateinit var victoryCallToActionFactory: VictoryCallToActionFactory

    @Inject
    lateinit var dateTextHelper: DateTextHelper

    @Inject
    lateinit var crosswordPuzzlePreferences: CrosswordPuzzlePreferences

    @Inject
    lateinit var pageLifecycleDelegate: Et2PageLifecycleDelegate

    @Inject
    lateinit var clockFormatter: ClockFormatter

    @Inject
    lateinit var appEntitlements: AppEntitlements

    @Inject
    lateinit var analyticsEventObserver: Observer<AnalyticsEvent>

    @Inject
    lateinit var productLandingActivityLaunchHelper: ProductLandingActivityLaunchHelper

    @Inject
    lateinit var pageMetaHolder: PageMetaHolder

    /**
     * Set by the host through setUnblurCrosswordCallback; if it is never set, closing only
     * dismisses the dialog.
     */
    private var unblurCrosswordCallback: GameActivity.UnblurCrosswordCallback? = null
    /**
     * Chosen once for a fresh dialog in onViewCreated and written to the instance state, so a
     * recreated dialog reuses it.
     */
    private var victoryCallToActionOption: VictoryCallToActionFactory.VictoryCallToActionOption? = null

    /**
     * Parses the publish date argument, which must be in ISO form such as 2021-03-07.
     */
    private val isoDateFormatter = DateTimeFormatter.ofPattern("yyyy-MM-dd", Locale.US)
    /**
     * Used for daily shares, where 2021-03-07 becomes Sunday 3/7/2021; Locale.US keeps English
     * weekday names whatever the device locale.
     */
    private val fullDateFormatter = DateTimeFormatter.ofPattern("EEEE M/d/yyyy", Locale.US)
    private val shortDateFormatter = DateTimeFormatter.ofPattern("M/d/yyyy", Locale.US)

    private var timeCompleted: String? = null
    private var goldStar: String? = null
    private var streakMessage: String? = null
    /**
     * Bundle key under which onSaveInstanceState stores the enum name of the call-to-action
     * option.
     */
    private val ctaKindKey = "CTA_KIND"

    /**
     * Used by the close button and by the call to action's callback; the unblur callback runs
     * before the dismissal.
     */
    private fun dismissDialog() {
        invokeUnblurCallback()
        dialog?.dismiss()
    }

    /**
     * String.equals on a nullable receiver returns false for null, so a missing publish type
     * counts as neither daily nor mini.
     */
    private fun isDaily(publishType: String?) = publishType.equals("daily", ignoreCase = true)
    private fun isMini(publishType: String?) = publishType.equals("mini", ignoreCase = true)


    /**
     * Sends an analytics event tagged with the puzzle id, or an empty id if it is absent, then
     * opens the product landing screen with the congrats-modal source; the dialog stays open.
     */
    private fun onSubscribeClicked(view: View) {
        val puzzleId = arguments?.getString(puzzleIdKey) ?: ""
        analyticsEventObserver.onNext(ShareEventFactory.create(shareLink(), puzzleId))
        val productLandingIntent = productLandingActivityLaunchHelper.createIntent(requireContext(), ProductLandingReferringSource.CONGRATS_MODAL)
        startActivity(productLandingIntent)

    }

    private fun onShareClicked(view: View) {
        shareSolve()
    }

    private fun onCloseClicked(view: View) {
        dismissDialog()
    }

    private fun shareSolve() {
        val dateString = arguments?.getString(publishDateKey)
        val time = arguments?.getString(timeCompletedKey)
        val publishType = arguments?.getString(publishTypeKey)
        val date = isoDateFormatter.parse(dateString)

        // Daily puzzles show the weekday along with the date
        var formattedDate = shortDateFormatter.format(date)
        if (isDaily(publishType)) {
            formattedDate = fullDateFormatter.format(date)
        }

        // Daily and mini shares name the date, the type and the time; any other type replaces this
        // with the time-only message.
        var shareText = getString(R.string.solve_share_message, formattedDate, publishType, time, getString(R.string.solve_share_url))
        if (!isDaily(publishType) && !isMini(publishType)) {
            shareText = getString(R.string.solve_share_message_time_only, time, getString(R.string.solve_share_url))
        }

        val share = Intent(Intent.ACTION_SEND)
        share.type = "text/plain"
        share.putExtra(Intent.EXTRA_TEXT, shareText)
        startActivity(Intent.createChooser(share, getString(R.string.solve_share_chooser_title)))
    }

    private fun isNotEntitled(): Boolean {
        return !appEntitlements.isEntitled()
    }

    private fun invokeUnblurCallback() {
        unblurCrosswordCallback?.onUnblur()
    }

    fun setUnblurCrosswordCallback(callback: GameActivity.UnblurCrosswordCallback) {
        this.unblurCrosswordCallback = callback
    }

    /**
     * Builds a fresh link tagged congrats-modal on each call and lets pageMetaHolder update it
     * before analytics events use it.
     */
    override fun shareLink(): ShareLink {
        return ShareLink.create(this, "congrats-modal").apply {
            pageMetaHolder.update(this)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        this.timeCompleted = arguments?.getString(timeCompletedKey)
        this.goldStar = arguments?.getString(goldStarKey)
        this.streakMessage = arguments?.getString(streakMessageKey)
        // Removes the title bar from the prompt.
        dialog?.window?.also {
            it.requestFeature(Window.FEATURE_NO_TITLE)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val rootView = inflater.inflate(R.layout.game_victory_dialog, container)
        // Removes the title bar from the prompt.
        dialog!!.window!!.also {
            it.requestFeature(Window.FEATURE_NO_TITLE)
        }

        pageLifecycleDelegate.bindScreen(this, "congrats-modal")

        return rootView
    }

    override fun onDestroyView() {
        // Runs the unblur callback even when the dialog goes away without the close button, such
        // as on back press; after a close it runs a second time.
        invokeUnblurCallback()
        super.onDestroyView()
    }

    override fun onStart() {
        super.onStart()
        val publishType= arguments?.getString(publishTypeKey)
        val modal = requireView().findViewById<LinearLayout>(R.id.subscribe_layout)
        // Runs on every start, so while the panel is shown the impression event is sent again each
        // time the dialog returns to the foreground.
        if (isNotEntitled() && isMini(publishType)) {
            modal.visibility = View.VISIBLE
            analyticsEventObserver.onNext(ImpressionEventFactory.create(this.shareLink()))
            requireView().findViewById<SubscribeCTAButton>(R.id.subscribe_button).setOnClickListener {
                onSubscribeClicked(it)
            }
        } else {
            modal.visibility = View.GONE
        }
    }

    /**
     * Only the option name is saved; if no option has been chosen yet, nothing is written and
     * restoration falls back to NOTHING.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        victoryCallToActionOption?.also {
            outState.putString(ctaKindKey, it.name)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<ImageView>(R.id.share_button).setOnClickListener {
            onShareClicked(it)
        }

        view.findViewById<ImageView>(R.id.close_button).setOnClickListener {
            onCloseClicked(it)
        }

        // With a saved state, the stored name is restored, or NOTHING if none was saved; the inner
        // elvis makes that branch non-null, so the factory chooses only on a fresh creation.
        // valueOf throws if the saved name matches no constant.
        victoryCallToActionOption = savedInstanceState?.run {
            getString(ctaKindKey)?.let { VictoryCallToActionFactory.VictoryCallToActionOption.valueOf(it) }
                    ?: VictoryCallToActionFactory.VictoryCallToActionOption.NOTHING
        } ?: victoryCallToActionFactory.chooseOption()

        val showCallToAction = victoryCallToActionOption != VictoryCallToActionFactory.VictoryCallToActionOption.NOTHING
        // The check ignores case, so GOLD or gold shows the star and the streak row; null or any
        // other status shows the plain solved image.
        if ("gold" == goldStar?.toLowerCase()) {
            view.findViewById<ImageView>(R.id.gold_star_image).visibility = View.VISIBLE
            view.findViewById<ImageView>(R.id.solved_image).visibility = View.GONE
            view.findViewById<LinearLayout>(R.id.streak_layout).visibility = View.VISIBLE

            // An empty or null streak message leaves the layout's default text in place.
            if (!TextUtils.isEmpty(streakMessage)) {
                view.findViewById<TextView>(R.id.streak_message).text = streakMessage
            }
        } else {
            view.findViewById<ImageView>(R.id.gold_star_image).visibility = View.GONE
            view.findViewById<LinearLayout>(R.id.streak_layout).visibility = View.GONE
            view.findViewById<ImageView>(R.id.solved_image).visibility = View.VISIBLE
        }

        // The with-time string is a format pattern filled with the completion time; with the timer
        // off the plain message is used and no time is shown.
        var completedText = getString(R.string.you_solved_the_puzzle_w_time)
        var timeCompleted = getString(R.string.you_solved_the_puzzle)
        val timeCompletedView = view.findViewById<TextView>(R.id.time_completed_text)
        if (crosswordPuzzlePreferences.isTimerEnabled()) {
            timeCompleted = String.format(completedText, this@GameVictoryDialog.timeCompleted)
        }
        timeCompletedView.text = timeCompleted

        if (showCallToAction) {
            // The lambda lets the call-to-action view dismiss this dialog through the same path as
            // the close button, running the unblur callback first.
            val callToAction = victoryCallToActionFactory.createView(victoryCallToActionOption!!) {
                dismissDialog()
            }
            view.findViewById<FrameLayout>(R.id.call_to_action_container).addView(callToAction)
            callToAction.requestLayout()
            view.findViewById<LinearLayout>(R.id.call_to_action_layout).visibility = View.VISIBLE
            // Reported after the view is added; on recreation this runs again for the restored
            // option.
            victoryCallToActionFactory.onOptionShown(victoryCallToActionOption!!)
        } else {
            view.findViewById<LinearLayout>(R.id.call_to_action_layout).visibility = View.GONE
        }
    }

    companion object {

        /**
         * Argument keys shared by newInstance and the readers in onCreate, onStart, shareSolve and
         * onSubscribeClicked.
         */
        private val timeCompletedKey = "TIME_COMPLETED"

        private val goldStarKey = "GOLD_STAR"

        private val streakMessageKey = "STREAK_MESSAGE"

        private val publishDateKey = "PUBLISH_DATE"

        private val publishTypeKey = "PUBLISH_TYPE"

        private val puzzleIdKey = "PUZZLE_ID"

        /**
         * Stores every value as a string argument; solveStatus goes under the gold star key, where
         * only a value equal to gold, ignoring case, turns on the star.
         */
        @JvmStatic
        fun newInstance(
            timeCompleted: String,
            publishDate: String,
            streakMessage: String,
            publishType: String,
            solveStatus: String,
            puzzleID: String
        ): GameVictoryDialog {
            val gameVictory = GameVictoryDialog()

            val bundle = Bundle()
            bundle.putString(timeCompletedKey, timeCompleted)
            bundle.putString(publishDateKey, publishDate)
            bundle.putString(publishTypeKey, publishType)
            bundle.putString(streakMessageKey, streakMessage)
            bundle.putString(goldStarKey, solveStatus)
            bundle.putString(puzzleIdKey, puzzleID)
            gameVictory.arguments = bundle
            return gameVictory
        }
    }
}
