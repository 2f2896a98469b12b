/*
 * Hosts the spelling-bee web game in a hybrid fragment. The page address is the game's base
 * address plus an optional archive path read lazily from the fragment arguments. Loading goes
 * through loadHybrid, and error pages are built by BaseErrorPage with SpellingBeeErrorFragment.
 * After the base web view setup, the background color is set. onCreate creates a page event
 * reporter and registers it as a lifecycle observer.
 */
package com.peltador.games.features.hybrid.games.spellingbee

import android.os.Build
import android.os.Bundle
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.peltador.crossword.R
import com.peltador.games.integrations.hybrid.utils.ArchivePath
import com.peltador.games.integrations.hybrid.utils.ErrorType
import com.peltador.games.integrations.hybrid.view.BaseErrorPage
import com.peltador.games.integrations.hybrid.view.BaseHybridFragment
import com.peltador.games.integrations.hybrid.view.PageEventReporter
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(BaseHybridFragment::class)
class SpellingBeeHybridFragment : Hilt_SpellingBeeHybridFragment() {

    override val gameKey = "spelling-bee"

    /** The archive puzzle the host passes (ARG_ARCHIVE_PATH); null plays today's. */
    private val archivePath: ArchivePath? by lazy {
        // On API 33 and later the typed getSerializable overload is used. Older releases use the
        // deprecated untyped call with a safe cast, so a value of another type yields null rather
        // than throwing.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            arguments?.getSerializable("ARG_ARCHIVE_PATH", ArchivePath::class.java)
        } else {
            @Suppress("DEPRECATION")
            arguments?.getSerializable("ARG_ARCHIVE_PATH") as? ArchivePath
        }
    }

    /**
     * With no archive path the suffix is empty, so today's puzzle loads. Otherwise the path string
     * is appended as is, with no separator added.
     */
    override fun getBaseUrl() = "https://www.peltador.com/games/spelling-bee" + (archivePath?.path ?: "")

    override fun getErrorFragment(type: ErrorType): Fragment =
        BaseErrorPage.create(type, SpellingBeeErrorFragment::class.java)

    override fun loadUrl(url: String) = loadHybrid(url)

    override suspend fun initWebView(savedInstanceState: Bundle?, url: String?) {
        super.initWebView(savedInstanceState, url)
        // This runs after the suspend base initialization returns, so the color is applied after
        // whatever setup that call performs.
        webView().setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.webview_background))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // It is built in onCreate and added as a lifecycle observer, so it receives the fragment's
        // later lifecycle callbacks.
        pageEventReporter = PageEventReporter(pageContext, gameKey, this, referringSource)
        lifecycle.addObserver(pageEventReporter)
    }
}
