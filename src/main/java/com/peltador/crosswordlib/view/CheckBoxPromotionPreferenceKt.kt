/*
 * Picks the default style attribute for the checkbox preference: the AndroidX attribute when the
 * current theme resolves it to a resource, otherwise the framework one.
 */
package com.peltador.crosswordlib.view

import android.content.Context
import android.util.TypedValue
import androidx.preference.R

fun checkBoxStyle(context: Context) = resolveCheckBoxStyle(context)

private fun resolveCheckBoxStyle(context: Context): Int {
    val typedValue = TypedValue()
    context.theme.resolveAttribute(R.attr.checkBoxPreferenceStyle, typedValue, true)

    return if (typedValue.resourceId != 0) {
        R.attr.checkBoxPreferenceStyle
    } else {
        android.R.attr.checkBoxPreferenceStyle
    }
}
