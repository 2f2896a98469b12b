@file:JvmName("SharedKeyValueContentProviderKt")

package com.peltador.android.sharedkeyvalue.provider

import android.os.Bundle

/**
 * Request parsing and the failure response shared by the call() handlers of
 * [SharedKeyValueContentProvider].
 */

/**
 * Extract the `(namespace, key, type)` triple required by put/cas from [bundle].
 * Returns null if any field is missing — callers map null to [failureBundle].
 */
internal fun parseRequest(bundle: Bundle?): Triple<String, String, String>? {
    if (bundle == null) return null
    val namespace = bundle.getString("sharedkv_namespace") ?: return null
    val key = bundle.getString("sharedkv_key") ?: return null
    val type = bundle.getString("sharedkv_type") ?: return null
    return Triple(namespace, key, type)
}

/**
 * Empty failure response with `success=false` — the canonical "bad request" response.
 * Used by the call() handlers for malformed requests.
 */
internal fun failureBundle(): Bundle = Bundle().apply {
    putBoolean("sharedkv_success", false)
}
