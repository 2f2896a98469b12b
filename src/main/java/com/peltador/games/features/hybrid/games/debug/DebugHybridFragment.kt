/*
 * Shows a hybrid game web view aimed at a URL passed in through the fragment arguments instead of
 * a fixed address. newInstance packs the URL, a section and an optional game name into the bundle.
 * The lazy properties read them back on first use, so they must not be read before the arguments
 * are set. The optional game sets the analytics key and picks which game's error page appears.
 * initWebView swaps the incoming URL for the override's scheme and host.
 */
package com.peltador.games.features.hybrid.games.debug

import android.os.Bundle
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import com.peltador.crossword.R
import com.peltador.games.common.SupportedHybridGame
import com.peltador.games.features.hybrid.games.connections.ConnectionsErrorFragment
import com.peltador.games.features.hybrid.games.spellingbee.SpellingBeeErrorFragment
import com.peltador.games.features.hybrid.games.strands.StrandsErrorFragment
import com.peltador.games.features.hybrid.games.wordle.WordleErrorFragment
import com.peltador.games.integrations.hybrid.utils.ErrorType
import com.peltador.games.integrations.hybrid.view.BaseErrorPage
import com.peltador.games.integrations.hybrid.view.BaseHybridFragment
import com.peltador.games.integrations.hybrid.view.PageEventReporter
import com.peltador.games.integrations.hybrid.view.error.ErrorPage
import dagger.hilt.android.AndroidEntryPoint
import okhttp3.HttpUrl.Companion.toHttpUrl
import timber.log.Timber

@AndroidEntryPoint(BaseHybridFragment::class)
class DebugHybridFragment : Hilt_DebugHybridFragment() {
    /**
     * The enum name is lowercased, so WORDLE gives "wordle"; with no game argument the key is
     * "debug".
     */
    override val gameKey: String by lazy {
        supportedGame?.name?.lowercase() ?: "debug"
    }
    private val supportedGame: SupportedHybridGame? by lazy {
        // valueOf throws if the stored text is not an exact constant name; newInstance stores
        // name, so its values read back cleanly.
        arguments?.getString("error_page_game")?.let { SupportedHybridGame.valueOf(it) }
    }

    private val fallbackUrl: String by lazy {
        // Throws if there are no arguments or the "override_url" key is absent.
        requireArguments().getString("override_url")!!
    }

    override fun getBaseUrl(): String = fallbackUrl

    override val analyticsName: String
        get() = gameKey

    override fun isPreloadEnabled(): Boolean {
        return true
    }

    override fun getErrorFragment(type: ErrorType): Fragment {
        // Wordle and the default branch use BaseErrorPage.create, while Connections and Strands
        // use ErrorPage.create; a null game falls into the default branch.
        val fragment = when (supportedGame) {
            SupportedHybridGame.WORDLE -> BaseErrorPage.create(type, WordleErrorFragment::class.java)
            SupportedHybridGame.CONNECTIONS -> ErrorPage.create(type, ConnectionsErrorFragment::class.java)
            SupportedHybridGame.STRANDS -> ErrorPage.create(type, StrandsErrorFragment::class.java)
            else -> BaseErrorPage.create(type, SpellingBeeErrorFragment::class.java)
        }

        return fragment
    }

    public override suspend fun initWebView(savedInstanceState: Bundle?, url: String?) {
        // The passed url is ignored in favour of the one from the arguments
        val overrideHost = resolveOverrideHost()
        super.initWebView(savedInstanceState, overrideHost)

        webView().setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.cardview_light_background))
    }

    fun resolveOverrideHost(): String {
        return try {
            val overrideUrl = requireArguments().getString("override_url")!!
            // Only scheme and host are kept, so port, path and query are dropped; toHttpUrl throws
            // on text that is not an http or https URL, which lands in the catch.
            val parsed = overrideUrl.toHttpUrl()
            "${parsed.scheme}://${parsed.host}"
        } catch (e: Exception) {
            Timber.e(e)
            // A parse failure shows the generic error page and returns empty text instead of
            // throwing.
            showError(ErrorType.GENERIC)
            ""
        }
    }

    override fun loadUrl(url: String) = loadHybrid(url)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Assigned after super.onCreate and before being added as an observer; reading gameKey
        // here resolves the lazy game argument.
        pageEventReporter = PageEventReporter(
            pageContext,
            gameKey,
            this,
            referringSource
        )
        lifecycle.addObserver(pageEventReporter)
    }

    companion object {
        fun newInstance(url: String, section: String?, hybridGame: SupportedHybridGame?): DebugHybridFragment {
            val fragment = DebugHybridFragment()
            fragment.arguments = bundleOf(
                "override_url" to url,
                "section" to section,
                "error_page_game" to hybridGame?.name
            )
            return fragment
        }
    }
}
