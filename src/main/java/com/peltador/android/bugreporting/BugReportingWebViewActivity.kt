package com.peltador.android.bugreporting

import android.os.Bundle
import android.webkit.WebView
import androidx.appcompat.app.AppCompatActivity
import dagger.hilt.android.AndroidEntryPoint

/** Shows the page of a link of the bug report's disclaimer (its "url" extra). */
@AndroidEntryPoint(AppCompatActivity::class)
class BugReportingWebViewActivity : Hilt_BugReportingWebViewActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val webView = WebView(this)
        setContentView(webView)
        intent.getStringExtra("url")?.let(webView::loadUrl)
    }
}
