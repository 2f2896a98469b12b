@file:JvmName("ContextUtilsKt")

package com.peltador.android.devsettings.utils

import android.content.Context
import android.content.SharedPreferences
import androidx.preference.PreferenceManager

/**
 * The preferences that the dev settings read and write: the app's default shared preferences,
 * which the XML preference screens of DevSettingXmlItem also use.
 */
fun Context.devSettingsPreferences(): SharedPreferences = PreferenceManager.getDefaultSharedPreferences(this)
