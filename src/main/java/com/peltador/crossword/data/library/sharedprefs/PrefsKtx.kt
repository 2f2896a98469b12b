/*
 * Extension helpers for androidx preference screens. Listener wrappers always accept a change or
 * consume a click. Builders append checkbox, list, clickable, clipboard-copying or plain rows to a
 * PreferenceCategory. Lookups resolve a preference by string resource or walk a Context chain up
 * to its Activity. Most builders add nothing when the summary data is null or empty. Other helpers
 * delete SharedPreferences keys by prefix and copy a ListPreference's selected entry into its
 * summary.
 */
package com.peltador.crossword.data.library.sharedprefs

import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.ContextWrapper
import android.content.SharedPreferences
import android.widget.EditText
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.FragmentActivity
import androidx.preference.CheckBoxPreference
import androidx.preference.ListPreference
import androidx.preference.Preference
import androidx.preference.PreferenceCategory
import androidx.preference.PreferenceFragmentCompat
import androidx.preference.PreferenceGroup
import com.peltador.android.logging.NYTLogger

fun Preference.setChangeListener(listener: (Preference, Any) -> Unit) {
    setOnPreferenceChangeListener { preference, data ->
        listener(preference, data)
        // Returning true lets the framework persist the new value, so the wrapped listener can
        // observe a change but never veto it.
        return@setOnPreferenceChangeListener true
    }
}

fun Preference.setClickListener(listener: (Preference) -> Unit) {
    setOnPreferenceClickListener { preference ->
        listener(preference)
        // True reports the click as handled, whatever the listener did.
        return@setOnPreferenceClickListener true
    }
}

fun Preference.showToast(message: Int) {
    Toast.makeText(context, message, Toast.LENGTH_LONG).show()
}

/**
 * Yields null and attaches nothing when no preference has the key named by the string resource.
 */
fun PreferenceFragmentCompat.setChangeListener(resId: Int, listener: (Preference, Any) -> Unit) =
    getPreference(resId)?.setOnPreferenceChangeListener { preference, data ->
        listener.invoke(preference, data)
        return@setOnPreferenceChangeListener true
    }

fun PreferenceFragmentCompat.setClickListener(resId: Int, listener: (Preference) -> Unit) =
    getPreference(resId)?.setClickListener(listener)

fun Preference.showToast(message: String)
    = Toast.makeText(context, message, Toast.LENGTH_LONG).show()

fun PreferenceCategory.addCheckBoxPreference(
    key: String,
    label: String,
    data: String?,
    defaultValue: Boolean
) {
    // A null or empty summary means no row is created. The same rule holds for every builder here
    // except addInformationalPref.
    if (data == null || data.isEmpty()) {
        return
    }
    CheckBoxPreference(context).apply {
        this.key = key
        this.title = label
        this.summary = data
        setDefaultValue(defaultValue)
    }.let { addPreference(it) }
}

fun PreferenceCategory.addClickablePref(
    label: String,
    data: String?,
    clickAction: () -> Unit
) {
    if (data == null || data.isEmpty()) {
        return
    }
    Preference(context).apply {
        this.title = label
        this.summary = data
        onPreferenceClickListener = Preference.OnPreferenceClickListener {
            clickAction()
            return@OnPreferenceClickListener true
        }
    }.let { addPreference(it) }
}

fun PreferenceCategory.addClippablePref(
    label: String,
    data: String?,
    clipboardManager: ClipboardManager,
    clippableData: String? = null
) {
    if (data == null || data.isEmpty()) {
        return
    }
    Preference(context).apply {
        this.title = label
        this.summary = data
        onPreferenceClickListener = Preference.OnPreferenceClickListener {
            // When clippableData is given it is what gets copied, otherwise the displayed summary
            // is. The label becomes the clip's description.
            clipboardManager.setPrimaryClip(ClipData.newPlainText(label, clippableData ?: data))
            Toast.makeText(context, "Copied to clipboard.", Toast.LENGTH_LONG).show()
            return@OnPreferenceClickListener true
        }
    }.let { addPreference(it) }
}

