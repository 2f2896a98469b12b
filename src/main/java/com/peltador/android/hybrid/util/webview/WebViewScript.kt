package com.peltador.android.hybrid.util.webview

/** A script for the page, and the global [variable] that it sets. */
data class WebViewScript(
    val variable: String,
    val code: String,
)
