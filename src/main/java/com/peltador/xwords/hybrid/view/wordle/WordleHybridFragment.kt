/*
 * Hosts the Wordle game in a web view and picks the daily puzzle or an archived one from the
 * fragment arguments. onCreate registers a PageEventReporter as a lifecycle observer, and the web
 * view background is set once the hybrid config has loaded. getGameUrl uses the daily URL unless
 * an ArchivePath was passed under ARG_ARCHIVE_PATH.
 */
package com.peltador.xwords.hybrid.view.wordle

import android.os.Build
import android.os.Bundle

import androidx.core.content.ContextCompat

import com.peltador.games.integrations.hybrid.GamesHybridConfig
import com.peltador.games.integrations.hybrid.GamesHybridUserConfig
import com.peltador.xwords.hybrid.R
import com.peltador.games.integrations.hybrid.utils.ArchivePath
import com.peltador.xwords.hybrid.view.PageEventReporter

import dagger.hilt.android.AndroidEntryPoint

import kotlinx.coroutines.ExperimentalCoroutinesApi

@AndroidEntryPoint
@ExperimentalCoroutinesApi
class WordleHybridFragment @JvmOverloads constructor() : Hilt_WordleHybridFragment(R.layout.fragment_wordle_hybrid) {

    // Set in the arguments when an archived puzzle is opened
    private val archivePath: ArchivePath? by lazy {
        // Android 13 (TIRAMISU) added the typed getSerializable overload and deprecated the
        // untyped one. Older releases need the safe cast, which yields null for a value of another
        // type.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            arguments?.getSerializable(ARG_ARCHIVE_PATH, ArchivePath::class.java)
        } else {
            (arguments?.getSerializable(ARG_ARCHIVE_PATH) as? ArchivePath)
        }
    }

    override val pageTitle: String = "Wordle"
    override val analyticsKey: String = "wordle"

    override val isHybridEnabled: Boolean
        get() = true

    override fun onHybridConfigLoaded(
        savedInstanceState: Bundle?,
        userConfig: GamesHybridUserConfig,
        hybridConfig: GamesHybridConfig,
        hybridGameUrl: String
    ) {
        super.onHybridConfigLoaded(savedInstanceState, userConfig, hybridConfig, hybridGameUrl)
        getWebView().setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.loverlay_charcoal))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setPageEventReporter(PageEventReporter(getTracker(), "wordle", this, getReportingScope()))
        lifecycle.addObserver(getPageEventReporter())
    }

    override fun getGameUrl(): String {
        return if (archivePath != null) {
            // If the path is null, orEmpty leaves just the archive base URL.
            getGameUrls().archiveBaseUrl() + archivePath?.path.orEmpty()
        } else {
            getGameUrls().dailyUrl()
        }
    }
    companion object
}
