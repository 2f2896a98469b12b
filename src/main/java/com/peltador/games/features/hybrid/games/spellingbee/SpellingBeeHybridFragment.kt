package com.peltador.games.features.hybrid.games.spellingbee

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.preference.PreferenceManager
import com.peltador.xwords.hybrid.GamesHybridManager
import com.peltador.xwords.hybrid.HybridWebViewClient
import com.peltador.xwords.hybrid.R
import com.peltador.games.integrations.hybrid.WebViewInitializer
import com.peltador.games.integrations.hybrid.view.BaseHybridFragment
import com.peltador.xwords.hybrid.config.Environments
import kotlinx.coroutines.launch
import unnamed.AccountCommand
import unnamed.ActivityCommand
import unnamed.AppDispatchers
import unnamed.BridgeCommand
import unnamed.GamesWebView
import unnamed.HybridConfigProvider
import unnamed.HybridFeatures
import unnamed.LoadStateCommand
import unnamed.Logger
import unnamed.PlatformCommand
import unnamed.SpellingBeeHybridFragmentBase
import unnamed.TrackingCommand
import unnamed.UserConfig
import unnamed.UserConfigCommand
import unnamed.WebEventCommand

class SpellingBeeHybridFragment : SpellingBeeHybridFragmentBase() {

    // The selected environment is stored in the default preferences; unknown values fail the lookup.
    private val environment by lazy {
        val key = PreferenceManager
            .getDefaultSharedPreferences(requireActivity().applicationContext)
            .getString("SPELLING_BEE_ENV_KEY", Environments.PROD.key)!!

        // first throws NoSuchElementException when the stored key matches no environment, so an
        // unknown stored value crashes on first access.
        Environments.values().first { it.key == key }
    }

    private lateinit var viewModel: SpellingBeeViewModel

    @SuppressLint("WrongConstant")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val host = requireActivity()
        // Scoped to the activity, so the view model and its account events outlive this fragment's
        // view and are shared with other fragments of the same activity.
        viewModel = ViewModelProvider(host).get(SpellingBeeViewModel::class.java)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        launch {
            // Each emitted config builds a fresh web view and swaps it into the container, so a
            // new config reloads the game from scratch.
            GamesHybridManager.gameHybridConfig.collect { gameHybridConfig ->
                webView = GamesWebView(requireContext())
                initWebView(savedInstanceState, gameHybridConfig, environment.baseUrl)
                applyEnvironment(environment.key)
                container = view.findViewById<FrameLayout>(R.id.hybrid_container)
                // Clearing first keeps only the newest web view in the container when the config
                // is emitted again.
                container.removeAllViews()
                container.addView(webView)
                loadContent()
                container.requestFocus()
                // Listeners are set on both the container and the web view so key events reach
                // this fragment whichever one holds focus.
                container.setOnKeyListener(this@SpellingBeeHybridFragment)
                webView.setOnKeyListener(this@SpellingBeeHybridFragment)
            }
        }
    }

    fun initWebView(savedInstanceState: Bundle?, userConfig: UserConfig, baseUrl: String) {
        webView.setBackgroundColor(
            ContextCompat.getColor(requireContext(), R.color.webview_background)
        )

        val webViewInitializer = WebViewInitializer(
            baseUrl,
            scriptProvider,
            HybridConfigProvider(
                appInfoProvider,
                HybridFeatures(userConfig.hasAccess, hybridSettings.isEnabled),
                requireActivity().application,
                userStateProvider,
                deviceInfoProvider
            ),
            AppDispatchers.background,
            AppDispatchers.main,
            hybridStore,
            moshi
        )

        webView.initialize(
            webViewInitializer,
            arrayOf<BridgeCommand>(
                ActivityCommand(requireActivity()),
                UserConfigCommand(userConfig),
                PlatformCommand(),
                WebEventCommand(webEvents),
                TrackingCommand(pageContext),
                LoadStateCommand(savedInstanceState?.getBoolean("IS_LOADED_KEY", false) ?: false),
                AccountCommand({ viewModel.onSubscribeEvent() }, { viewModel.onLoginEvent() })
            )
        )

        webView.setWebViewClient(HybridWebViewClient(coroutineContext, ErrorListener()))
    }

    private class ErrorListener : BaseHybridFragment.WebViewErrorListener {
        override fun onError(errorMsg: String) {
            Logger.log("onWebViewError: $errorMsg")
        }
    }
}
