/*
 * Collects a leaderboard display name. Subclasses choose the layout through getLayoutResId, and
 * every text change goes to DisplayNamePresenter. The presenter then calls back through
 * DisplayNameView to toggle the error text, progress bar and next button, or to fill in a
 * suggested name. Tapping next logs an analytics event, hides the keyboard and asks the presenter
 * to submit. The views are lateinit and are set only in onCreateView, so view callbacks are valid
 * only after that method has run.
 */
package com.peltador.games.features.leaderboard.view

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.Button
import android.widget.ProgressBar
import android.widget.TextView

import androidx.appcompat.widget.AppCompatEditText

import com.peltador.android.logging.NYTLogger
import com.peltador.games.features.leaderboard.R
import com.peltador.games.features.leaderboard.presenter.DisplayNamePresenter
import com.peltador.games.integrations.analytics.base.events.leaderboard.ChooseLeaderboardDisplayName
import com.peltador.games.integrations.et2.models.ET2PageMeta
import com.peltador.games.integrations.et2.models.PageMetaHolder
import com.peltador.games.integrations.et2.page.ET2PageLifecycleDelegate
import com.peltador.games.integrations.et2.provider.ET2View
import com.peltador.games.integrations.performance.trackers.LeaderboardViewPerformanceTracker

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

@AndroidEntryPoint
abstract class AbstractDisplayNameFragment : Hilt_AbstractDisplayNameFragment(), DisplayNamePresenter.DisplayNameView, ET2View {

    abstract fun getLayoutResId(): Int

    private lateinit var entryField: AppCompatEditText
    private lateinit var progressBar: ProgressBar
    private lateinit var displayNameErrorText: TextView
    private lateinit var nextButton: Button

    @Inject
    lateinit var presenter: DisplayNamePresenter

    @Inject
    lateinit var leaderboardViewPerformanceTracker: LeaderboardViewPerformanceTracker

    @Inject
    lateinit var et2PageLifecycleDelegate: ET2PageLifecycleDelegate

    @Inject
    lateinit var pageMetaHolder: PageMetaHolder

    /**
     * The event is tracked before submitting, and getPageMeta also refreshes pageMetaHolder on
     * each click.
     */
    private fun onNextClicked(view: View) {
        presenter.trackEvent(ChooseLeaderboardDisplayName.create(getPageMeta()))
        hideKeyboard(view)
        presenter.submitName()
    }

    private fun onEntryFocusChanged(view: View, hasFocus: Boolean) {
        // The listener is only set on entryField, which was found by R.id.s, so the keyboard hides
        // when the name field loses focus; gaining focus does nothing.
        if (view.id == R.id.s && !hasFocus) hideKeyboard(view)
    }

    private fun hideKeyboard(v: View) {
        try {
            // A null context makes this cast throw, and the catch only logs it, so a failed hide
            // leaves the screen running.
            val imm =
                context?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.hideSoftInputFromWindow(v.windowToken, 0)
        } catch (ex: Exception) {
            NYTLogger.error(ex, "error hiding keyboard")
        }
    }

    override fun D1(savedInstanceState: Bundle?) {
        super.D1(savedInstanceState)
        // Binds with the same EVENT_CHAIN_NAME that getPageMeta uses.
        et2PageLifecycleDelegate.bind(this, EVENT_CHAIN_NAME)
    }

    override fun hideError() {
        displayNameErrorText.visibility = View.GONE
    }

    override fun showError(errorText: String) {
        displayNameErrorText.visibility = View.VISIBLE
        displayNameErrorText.text = errorText
    }

    override fun enableNextButton() {
        nextButton.isEnabled = true
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(getLayoutResId(), container, false)
        entryField = view.findViewById(R.id.s)
        progressBar = view.findViewById(R.id.K)
        displayNameErrorText = view.findViewById(R.id.m)
        nextButton = view.findViewById(R.id.E)
        nextButton.setOnClickListener { onNextClicked(it) }
        entryField.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                // Reads the field rather than the Editable argument; setSuggestedName also lands
                // here because setText fires the watcher, so a suggestion is reported like typed
                // input.
                presenter.onNameChanged(entryField.text.toString())
            }
        })

        entryField.setOnFocusChangeListener { v, hasFocus -> onEntryFocusChanged(v, hasFocus) }

        // Attached only after all four views are found, so a callback made during attach finds the
        // lateinit fields set.
        presenter.attachView(this)

        return view
    }

    override fun hideProgress() {
        progressBar.visibility = View.GONE
    }

    override fun setSuggestedName(suggestedName: String) {
        entryField.setText(suggestedName, TextView.BufferType.EDITABLE)
        // Moves the cursor after the last character, e.g. a suggestion of length 6 selects
        // position 6, so further typing appends.
        entryField.setSelection(suggestedName.length)
    }

    override fun showProgress() {
        progressBar.visibility = View.VISIBLE
    }

    override fun getName(): String = entryField.text.toString()

    /**
     * Builds new metadata on every call and stores it in pageMetaHolder, so the holder keeps the
     * latest one.
     */
    override fun getPageMeta(): ET2PageMeta =
        ET2PageMeta.create(this, EVENT_CHAIN_NAME).also {
            pageMetaHolder.update(it)
        }

    override fun disableNextButton() {
        nextButton.isEnabled = false
    }
}

private const val EVENT_CHAIN_NAME = "leaderboards"
