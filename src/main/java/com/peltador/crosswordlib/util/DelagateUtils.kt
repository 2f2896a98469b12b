package com.peltador.crosswordlib.util

import android.app.Activity

/**
 An extra property that can be missing, if not present or null has been provided
 then it will return the default value instead.
 */
inline fun <reified T> Activity.extra(key: String, default: T?) = lazy {
    // A missing intent, missing extras or absent key all yield null, which falls through to the
    // default.
    val value = intent?.extras?.get(key)
    // A value of the wrong type is treated as absent, so the default is returned.
    if (value is T) value else default
}

/**
 Like [extra], but throws an IllegalArgumentException carrying the key
 when neither the extra nor the default value is present.
 */
inline fun <reified T> Activity.extraNotNull(key: String, default: T?) = lazy {
    // Same lookup as extra, read once on first access.
    val value = intent?.extras?.get(key)
    // The exception message is the key, so the failing extra can be identified.
    requireNotNull(if (value is T) value else default) { key }
}
