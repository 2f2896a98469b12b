/*
 * Shows the page at the url from the intent extra in a WebView, and createIntent builds that
 * intent. onCreate inflates the layout and launches a lifecycle-bound coroutine that passes the
 * same url to the injected subauth client. It then configures the WebView and loads the url
 * without waiting for that coroutine to finish.
 */
package com.peltador.crosswordlib.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.webkit.WebViewClient
import androidx.lifecycle.lifecycleScope
import com.peltador.games.integrations.subauth.SubauthRxJavaClient
import com.peltador.crosswordlib.databinding.PurrCookiedWebActivityBinding
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch

@AndroidEntryPoint
class PurrCookiedWebActivity : Hilt_PurrCookiedWebActivity() {

    @Inject
    lateinit var subauthClient: SubauthRxJavaClient
    private lateinit var binding: PurrCookiedWebActivityBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = PurrCookiedWebActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // A missing extra becomes an empty string, and that value goes unchanged to both the
        // subauth client and the WebView.
        val url = intent.getStringExtra("EXTRA_URL") ?: ""

        lifecycleScope.launch {
            subauthClient.loadUrl(url)
        }

        // A plain WebViewClient keeps link navigation inside this WebView instead of handing it to
        // an external browser.
        binding.webView.webViewClient = WebViewClient()

        with(binding.webView.settings) {
            javaScriptEnabled = true
            domStorageEnabled = true
            // This replaces the WebView's whole default user agent rather than adding to it.
            userAgentString = "nyt_android"
        }

        binding.webView.loadUrl(url)
    }

    companion object {
        /** Opens the page at the url, which onCreate reads back from the extra. */
        fun createIntent(context: Context, url: String): Intent =
            Intent(context, PurrCookiedWebActivity::class.java).putExtra("EXTRA_URL", url)
    }
}
