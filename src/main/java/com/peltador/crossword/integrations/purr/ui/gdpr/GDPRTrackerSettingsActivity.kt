/*
 * Shows a screen where the user picks a tracker preference with two radio options, and keeps that
 * choice in sync with PurrInfoOptOutHelper. onCreate reads the stored preference, checks the
 * matching button and then attaches checkedChangeListener. Each user change is tracked as an
 * opt-in or opt-out event and passed to persistGDPRPreference, which applies it in a coroutine. On
 * failure, updateRadioGroup resets the buttons to the earlier preference and a snackbar is shown
 * and tracked. The footer and learn-more texts are built from HTML string resources with clickable
 * links.
 */
package com.peltador.crossword.integrations.purr.ui.gdpr

import android.os.Bundle
import android.text.Spannable
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.URLSpan
import android.view.MenuItem
import android.view.View
import android.widget.RadioGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.core.text.HtmlCompat
import androidx.lifecycle.lifecycleScope
import com.peltador.analytics.base.AnalyticsEventSink
import com.peltador.analytics.base.events.gdpr.CookieBannerSnackbarShown
import com.peltador.analytics.base.events.gdpr.SnackbarType
import com.peltador.analytics.base.events.gdpr.TrackerSettingsOptInInteraction
import com.peltador.analytics.base.events.gdpr.TrackerSettingsOptOutInteraction
import com.peltador.crossword.designsystem.utils.CoreSnackbarUtil
import com.peltador.crossword.integrations.et2.models.ET2PageMeta
import com.peltador.crossword.integrations.et2.page.ET2PageLifecycleDelegate
import com.peltador.crossword.integrations.purr.R
import com.peltador.crossword.integrations.purr.config.GDPRTrackerPreferences
import com.peltador.crossword.integrations.purr.databinding.ActivityGdprTrackerSettingsBinding
import com.peltador.crossword.integrations.purr.provider.GDPRNavigationProvider
import com.peltador.crossword.integrations.purr.ui.ccpa.ApplyPURRPreferenceResult
import com.peltador.crossword.integrations.purr.ui.ccpa.PurrInfoOptOutHelper
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch

@AndroidEntryPoint
class GDPRTrackerSettingsActivity : AppCompatActivity() {

    @Inject lateinit var analyticsChannel: AnalyticsEventSink
    @Inject lateinit var et2PageLifecycleDelegate: ET2PageLifecycleDelegate
    @Inject lateinit var gdprNavigationProvider: GDPRNavigationProvider
    @Inject lateinit var purrInfoOptOutHelper: PurrInfoOptOutHelper

    @Inject lateinit var coreSnackbarUtil: CoreSnackbarUtil

    lateinit var binding: ActivityGdprTrackerSettingsBinding

    /**
     * Last preference known to be applied, restored when an apply fails. It must be set before the
     * user can touch the radio group, because the listener reads it.
     */
    private lateinit var currentPreference: GDPRTrackerPreferences

    /**
     * Reacts only to user changes, since updateRadioGroup detaches it while checking buttons in
     * code. currentPreference is copied first because the apply finishes later and may need that
     * value for rollback. If the action bar or its title is null, toString sends the text "null"
     * with the event.
     */
    private val checkedChangeListener = RadioGroup.OnCheckedChangeListener { _, checkedId ->
        val isOptedOut = checkedId == R.id.t
        val previousPreference = currentPreference
        if (isOptedOut) {
            analyticsChannel.track(
                TrackerSettingsOptOutInteraction.create(
                    ET2PageMeta.create(this),
                    supportActionBar?.title.toString(), getString(R.string.d)
                )
            )
        } else {
            analyticsChannel.track(
                TrackerSettingsOptInInteraction.create(
                    ET2PageMeta.create(this),
                    supportActionBar?.title.toString(), getString(R.string.b)
                )
            )
        }
        persistGDPRPreference(isOptedOut, previousPreference)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityGdprTrackerSettingsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setupLinks()
        setupActionBar()

        // The button is checked before currentPreference is first assigned. No listener call
        // happens here because updateRadioGroup removes the listener during the check.
        val preference = purrInfoOptOutHelper.getCurrentPreference()
        updateRadioGroup(preference)
        currentPreference = preference

        binding.radioGroup.apply {
            setOnCheckedChangeListener(checkedChangeListener)
        }
        et2PageLifecycleDelegate.trackPageViewFragment(
            this,
            "privacy preferences",
            "settings",
        )
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return if (item.itemId == android.R.id.home) {
            // Going through the back dispatcher lets any registered back callbacks run instead of
            // finishing the activity directly.
            onBackPressedDispatcher.onBackPressed()
            true
        } else {
            false
        }
    }

