/*
 * Shows a settings screen where the user chooses whether non-essential trackers are allowed, using
 * two radio buttons, and stores the choice through purrInfoOptOutHelper. onCreate loads the stored
 * preference and shows it in the radio group and in currentPreference, then attaches the change
 * listener. Each change emits an opt-in or opt-out analytics event and then asks the helper to
 * update, passing the previous preference and this activity. Through the GDPRTrackerListener
 * callbacks, onOptOutChanged records the new state, and onPreferenceUpdateFailed restores the old
 * selection and shows a failure snackbar. The description texts are parsed from HTML, and their
 * links open in PurrCookiedWebActivity.
 */
package com.peltador.crosswordlib.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Spannable
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.URLSpan
import android.view.MenuItem
import android.view.View
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.core.text.HtmlCompat
import com.peltador.analytics.base.events.gdpr.SnackbarType
import com.peltador.android.analytics.et2.Et2PageLifecycleDelegate
import com.peltador.crosswordlib.R
import com.peltador.crosswordlib.purr.GDPRTrackerPreferences
import javax.inject.Inject
import unnamed.AnalyticsEvent
import unnamed.CoreSnackbarUtil
import unnamed.GDPRTrackerListener
import unnamed.Observer
import unnamed.OptInEventFactory
import unnamed.OptOutEventFactory
import unnamed.PurrInfoOptOutHelper
import unnamed.ShareLink
import unnamed.SnackbarEventFactory

class GDPRTrackerSettingsActivity : BaseActivity(), GDPRTrackerListener {

  companion object {
    @JvmStatic
    fun newIntent(context: Context): Intent {
      return Intent(context, GDPRTrackerSettingsActivity::class.java)
    }
  }

  /**
   * Passed with pageGroup to et2PageLifecycleDelegate.bindScreenWithTitle at the end of onCreate.
   */
  private val pageName = "privacy preferences"
  private val pageGroup = "settings"

  /**
   * Holds the last known stored preference, set in onCreate and by onOptOutChanged. onRadioChanged
   * reads it as the previous value, so reading it before onCreate throws
   * UninitializedPropertyAccessException.
   */
  lateinit var currentPreference: GDPRTrackerPreferences
  @Inject
  lateinit var analyticsChannel: Observer<AnalyticsEvent>
  @Inject
  lateinit var coreSnackbarUtil: CoreSnackbarUtil
  @Inject
  lateinit var et2PageLifecycleDelegate: Et2PageLifecycleDelegate
  @Inject
  lateinit var purrInfoOptOutHelper: PurrInfoOptOutHelper

  /**
   * Takes the activity as a parameter so the listener lambda can forward this. Any checked id
   * other than the opt-out button's is treated as opting in.
   */
  private fun onRadioChanged(
    activity: GDPRTrackerSettingsActivity,
    group: RadioGroup,
    radioButton: Int
  ) {
    val isOptedOut = radioButton == R.id.trackers_opt_out_radio_button

    // Captured before the helper is asked to change the preference, then handed to it as
    // previousPrefs.
    val previousPrefs = activity.currentPreference
    if (isOptedOut) {
      // If supportActionBar is null, the safe call yields null and toString() passes the text
      // "null" to the event.
      activity.analyticsChannel.emit(
        OptOutEventFactory.create(
          ShareLink.forActivity(activity),
          activity.supportActionBar?.l().toString(),
          activity.getString(R.string.gdpr_nonessential_trackers_opt_out)
        )
      )
    } else {
      activity.analyticsChannel.emit(
        OptInEventFactory.create(
          ShareLink.forActivity(activity),
          activity.supportActionBar?.l().toString(),
          activity.getString(R.string.gdpr_nonessential_trackers_opt_in)
        )
      )
    }
    // Runs only after the analytics event is emitted, so the event goes out even if the update
    // later fails.
    activity.purrInfoOptOutHelper!!.updatePreference(isOptedOut, previousPrefs, activity)
  }

  private var trackerCheckListener: RadioGroup.OnCheckedChangeListener = RadioGroup.OnCheckedChangeListener { group, radioButton -> onRadioChanged(this, group, radioButton) }

  private fun setupToolbar() {
    val primaryToolbar = findViewById<Toolbar>(R.id.toolbar)
    setSupportActionBar(primaryToolbar)
    if (supportActionBar != null) {
      supportActionBar!!.w(true)
    }
    if (supportActionBar != null) {
      supportActionBar!!.t(true)
    }
  }

  /**
   * Detaches the listener while checking buttons in code, so restoring a state emits no analytics
   * and starts no second update, then reattaches it. ALLOW_OPT_OUT checks the opt-in button and
   * ALLOW_OPT_IN checks the opt-out button, matching onOptOutChanged, where optedOut=true yields
   * ALLOW_OPT_IN.
   */
  private fun updateRadioGroup(preferences: GDPRTrackerPreferences) {
    val radioGroup: RadioGroup = findViewById(R.id.nonessential_trackers_radio_group)
    radioGroup.setOnCheckedChangeListener(null)
    when (preferences) {
      GDPRTrackerPreferences.ALLOW_OPT_OUT -> radioGroup.check(findViewById<RadioButton>(R.id.trackers_opt_in_radio_button).id)
      GDPRTrackerPreferences.ALLOW_OPT_IN -> radioGroup.check(findViewById<RadioButton>(R.id.trackers_opt_out_radio_button).id)
      else -> {
        // Doesn't need to check anything since there is no value
        radioGroup.clearCheck()
      }
    }
    radioGroup.setOnCheckedChangeListener(trackerCheckListener)
  }

