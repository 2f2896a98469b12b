/*
 * Hosts daily or archive Wordle in a hybrid web view whose page can send the player to the Wordle
 * bot. newInstance keeps the archive path and collection id in the arguments and passes the abra
 * overrides to the constructor. getBaseUrl joins all three into the page address. handleUrl sends
 * a bot link to WordleBot with the same archive path and any other link to openUrl. onCreate
 * registers a page event reporter and listens on GameEventPublisher for the close event.
 */
package com.peltador.games.features.hybrid.games.wordle

import android.content.ContextWrapper
import android.os.Build
import android.os.Bundle
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.coroutineScope
import com.peltador.crossword.R
import com.peltador.games.features.hybrid.components.base.GameEventPublisher
import com.peltador.games.features.hybrid.components.wordlebot.WordleBot
import com.peltador.games.integrations.hybrid.utils.ArchivePath
import com.peltador.games.integrations.hybrid.utils.ErrorType
import com.peltador.games.integrations.hybrid.view.BaseErrorPage
import com.peltador.games.integrations.hybrid.view.BaseHybridFragment
import com.peltador.games.integrations.hybrid.view.PageEventReporter
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

/**
 * Wordle, whose page links to the WordleBot: the bot opens in its own component activity on the
 * same puzzle date.
 */
@AndroidEntryPoint(BaseHybridFragment::class)
class WordleWithWordlebotHybridFragment(
    private val abraOverrides: List<String> = emptyList()
) : Hilt_WordleWithWordlebotHybridFragment() {

    override val gameKey = "wordle"

    /**
     * Read on first use: from Tiramisu on with the typed getSerializable, before it with the
     * deprecated call and a safe cast, so a value of another type reads as null.
     */
    private val archivePath: ArchivePath? by lazy {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            arguments?.getSerializable(ARG_ARCHIVE_PATH, ArchivePath::class.java)
        } else {
            @Suppress("DEPRECATION")
            arguments?.getSerializable(ARG_ARCHIVE_PATH) as? ArchivePath
        }
    }
    private val collectionId by lazy { arguments?.getString(ARG_COLLECTION_ID) }

    override fun getErrorFragment(type: ErrorType): Fragment =
        BaseErrorPage.create(type, WordleErrorFragment::class.java)

    /** The daily page or the archive's, then the abra overrides and the game collection, as Connections builds it. */
    override fun getBaseUrl(): String {
        var url = "https://www.peltador.com/games/wordle" + (archivePath?.urlSuffix() ?: "")
        // The archive suffix may bring its own query, so the separator follows it: without a "?"
        // the overrides start the query, with one they join it.
        url += if (url.contains("?")) "&" else "?"
        // Empty entries are dropped: ["a", "", "b"] gives abra-overrides=a,b, and an empty list
        // still adds the parameter with no value.
        url += "abra-overrides=" + abraOverrides.filter { it.isNotEmpty() }.joinToString(",")
        // A query is always open by this point, so "&" is the right joiner.
        collectionId?.let { url += "&game_col=$it" }
        return url
    }

    override fun handleUrl(url: String) {
        // Any link containing the bot path opens the bot, whatever its host; the fixed bot address
        // is launched rather than the link itself.
        if (url.contains("interactive/2022/upshot/wordle-bot.html")) {
            context?.let {
                WordleBot.launch(
                    it as ContextWrapper,
                    "https://www.publisher.example/interactive/2022/upshot/wordle-bot.html",
                    archivePath
                )
            }
        } else {
            // Every other link goes to openUrl.
            openUrl(url)
        }
    }

    override suspend fun initWebView(savedInstanceState: Bundle?, url: String?) {
        super.initWebView(savedInstanceState, url)
        webView().setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.loverlay_charcoal))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        pageEventReporter = PageEventReporter(pageContext, gameKey, this, referringSource)
        lifecycle.addObserver(pageEventReporter)
        // A close event from the bot or the page finishes the host.
        lifecycle.coroutineScope.launch {
            // The collection lasts as long as the lifecycle's scope; an event matches when its
            // text merely contains the marker.
            GameEventPublisher.eventFlow.collect { event ->
                if (event.contains("CLOSE_HYBRID_GAME")) {
                    activity?.finish()
                }
            }
        }
    }

    companion object {
        private const val ARG_ARCHIVE_PATH = "ARG_ARCHIVE_PATH"
        private const val ARG_COLLECTION_ID = "ARG_COLLECTION_ID"

        fun newInstance(
            archivePath: ArchivePath?,
            abraOverrides: List<String>,
            collectionId: String?
        ): WordleWithWordlebotHybridFragment {
            // The abra overrides travel in the constructor, not in the bundle.
            val fragment = WordleWithWordlebotHybridFragment(abraOverrides)
            // With neither value the fragment keeps null arguments, and both lazy reads above then
            // give null.
            if (archivePath != null || collectionId != null) {
                fragment.arguments = Bundle().apply {
                    archivePath?.let { putSerializable(ARG_ARCHIVE_PATH, it) }
                    collectionId?.let { putString(ARG_COLLECTION_ID, it) }
                }
            }
            return fragment
        }
    }
}
