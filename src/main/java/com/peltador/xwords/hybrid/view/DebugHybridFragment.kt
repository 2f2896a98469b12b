/*
 * Shows a debug url in a hybrid web view and builds a new web view for each user config that
 * GamesHybridManager.userState emits. Each emission runs these steps in order: create the view,
 * configure it through initWebView with a base url taken from the target url, load the url, and
 * swap the view into the hybrid container. The page's subscribe and login events go to a
 * SpellingBeeViewModel that is shared with the host activity.
 */
package com.peltador.xwords.hybrid.view

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import com.peltador.games.integrations.hybrid.GamesHybridManager
import com.peltador.games.integrations.hybrid.HybridWebViewClient
import com.peltador.games.integrations.hybrid.WebViewInitializer
import kotlinx.coroutines.launch
import unnamed.ActivityPlugin
import unnamed.AppDispatchers
import unnamed.ColorIds
import unnamed.EventPlugin
import unnamed.GamesWebView
import unnamed.HybridSettings
import unnamed.HybridWebViewFactory
import unnamed.LoadedStatePlugin
import unnamed.LoggingPlugin
import unnamed.Logger
import unnamed.PageContextPlugin
import unnamed.UrlParser
import unnamed.UserConfig
import unnamed.UserConfigPlugin
import unnamed.ViewIds
import unnamed.ViewModelPlugin

/**
 * The fragment loads the url given to newInstance in a hybrid web view and rebuilds that web view
 * for every user state emitted.
 */
class DebugHybridFragment : BaseHybridFragment() {

    // The url travels in the arguments, so it is still there when the fragment is recreated.
    private val url: String by lazy { requireArguments().getString(URL_KEY)!! }

    private lateinit var viewModel: SpellingBeeViewModel

    @SuppressLint("WrongConstant")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Scoped to the activity, so this fragment and any other fragment of the same activity get
        // the same SpellingBeeViewModel instance.
        viewModel = ViewModelProvider(requireActivity()).get(SpellingBeeViewModel::class.java)
    }

    /**
     * Needs setWebView to have been called first, because every step here works on the current
     * webView.
     */
    fun initWebView(savedInstanceState: Bundle?, userConfig: UserConfig, baseUrl: String) {
        webView.setBackgroundColor(ContextCompat.getColor(requireContext(), ColorIds.webViewBackground))
        // The loaded flag comes back from saved state under "IS_LOADED_KEY" and falls back to
        // false when there is no saved state. The two lambdas send page subscribe and login events
        // to the shared view model.
        webView.initialize(
            WebViewInitializer(
                baseUrl,
                webViewHelper,
                HybridWebViewFactory(
                    hybridConfig(),
                    HybridSettings(userConfig.isSubscribed(), featureFlags().isEnabled()),
                    requireActivity().application,
                    sessionStore(),
                    eventReporter()
                ),
                AppDispatchers.io(),
                AppDispatchers.main(),
                cache(),
                moshi()
            ),
            ActivityPlugin(requireActivity()),
            UserConfigPlugin(userConfig),
            LoggingPlugin(),
            EventPlugin(eventSubject()),
            PageContextPlugin(pageContext),
            LoadedStatePlugin(savedInstanceState?.getBoolean("IS_LOADED_KEY", false) ?: false),
            ViewModelPlugin(
                { viewModel.onSubscribeEvent() },
                { viewModel.onLoginEvent() }
            )
        )
        // This client's error listener only logs each error and leaves the screen as it is.
        webView.setWebViewClient(HybridWebViewClient(coroutineContext, WebViewErrorListener()))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // collect suspends inside this coroutine, so the block runs again for every new user
        // config until the scope is cancelled.
        launch {
            GamesHybridManager.userState
                .collect { userConfig ->
                    setWebView(GamesWebView(requireContext()))
                    initWebView(savedInstanceState, userConfig, buildBaseUrl())
                    loadUrl(url)
                    hybridContainer = view.findViewById(ViewIds.hybrid_container)
                    // Removes the web view from the previous emission so that only the new one
                    // stays attached.
                    hybridContainer.removeAllViews()
                    hybridContainer.addView(webView)
                    loadContent()
                    hybridContainer.requestFocus()
                    // The key listener goes on both the container and the web view, so key events
                    // reach this fragment whichever of them has focus.
                    hybridContainer.setOnKeyListener(this@DebugHybridFragment)
                    webView.setOnKeyListener(this@DebugHybridFragment)
                }
        }
    }

    private fun buildBaseUrl(): String {
        try {
            return "${UrlParser.parse(url).scheme()}://${UrlParser.parse(url).host()}"
        } catch (e: Exception) {
            // If parsing fails, the method logs the error, shows the error state and returns "",
            // and that empty base url is still passed to initWebView.
            Logger.error(e)
            showError()
        }
        return ""
    }

    class WebViewErrorListener : BaseHybridFragment.ErrorListener {
        override fun onWebViewError(errorMsg: String) {
            Logger.log("onWebViewError: $errorMsg")
        }
    }

    companion object {
        private const val URL_KEY = "URL_KEY"

        /**
         * The lazy url property reads this argument with !!, so an instance created without
         * newInstance throws the first time url is used.
         */
        fun newInstance(url: String): DebugHybridFragment {
            return DebugHybridFragment().apply {
                arguments = Bundle().apply { putString(URL_KEY, url) }
            }
        }
    }
}
