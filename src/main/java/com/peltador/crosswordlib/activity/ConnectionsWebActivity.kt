/*
 * Shows a web page inside a Compose screen with a bottom back button. onCreate sets as content a
 * screen given two callbacks. The back callback calls clear() on viewModel() and then fires an
 * ACTION_VIEW intent at a survey link. The second callback opens GamesHybridHostActivity on
 * Spelling Bee. WebScreen builds a HybridWebView once, then attaches its clients, settings and a
 * user agent built from device and build data before loading the page. Navigation to a path ending
 * in spelling-bee goes to the app's own screen, and requests for a new window leave the app as
 * browsable intents.
 */
package com.peltador.crosswordlib.activity

import android.app.Application
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.os.Message
import android.view.ViewGroup
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material.BottomAppBar
import androidx.compose.material.IconButton
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import com.peltador.android.utils.DeviceUtils
import com.peltador.crossword.integrations.iterate.IterateDeepLinks
import com.peltador.games.integrations.hybrid.di.HybridDependencies
import com.peltador.xwords.hybrid.HybridWebView
import io.embrace.android.embracesdk.WebViewClientSwazzledHooks

class ConnectionsWebActivity : ComponentActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            showWebScreen(
                application,
                {
                    viewModel().clear()
                    // setPackage limits resolution to components of this app, so the survey link
                    // is never offered to other apps.
                    Intent(Intent.ACTION_VIEW).apply {
                        setPackage(packageName)
                        data = IterateDeepLinks.buildSurveyLink("connections")
                    }.also(::startActivity)
                },
                { GamesHybridHostActivity.start(this, GamesHybridHostActivity.SupportedHybridGame.SPELLING_BEE) },
            )
        }
    }
}

/**
 * onBackPressed is wired only to the bar's button; nothing in this composable handles the system
 * back gesture.
 */
@Composable
private fun WebScreen(application: Application, onBackPressed: () -> Unit, onPlaySpellingBeeClicked: () -> Unit) {

    // Scaffold passes the bar's height in paddingValues, which the Box applies so the page is not
    // hidden behind the button.
    Scaffold(
        bottomBar = {
            BottomAppBar(
                modifier = Modifier
                    .fillMaxWidth()
                    .wrapContentHeight(),
                backgroundColor = Color.White,
                content = {
                    IconButton(
                        onClick = onBackPressed,
                        modifier = Modifier
                            .padding(6.dp)
                            .align(Alignment.CenterVertically),
                        content = { ArrowBackIcon() }
                    )
                }
            )
        },
        content = {paddingValues ->
            Box(
                modifier = Modifier
                    .padding(paddingValues)
                    .fillMaxSize()
                    .background(Color(0xFFB3A7FF)),
                contentAlignment = Alignment.TopStart
            ) {
                // factory runs once when the view node is created, and there is no update block,
                // so recomposition never reapplies the settings or reloads the page.
                AndroidView(
                    factory = {context -> HybridWebView(context).apply {
                        // MATCH_PARENT makes the web view fill the Box, which fills the space
                        // above the bar.
                        layoutParams = ViewGroup.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.MATCH_PARENT
                        )

                        webViewClient = object : WebViewClient() {
                            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                                // Gives the Embrace SDK hook the page-start event before the
                                // default handling runs.
                                WebViewClientSwazzledHooks._preOnPageStarted(view, url, favicon)
                                super.onPageStarted(view, url, favicon)
                            }

                            // Links to the Spelling Bee page are handed to the app instead of the web view
                            override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
                                return when (request?.url?.lastPathSegment) {
                                    "spelling-bee" -> {
                                        onPlaySpellingBeeClicked()
                                        // true cancels the load, so the web view stays on its
                                        // current page while the native game opens.
                                        true
                                    }
                                    else -> {
                                        // false lets the WebView load the URL itself.
                                        false
                                    }

                                }
                            }
                        }

                        webChromeClient = object : WebChromeClient() {
                            // WebView calls this for new-window requests only because
                            // multiple-window support is switched on below.
                            override fun onCreateWindow(view: WebView, isDialog: Boolean, isUserGesture: Boolean, resultMsg: Message?): Boolean {
                                // The hit test result describes the element last touched, so its
                                // extra holds the URL of the link the user tapped.
                                val href: WebView.HitTestResult = view.getHitTestResult()
                                // The extra is null when the touched element has no link; then
                                // there is nothing to open.
                                val data: String = href.getExtra() ?: return false
                                view.getContext().startActivity(
                                    Intent(Intent.ACTION_VIEW, Uri.parse(data))
                                        .addCategory(Intent.CATEGORY_BROWSABLE)
                                )
                                // false tells WebView that no window was created, so resultMsg is
                                // never sent and this view keeps its page.
                                return false
                            }
                        }

                        // JavaScript lets the page run its scripts, and DOM storage, set below,
                        // gives it localStorage and sessionStorage.
                        settings.javaScriptEnabled = true
                        settings.loadsImagesAutomatically = true
                        settings.javaScriptCanOpenWindowsAutomatically = false
                        settings.domStorageEnabled = true
                        settings.cacheMode = WebSettings.LOAD_DEFAULT
                        // setSupportZoom and builtInZoomControls together allow pinch zoom, and
                        // displayZoomControls off hides the on-screen zoom buttons.
                        settings.setSupportZoom(true)
                        settings.builtInZoomControls = true
                        settings.displayZoomControls = false
                        settings.allowFileAccessFromFileURLs = false
                        settings.allowUniversalAccessFromFileURLs = false
                        // Without this, onCreateWindow above is never called, and links aimed at a
                        // new window load in this same view.
                        settings.setSupportMultipleWindows(true);
                        // Lets media start playing without a tap.
                        settings.mediaPlaybackRequiresUserGesture = false


                        // Gathers app, device, version, build and OS data under the Crosswords
                        // business flow for the user agent.
                        val info = HybridDependencies(
                            businessFlow = "Crosswords",
                            deviceData = DeviceUtils.deviceData(application.applicationContext),
                            versionData = DeviceUtils.versionData(application.applicationContext),
                            buildInfo = DeviceUtils.buildInfo(),
                            osData = DeviceUtils.osData()
                        )
                        // Must be set before loadUrl so that the first request already carries
                        // this user agent.
                        settings.userAgentString = info.buildUserAgent(this.context)
                        // Called last, after the clients and settings above, so the first load and
                        // every later navigation go through them.
                        loadUrl("https://www.peltador.com/games/connections?entry=gamesApp")
                    }
                    }

                )

            }
        }
    )
}
