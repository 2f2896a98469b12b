/*
 * Extension helpers for building and wiring androidx preference screens. The adders on
 * PreferenceCategory create a Preference, CheckBoxPreference or ListPreference, fill in its title
 * and summary, and attach it; all except the informational adder skip the row when its data text
 * is null or empty. The listener wrappers adapt Kotlin lambdas to the click and change callbacks
 * and always return true, and the fragment variants first look up the preference by a
 * string-resource key. The remaining helpers find the hosting activity through context wrappers,
 * open an edit-text dialog seeded from the summary, copy list values into summaries, and remove
 * shared-preference keys by prefix.
 */
package com.peltador.games.data.library.sharedprefs

import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.ContextWrapper
import android.content.SharedPreferences
import android.text.TextUtils
import android.widget.EditText
import android.widget.Toast
import androidx.annotation.StringRes
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.preference.CheckBoxPreference
import androidx.preference.ListPreference
import androidx.preference.Preference
import androidx.preference.PreferenceCategory
import androidx.preference.PreferenceFragmentCompat
import androidx.preference.PreferenceGroup
import com.peltador.android.logging.NYTLogger

/**
 * Shows a long toast with the preference's own context; the overload below takes literal text
 * instead of a resource id.
 */
fun Preference.showToast(@StringRes message: Int) {
    Toast.makeText(context, message, Toast.LENGTH_LONG).show()
}

fun Preference.showToast(message: String) {
    Toast.makeText(context, message, Toast.LENGTH_LONG).show()
}

/**
 * The row shows data as its summary, but a click copies clippableData when it is given and data
 * otherwise, using label as the clip label.
 */
fun PreferenceCategory.addClippablePref(
    label: String,
    data: String?,
    clipboardManager: ClipboardManager,
    clippableData: String? = null
) {
    if (TextUtils.isEmpty(data).not()) {
        Preference(context).also {
            it.title = label
            it.summary = data
            it.setOnPreferenceClickListener {
                clipboardManager.setPrimaryClip(
                    ClipData.newPlainText(label, clippableData ?: data)
                )
                Toast.makeText(context, "Copied to clipboard.", Toast.LENGTH_LONG).show()
                // Returning true marks the click as handled.
                true
            }
        }.also { addPreference(it) }
    }
}

fun PreferenceCategory.addCheckBoxPreference(
    key: String,
    label: String,
    data: String?,
    defaultValue: Boolean
) {
    // Data only serves as the summary and as the condition for adding the row; the checked state
    // is stored under key, and defaultValue applies until a value is saved.
    if (TextUtils.isEmpty(data).not()) {
        CheckBoxPreference(context).also {
            it.key = key
            it.title = label
            it.summary = data
            it.setDefaultValue(defaultValue)
        }.also { addPreference(it) }
    }
}

@JvmName("addListPref")
fun PreferenceCategory.addListPref(
    key: String,
    label: String,
    data: String?,
    defaultValue: String,
    entries: Array<CharSequence>,
    entryValues: Array<CharSequence>
) {
    // Entries and entryValues are paired by index, so the two arrays need the same length for a
    // chosen label to map to its stored value.
    if (TextUtils.isEmpty(data).not()) {
        ListPreference(context).also {
            it.key = key
            it.title = label
            it.summary = data
            it.entries = entries
            it.entryValues = entryValues
            it.setDefaultValue(defaultValue)
        }.also { addPreference(it) }
    }
}


/**
 * Unlike the other adders, this one always adds the row, because data is non-null and is not
 * checked for emptiness.
 */
@JvmName("addInformationalPref")
fun PreferenceCategory.addInformationalPref(label: String, data: String) {
    Preference(context).also {
        it.title = label
        it.summary = data
    }.also {
        this.addPreference(it)
    }
}

@JvmName("addClickablePref")
fun PreferenceCategory.addClickablePref(
    label: String,
    data: String?,
    clickAction: () -> Unit
) {
    if (TextUtils.isEmpty(data).not()) {
        Preference(context).also {
            it.title = label
            it.summary = data
            it.setOnPreferenceClickListener {
                clickAction.invoke()
                true
            }
        }.also { addPreference(it) }
    }
}

/**
 * The listener cannot affect the result, because the wrapper always reports the click as handled.
 */
fun Preference.setClickListener(listener: (Preference) -> Unit) {
    setOnPreferenceClickListener {
        listener.invoke(it)
        true
    }
}

