/*
 * Base fragment for a screen where the user enters a display name; each subclass supplies only the
 * layout. `onCreateView` inflates that layout, binds four views and sends every text edit to the
 * presenter. The presenter answers through the `DisplayNameView` callbacks, which toggle the error
 * text, progress bar and next button, or fill in a suggested name. Pressing next logs an analytics
 * event, hides the keyboard and asks the presenter to submit. In `onCreate` the fragment also
 * registers with the page lifecycle delegate under "leaderboards".
 */
package com.peltador.crossword.features.leaderboard.view

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.Button
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.widget.AppCompatEditText
import com.peltador.games.integrations.analytics.base.events.leaderboard.ChooseLeaderboardDisplayName
import com.peltador.android.logging.NYTLogger
import com.peltador.crossword.features.leaderboard.R
import com.peltador.crossword.features.leaderboard.presenter.DisplayNamePresenter
import com.peltador.crossword.integrations.et2.models.ET2PageMeta
import com.peltador.crossword.integrations.et2.models.PageMetaHolder
import com.peltador.crossword.integrations.et2.page.ET2PageLifecycleDelegate
import com.peltador.games.integrations.et2.provider.ET2View
import com.peltador.games.integrations.performance.trackers.LeaderboardViewPerformanceTracker
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * this is a screen to get a display name from a user
 */
@AndroidEntryPoint
internal abstract class AbstractDisplayNameFragment : DisplayNamePresenter.DisplayNameView,
    ET2View, Hilt_AbstractDisplayNameFragment() {

    /**
     * These views are assigned in `onCreateView`, so a presenter callback that arrives before that
     * throws on uninitialized access.
     */
    private lateinit var entryField: AppCompatEditText
    private lateinit var progressBar: ProgressBar
    private lateinit var displayNameErrorText: TextView
    private lateinit var nextButton: Button
    @Inject lateinit var presenter: DisplayNamePresenter
    @Inject lateinit var et2PageLifecycleDelegate: ET2PageLifecycleDelegate
    @Inject lateinit var leaderboardViewPerformanceTracker: LeaderboardViewPerformanceTracker
    @Inject lateinit var pageMetaHolder: PageMetaHolder

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        et2PageLifecycleDelegate.attachToScreen(
            this,
            "leaderboards"
        )
    }

    /**
     * Whatever layout is returned must contain the ids `s`, `K`, `m` and `E`, because
     * `onCreateView` looks them up and assigns them to non-null fields.
     */
    abstract fun getLayoutResId(): Int

    override fun hideDisplayNameError() {
        displayNameErrorText.visibility = View.GONE
    }

    override fun showDisplayNameError(errorText: String) {
        displayNameErrorText.visibility = View.VISIBLE
        displayNameErrorText.text = errorText
    }

    override fun enableNextButton() {
        nextButton.isEnabled = true
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // `attachToRoot` is false because the fragment framework adds the returned view to the
        // container itself.
        val view = inflater.inflate(getLayoutResId(), container, false)
        entryField = view.findViewById(R.id.s)
        progressBar = view.findViewById(R.id.K)
        displayNameErrorText = view.findViewById(R.id.m)
        nextButton = view.findViewById(R.id.E)
        nextButton.setOnClickListener { onNextClick(it) }
        entryField.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                charSequence: CharSequence?, i: Int,
                i1: Int, i2: Int
            ) {
            }

            override fun onTextChanged(
                charSequence: CharSequence?, i: Int,
                i1: Int, i2: Int
            ) {
            }

            // This also fires when `setSuggestedName` calls `setText`, so the presenter receives
            // the suggested name as a change too.
            override fun afterTextChanged(editable: Editable?) {
                presenter.onNameChanged(entryField.text.toString())
            }
        })
        entryField.setOnFocusChangeListener { v, hasFocus ->
            onEntryFocusChanged(
                v, hasFocus
            )
        }
        // The presenter is attached only after the fields and listeners are bound, so its first
        // callbacks find the views ready.
        presenter.attachView(this)
        return view
    }

    private fun onEntryFocusChanged(view: View, hasFocus: Boolean) {
        // Losing focus on the entry field hides the soft keyboard; other views never pass this
        // check.
        if (view.id == R.id.s && !hasFocus) {
            hideKeyboard(view)
        }
    }

    private fun onNextClick(view: View) {
        // Reading `pageMeta` here also stores fresh metadata in `pageMetaHolder` before the event
        // is built.
        presenter.trackEvent(ChooseLeaderboardDisplayName.create(pageMeta))
        hideKeyboard(view)
        presenter.submitName()
    }

    override fun hideProgress() {
        progressBar.visibility = View.GONE
    }

    override fun setSuggestedName(suggestedName: String) {
        entryField.setText(suggestedName, TextView.BufferType.EDITABLE)
        // Places the cursor after the last character: for "abc" the length is 3, so the cursor
        // lands at index 3.
        entryField.setSelection(suggestedName.length)
    }

    override fun showProgress() {
        progressBar.visibility = View.VISIBLE
    }

    override fun getName(): String {
        return entryField.text.toString()
    }

    /**
     * A new value is built on every read, and each read overwrites the shared holder as a side
     * effect.
     */
    override val pageMeta: ET2PageMeta
        get() {
            val et2PageMeta = ET2PageMeta.ofFragmentSection(this, "leaderboards")
            pageMetaHolder.pageMeta = et2PageMeta
            return et2PageMeta
        }

    override fun disableNextButton() {
        nextButton.isEnabled = false
    }

    private fun hideKeyboard(view: View) {
        try {
            // If the fragment has no context, casting null to the non-null type throws, and the
            // catch below logs it.
            val inputMethodManager = context
                ?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            inputMethodManager.hideSoftInputFromWindow(
                view.windowToken,
                0
            )
        } catch (e: Exception) {
            NYTLogger.error(e, "error hiding keyboard")
        }
    }
}