fun PreferenceCategory.addInformationalPref(label: String, data: String) {
    Preference(context).apply {
        this.title = label
        this.summary = data
    }.let { addPreference(it) }
}

fun PreferenceCategory.addListPref(
    key: String,
    label: String,
    data: String?,
    defaultValue: String,
    entries: Array<CharSequence>,
    entryValues: Array<CharSequence>
) {
    if (data == null || data.isEmpty()) {
        return
    }
    ListPreference(context).apply {
        this.key = key
        this.title = label
        this.summary = data
        this.entries = entries
        this.entryValues = entryValues
        setDefaultValue(defaultValue)
    }.let { addPreference(it) }
}

fun SharedPreferences.clearAllKeys(prefix: String) {
    // Matching keys are collected first and then removed in one editor batch that apply() commits
    // asynchronously. For example, prefix "puz_" removes "puz_1" and "puz_2" but keeps
    // "stats_puz".
    val allKeys = all.keys
    val keysToDelete = HashSet<String>()
    for (key in allKeys) {
        if (key.startsWith(prefix)) {
            keysToDelete.add(key)
        }
    }

    val editor = edit()
    for (keyToDelete in keysToDelete) {
        NYTLogger.d("Removing key=$keyToDelete")
        editor.remove(keyToDelete)
    }
    editor.apply()
}

tailrec fun Preference.getActivity(c: Context): Activity? {
    // Recursively unwraps ContextWrapper layers through baseContext until an Activity appears. A
    // context that is not a wrapper ends the search with null.
    if (c is ContextWrapper) return if (c is Activity) c else getActivity(c.baseContext)
    return null
}

fun Preference.getFragmentActivity(): FragmentActivity? {
    // Null also when the host Activity is not a FragmentActivity.
    return getActivity(context) as? FragmentActivity
}

fun Preference.getFragmentManager() = getFragmentActivity()?.supportFragmentManager

fun PreferenceFragmentCompat.getPreference(resId: Int): Preference? {
    return findPreference(getString(resId))
}

fun Preference.getPreferenceFromHierarchy(resId: Int): Preference? {
    return preferenceManager?.findPreference(context.getString(resId))
}

fun Preference.launchEditTextDialog(title: String, inputType: Int, okAction: (Preference, String) -> Unit) {
    val builder = AlertDialog.Builder(context)
    builder.setTitle(title)

    // Set up the input
    val input = EditText(context)
    // The field starts with the preference's current summary, so the dialog edits the displayed
    // value.
    input.setText(summary)
    input.inputType = inputType
    builder.setView(input)

    // Set up the buttons
    builder.setPositiveButton("Ok") { _, _ ->
        val data = input.text.toString().trim { it <= ' ' }
        okAction(this, data)
    }
    builder.setNegativeButton("Cancel") { dialog, _ -> dialog.cancel() }

    builder.show()
}

fun PreferenceFragmentCompat.updateListPreferenceSummaries() {
    // Visits only top-level preferences and the direct children of top-level groups.
    // ListPreferences nested two or more groups deep keep their old summary.
    for (i in 0 until preferenceScreen.preferenceCount) {
        val preference = preferenceScreen.getPreference(i)
        when (preference) {
            is PreferenceGroup -> {
                for (j in 0 until preference.preferenceCount) {
                    val preferenceChild = preference.getPreference(j)
                    (preferenceChild as? ListPreference)?.updateSummary()
                }
            }
            else -> {
                (preference as? ListPreference)?.updateSummary()

            }
        }
    }
}

/**
 * If the value matches none of entryValues, entry is null and the summary is cleared.
 */
fun ListPreference.updateSummary() {
    // Without a summary provider, show the selected entry as the summary
    if (summaryProvider == null) summary = entry
}
