/*
 * Fragment base for a display-name entry form that relays user actions to an injected presenter,
 * which drives the screen back through the DisplayNameView callbacks. onCreateView inflates the
 * subclass's layout, binds the field, progress bar, error text and next button, wires text and
 * focus listeners, and attaches itself to the presenter. Each edit sends the whole text to the
 * presenter. Tapping next records page metadata, hides the keyboard and then submits. Injection
 * must finish before onCreate, which uses the analytics delegate at once.
 */
package com.peltador.crossword.leaderboard.view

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
import androidx.fragment.app.Fragment
import com.peltador.android.analytics.et2.Et2PageLifecycleDelegate
import com.peltador.crossword.R
import javax.inject.Inject
import unnamed.ActivityLifecycleListener
import unnamed.DisplayNamePresenter
import unnamed.Logger
import unnamed.PageMetaConverter
import unnamed.PageMetaHolder
import unnamed.ShareLink

abstract class AbstractDisplayNameFragment : Fragment(), DisplayNamePresenter.DisplayNameView, ActivityLifecycleListener {
    @Inject
    lateinit var presenter: DisplayNamePresenter
    @Inject
    lateinit var et2PageLifecycleDelegate: Et2PageLifecycleDelegate
    @Inject
    lateinit var pageMetaHolder: PageMetaHolder

    private lateinit var entryField: AppCompatEditText
    private lateinit var progressBar: ProgressBar
    private lateinit var displayNameErrorText: TextView
    private lateinit var nextButton: Button

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Binds this screen to page tracking under "leaderboards"; reading the lateinit delegate
        // here throws if injection has not happened yet.
        et2PageLifecycleDelegate.bindScreen(this, "leaderboards")
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        val view = inflater.inflate(getLayoutId(), container, false)

        entryField = view.findViewById(R.id.etName)
        progressBar = view.findViewById(R.id.progress_bar)
        displayNameErrorText = view.findViewById(R.id.displayNameErrorText)
        nextButton = view.findViewById(R.id.next_button)
        nextButton.setOnClickListener { onNextClicked(it) }

        entryField.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // Reads the field rather than s, so the presenter always receives the complete
                // current text after each change.
                presenter.onNameChanged(entryField.text.toString())
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })

        entryField.setOnFocusChangeListener { v, hasFocus ->
            onEntryFocusChanged(v, hasFocus)
        }

        // Attached only after every lateinit view field is bound, so presenter callbacks made
        // during attachment do not hit uninitialised fields.
        presenter.attachView(this)

        return view
    }

    abstract fun getLayoutId(): Int

    private fun onNextClicked(view: View) {
        // getPageMeta also rebinds pageMetaHolder, so the holder carries the new ShareLink before
        // submit runs.
        presenter.onNextClicked(PageMetaConverter.convert(getPageMeta()))
        this.hideKeyboard(view)
        presenter.submit()
    }

    private fun hideKeyboard(view: View) {
        try {
            // With a null context the cast throws; the catch logs that instead of crashing.
            val imm = context?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.hideSoftInputFromWindow(view.windowToken, 0)
        } catch (e: Exception) {
            Logger.e(e, "error hiding keyboard")
        }

    }

    private fun onEntryFocusChanged(view: View, hasFocus: Boolean) {
        // Only the name field losing focus hides the keyboard; gaining focus does nothing.
        if (view.id == R.id.etName && !hasFocus) {
            hideKeyboard(view)
        }
    }

    override fun getName() = entryField.text.toString()

    override fun setSuggestedName(suggestedName: String) {
        // setText fires the TextWatcher, so the presenter also gets the suggested name through
        // onNameChanged.
        entryField.setText(suggestedName, TextView.BufferType.EDITABLE)
        // Puts the cursor after the last character; a five-character name gives index 5.
        entryField.setSelection(suggestedName.length)
    }

    override fun showProgressBar() {
        progressBar.visibility = View.VISIBLE
    }

    override fun hideProgressBar() {
        // GONE rather than INVISIBLE, so the bar gives up its layout space.
        progressBar.visibility = View.GONE
    }

    override fun showError(errorText: String) {
        displayNameErrorText.visibility = View.VISIBLE
        displayNameErrorText.text = errorText
    }

    override fun hideErrorText() {
        displayNameErrorText.visibility = View.GONE
    }

    override fun disableNextButton() {
        nextButton.isEnabled = false
    }

    override fun enableNextButton() {
        nextButton.isEnabled = true
    }

    override fun getPageMeta(): ShareLink {
        // Each call creates a fresh ShareLink and replaces the one bound in the holder.
        val pageMeta = ShareLink.create(this, "leaderboards")
        pageMetaHolder.bind(pageMeta)
        return pageMeta
    }

}