  /**
   * Reverts the visible selection to previousPreference without firing the listener, logs a
   * snackbar analytics event, then shows a snackbar with the same message.
   */
  override fun onPreferenceUpdateFailed(previousPreference: GDPRTrackerPreferences) {
    updateRadioGroup(previousPreference)

    analyticsChannel!!.emit(
      SnackbarEventFactory.create(
        SnackbarType.FROM_SETTINGS,
        getString(R.string.gdpr_nonessential_trackers_preference_failed),
        ShareLink.forActivity(this)
      )
    )
    coreSnackbarUtil!!.makeSnackbar(R.string.gdpr_nonessential_trackers_preference_failed).Q()
  }

  /**
   * Both views share one LinkMovementMethod, which lets the ClickableSpans built by linkifyString
   * receive taps.
   */
  private fun setupDescriptions() {
    val optOutDescription: TextView = findViewById(R.id.trackers_opt_out_description)
    val optInDescription: TextView = findViewById(R.id.trackers_opt_in_description)
    val movementMethod = LinkMovementMethod.getInstance()

    optOutDescription.text = linkifyString(R.string.gdpr_opt_out_description)
    optOutDescription.setLinksClickable(true)
    optOutDescription.movementMethod = movementMethod

    optInDescription.text = linkifyString(R.string.gdpr_opt_in_description)
    optInDescription.setLinksClickable(true)
    optInDescription.movementMethod = movementMethod
  }

  /**
   * Parses the string resource as HTML in compact mode and swaps each URLSpan for a ClickableSpan
   * over the same range. For example, text with two anchors yields two clickable ranges, each
   * opening PurrCookiedWebActivity with its own href. The cast assumes fromHtml returns a
   * Spannable.
   */
  private fun linkifyString(textId: Int): Spannable {
    var textView = resources.getString(textId)
    val strBuilder = HtmlCompat.fromHtml(textView, HtmlCompat.FROM_HTML_MODE_COMPACT) as Spannable
    // Replace every URLSpan with a span that opens the link in the in-app web activity
    val urlSpans = strBuilder.getSpans(0, strBuilder.length, URLSpan::class.java)
    for (urlSpan in urlSpans) {
      // Each iteration's span is captured by its own ClickableSpan, so a tap opens that link's
      // url.
      val urlSpan = urlSpan
      val clickableSpan = object : ClickableSpan() {
        override fun onClick(view: View) {
          val url = urlSpan.url
          startActivity(PurrCookiedWebActivity.createIntent(this@GDPRTrackerSettingsActivity, url))
        }

        override fun updateDrawState(tp: TextPaint) {
          // Link colour is resolved from R.color.link_color against the activity theme, and the
          // link is always underlined.
          tp.color = getResources().getColor(R.color.link_color, getTheme())
          tp.isUnderlineText = true
        }
      }
      // The range is read before removeSpan, because once the span is removed its start and end
      // are no longer available.
      strBuilder.setSpan(clickableSpan, strBuilder.getSpanStart(urlSpan), strBuilder.getSpanEnd(urlSpan), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
      strBuilder.removeSpan(urlSpan)
    }
    return strBuilder
  }

  /**
   * setContentView must run before the setup helpers, which all call findViewById. The radio group
   * is filled before the listener is attached, so the initial state is not reported as a user
   * change.
   */
  protected override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    setContentView(R.layout.activity_gdpr_tracker_settings)
    setupDescriptions()
    setupToolbar()

    val currentPref = purrInfoOptOutHelper!!.loadPreference()
    updateRadioGroup(currentPref)
    this@GDPRTrackerSettingsActivity.currentPreference = currentPref
    val radioGroup: RadioGroup = findViewById(R.id.nonessential_trackers_radio_group)
    radioGroup.setOnCheckedChangeListener(trackerCheckListener)
    et2PageLifecycleDelegate!!.bindScreenWithTitle(this@GDPRTrackerSettingsActivity, pageName,
      pageGroup)
  }

  /**
   * The toolbar's home item acts as Back. Any other item returns false without going to super.
   */
  override fun onOptionsItemSelected(item: MenuItem): Boolean {
    var handled = false
    when (item.itemId) {
      android.R.id.home -> {
        onBackPressed()
        handled = true
      }
    }
    return handled
  }

  /**
   * Stores the new state with the same inverted naming used by updateRadioGroup: opted out maps to
   * ALLOW_OPT_IN.
   */
  override fun onOptOutChanged(optedOut: Boolean) {
    currentPreference = if (optedOut) GDPRTrackerPreferences.ALLOW_OPT_IN else GDPRTrackerPreferences.ALLOW_OPT_OUT
  }
}
