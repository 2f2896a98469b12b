/*
 * Reads the device Android ID from secure settings via the content resolver.
 */
package com.peltador.android.subauth.common.ext

import android.content.Context
import android.provider.Settings

fun Context.getAndroidId() =
    Settings.Secure.getString(contentResolver, Settings.Secure.ANDROID_ID)
