/*
 * Holds one JSON-mapped flag saying whether a bridge command is enabled.
 */
package com.peltador.android.hybrid.bridge

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class WebViewBridgeFeature(
    val enabled: Boolean,
)
