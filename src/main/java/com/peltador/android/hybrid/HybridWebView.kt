package com.peltador.android.hybrid

import android.content.Context
import android.util.AttributeSet
import android.webkit.WebView

/** The WebView that hosts hybrid pages. */
open class HybridWebView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : WebView(context, attrs)