/**
 * Returning true lets every change be persisted, so the listener can observe a new value but never
 * reject it.
 */
fun Preference.setChangeListener(listener: (pref: Preference, newVal: Any) -> Unit) {
    setOnPreferenceChangeListener { changePref, newVal ->
        listener.invoke(changePref, newVal)
        true
    }
}

/**
 * When no preference has the key named by resId, no listener is attached and the call evaluates to
 * null.
 */
fun PreferenceFragmentCompat.setClickListener(
    @StringRes resId: Int,
    listener: (Preference) -> Unit
) = getPreference(resId)?.setClickListener(listener)

fun PreferenceFragmentCompat.setChangeListener(
    @StringRes resId: Int,
    listener: (pref: Preference, newVal: Any) -> Unit
) = getPreference(resId)?.setChangeListener(listener)

// Walks the wrapped contexts until an Activity is found.
fun Preference.getActivity(context: Context): Activity? = when (context) {
    is Activity -> context
    is ContextWrapper -> getActivity(
        context.baseContext
    )
    else -> null
}

/**
 * This is null when the context chain reaches no activity, or when the activity is not a
 * FragmentActivity; fragmentManager below inherits that null.
 */
val Preference.fragmentActivity: FragmentActivity?
    inline get() = (getActivity(context) as? FragmentActivity)

val Preference.fragmentManager: FragmentManager?
    inline get() = fragmentActivity?.supportFragmentManager

@JvmName("launchEditTextDialog")
fun Preference.launchEditTextDialog(
    title: String,
    inputType: Int,
    okAction: (preference: Preference, result: String) -> Unit
) {
    AlertDialog.Builder(context).also {
        it.setTitle(title)
        // The field starts with the current summary, so the user edits the value that is shown.
        val editText = EditText(context).also {
            it.setText(summary)
            it.inputType = inputType
        }
        it.setView(editText)
        // On Ok, characters at or below the space character, such as tabs and newlines, are
        // trimmed from both ends before okAction runs; the dialog does not update the summary
        // itself.
        it.setPositiveButton("Ok") { _, _ ->
            okAction(this, editText.text.toString().trim { it <= ' ' })
        }
        it.setNegativeButton("Cancel") { dialog, _ ->
            dialog.cancel()
        }
    }.create().show()


}

/**
 * Resolves the key text from the resource first, then searches the screen; the result is null when
 * the manager, the screen or the key is missing.
 */
fun PreferenceFragmentCompat.getPreference(@StringRes resId: Int): Preference? {
    val prefKey = getString(resId)
    return preferenceManager?.preferenceScreen?.findPreference(prefKey)
}

/**
 * Descends one level only: list preferences placed directly on the screen or directly inside a
 * top-level group are refreshed, and deeper nesting is skipped.
 */
fun PreferenceFragmentCompat.updateListPreferenceSummaries() {
    for (i in 0 until preferenceScreen.preferenceCount) {
        val maybePreference = preferenceScreen.getPreference(i)
        if (maybePreference is PreferenceGroup) {
            for (i in 0 until maybePreference.preferenceCount) {
                maybePreference.getPreference(i)?.let {
                    it as? ListPreference
                }?.apply {
                    this.updateSummary()
                }
            }
        } else {
            (maybePreference as? ListPreference)?.apply {
                this.updateSummary()
            }
        }
    }
}

fun ListPreference.updateSummary() {
    // The raw stored value is written only when no summary provider is set, because setting a
    // summary while a provider is attached throws an IllegalStateException.
    if (summaryProvider == null) {
        summary = value
    }
}

/**
 * Returns dynamic reference to preference item.
 */
inline fun Preference.getPreferenceFromHierarchy(@StringRes resId: Int): Preference? =
    preferenceManager?.let {
        // The result is null when this preference has no manager, or when the screen has no
        // preference with that key.
        val key = context.getString(resId)
        it.preferenceScreen?.findPreference<Preference>(key)
    }

fun SharedPreferences.clearAllKeys(
    prefix: String
) {
    // Matching keys are gathered into a set before any editing, then removed through one editor
    // that is applied asynchronously; when nothing matches, an empty edit is applied.
    return getAll().run {
        HashSet<String>().also { targetForDeletion ->
            keys.forEach { key ->
                if (key.startsWith(prefix)) {
                    targetForDeletion.add(key)
                }
            }
        }
    }.run {
        edit().run {
            forEach {
                NYTLogger.d("Removing key=$it")
                remove(it)
            }
            apply()
        }
    }
}