    private fun setupActionBar() {
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowHomeEnabled(true)
    }

    private fun updateRadioGroup(preference: GDPRTrackerPreferences) {
        // Without detaching, check or clearCheck would call the listener and track and persist a
        // change the user never made, including during a rollback.
        binding.radioGroup.setOnCheckedChangeListener(null)
        when (preference) {
            GDPRTrackerPreferences.ALLOW_OPT_OUT -> binding.radioGroup.check(binding.option1Button.id)
            GDPRTrackerPreferences.ALLOW_OPT_IN -> binding.radioGroup.check(binding.option2Button.id)
            else -> binding.radioGroup.clearCheck()
        }
        binding.radioGroup.setOnCheckedChangeListener(checkedChangeListener)
    }

    private fun setupLinks() {
        val linkMovementMethod = LinkMovementMethod.getInstance()
        binding.footerText.text = formatText(R.string.e)
        binding.footerText.linksClickable = true
        binding.footerText.movementMethod = linkMovementMethod
        binding.learnMoreText.text = formatText(R.string.c)
        binding.learnMoreText.linksClickable = true
        binding.learnMoreText.movementMethod = linkMovementMethod
    }

    /**
     * Parses the resource in compact HTML mode. The cast assumes HtmlCompat returns a Spannable.
     */
    private fun formatText(stringResId: Int): Spannable {
        val text = resources.getString(stringResId)
        val formatted = HtmlCompat.fromHtml(text,
            HtmlCompat.FROM_HTML_MODE_COMPACT) as Spannable
        // Replace each URL span with a clickable span handled by the activity
        for (span in formatted.getSpans(
            0,
            formatted.length,
            URLSpan::class.java
        )) {
            // Start and end are read before removeSpan on the following step, because a removed
            // span no longer has a position. The new span forwards its click to the original
            // URLSpan, so the same link still opens.
            formatted.setSpan(
                object : ClickableSpan() {
                    override fun onClick(widget: View) {
                        span.onClick(widget)
                    }
                },
                formatted.getSpanStart(span),
                formatted.getSpanEnd(span),
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            formatted.removeSpan(span)
        }
        return formatted
    }

    private fun persistGDPRPreference(optedOut: Boolean, previousPreference: GDPRTrackerPreferences) {
        // Runs in the activity's lifecycle scope, so if the activity is destroyed before
        // applyPURRPreference returns, the coroutine is cancelled and neither branch runs.
        lifecycleScope.launch {
            when (val result = purrInfoOptOutHelper.applyPURRPreference(optedOut, previousPreference)) {
                is ApplyPURRPreferenceResult.Success -> {
                    // Reflect the new "current" state only after confirmed success
                    currentPreference = if (optedOut) {
                        GDPRTrackerPreferences.ALLOW_OPT_IN
                    } else {
                        GDPRTrackerPreferences.ALLOW_OPT_OUT
                    }
                }
                is ApplyPURRPreferenceResult.Failure -> {
                    // Roll back UI selection
                    updateRadioGroup(previousPreference)
                    // The same string resource is used for the tracked event and for the snackbar
                    // shown next, so the event matches what the user sees.
                    analyticsChannel.track(CookieBannerSnackbarShown.create(
                        SnackbarType.FROM_SETTINGS,
                        getString(R.string.l),
                        ET2PageMeta.create(this@GDPRTrackerSettingsActivity)
                    ))
                    coreSnackbarUtil.createSnackbar(R.string.l).show()
                }
            }
        }
    }

    companion object
}
