/*
 * Hosts the Connections web game in a hybrid web view and routes the links it opens. newInstance
 * stores an optional archive path and collection ID in the arguments bundle, and lazy properties
 * read them back. getBaseUrl joins these values with the non-empty abraOverrides to build the page
 * URL. The page can close its host activity by sending a CLOSE_HYBRID_GAME event.
 */
package com.peltador.games.features.hybrid.games.connections

import android.content.ContextWrapper
import android.content.Intent
import android.os.Build
import android.os.Bundle
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.coroutineScope
import com.peltador.crossword.R
import com.peltador.games.common.GameTypes
import com.peltador.games.features.hybrid.components.base.GameEventPublisher
import com.peltador.games.features.hybrid.components.base.HybridComponentActivity
import com.peltador.games.features.hybrid.components.base.model.HybridComponentData
import com.peltador.games.features.hybrid.components.connectionsbot.ConnectionsBot
import com.peltador.games.integrations.hybrid.utils.ArchivePath
import com.peltador.games.integrations.hybrid.utils.ErrorType
import com.peltador.games.integrations.hybrid.view.BaseHybridFragment
import com.peltador.games.integrations.hybrid.view.PageEventReporter
import com.peltador.games.integrations.hybrid.view.error.ErrorPage
import kotlinx.coroutines.launch

class ConnectionsWithConnectionsBotFragment(
    private val abraOverrides: List<String> = emptyList()
) : BaseHybridFragment() {
    val title: String = "Connections"
    override val gameKey: String = "connections"
    /**
     * Null when the fragment was created without arguments; newInstance() attaches a bundle only if an
     * archive path or collection ID is given.
     */
    private val archivePath by lazy { arguments?.let { readArchivePath(this) } }
    /**
     * Read once, on first use; it is null when there are no arguments or when newInstance got no
     * collection ID.
     */
    private val collectionId by lazy { arguments?.getString("ARG_COLLECTION_ID") }

    override fun getErrorFragment(type: ErrorType): Fragment {
        return ErrorPage.create(type, ConnectionsErrorFragment::class.java)
    }

    override fun getBaseUrl(): String {
        var base = "https://www.peltador.com/games/connections"

        // archivePath is a delegated property, so the compiler can't smart-cast it after the null
        // check, and the safe call is still required.
        if (archivePath != null) {
            base = "$base${archivePath?.urlSuffix() ?: ""}"
        }

        // The archive suffix may already start a query string; if so, the next parameter is joined
        // with & instead of ?.
        val parameterPrefix = if (base.contains("?")) "&" else "?"

        base = "$base$parameterPrefix"

        val activeAbraOverrides = abraOverrides.filter { it.isNotEmpty() }

        base = "${base}abra-overrides=${activeAbraOverrides.joinToString(",")}"

        if (collectionId != null) {
            base = "${base}&game_col=${collectionId}"
        }
        return base
    }

    val isNativeToolbarEnabled: Boolean = true

    override fun handleUrl(url: String) {
        when {
            // Launches ConnectionsBot with a fixed bot URL instead of the intercepted one and
            // passes the current archive path. Nothing happens when the fragment has no context.
            url.contains("interactive/2024/upshot/connections-bot.html") -> {
                context?.let {
                    ConnectionsBot.launch(
                        it as ContextWrapper,
                        "https://www.publisher.example/interactive/2024/upshot/connections-bot.html",
                        archivePath
                    )
                }
            }

            url.contains("/crosswords/connections-companion") -> {
                if (context != null) {
                    // The companion page opens in a separate HybridComponentActivity, which
                    // receives the intercepted URL, game type and archive path in the
                    // COMPONENT_DATA extra.
                    val componentData = HybridComponentData.Forums(
                        hybridUrl = url,
                        pageName = "connections-companion",
                        game = GameTypes.CONNECTIONS,
                        archivePath = archivePath,
                        0,
                        false
                    )
                    val intent = Intent(context, HybridComponentActivity::class.java).apply {
                        putExtra("COMPONENT_DATA", componentData)
                    }
                    startActivity(intent)
                }
            }

            else -> {
                openUrl(url)
            }
        }
    }

    override suspend fun initWebView(savedInstanceState: Bundle?, receivedWebUrl: String?) {
        super.initWebView(savedInstanceState, receivedWebUrl)
        webView().setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.connectionsPrimary))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        pageEventReporter = PageEventReporter(pageContext, "connections", this, referringSource)
        lifecycle.addObserver(pageEventReporter)
        // The collector runs on the lifecycle's coroutine scope, which is cancelled on destroy.
        // Any event whose text contains CLOSE_HYBRID_GAME finishes the host activity.
        lifecycle.coroutineScope.launch {
            GameEventPublisher.eventFlow.collect { event ->
                if (event.contains("CLOSE_HYBRID_GAME")) {
                    activity?.finish()
                }
            }
        }
    }

    companion object {
        fun newInstance(
            arguments: ArchivePath?,
            receivedAbraOverrides: List<String>,
            collectionId: String?
        ): ConnectionsWithConnectionsBotFragment {
            // abraOverrides go through the constructor, while the archive path and collection ID
            // go in the bundle. When both are null, no bundle is attached and both lazy reads
            // return null.
            val fragment = ConnectionsWithConnectionsBotFragment(receivedAbraOverrides)
            if (arguments != null || collectionId != null) {
                fragment.arguments =
                    Bundle().apply {
                        arguments?.let {
                            putSerializable("ARG_ARCHIVE_PATH", it)
                        }
                        if (collectionId != null) {
                            putString("ARG_COLLECTION_ID", collectionId)
                        }
                    }
            }
            return fragment
        }

        fun readArchivePath(fragment: ConnectionsWithConnectionsBotFragment): ArchivePath? =
            if (
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU
            ) {
                // API 33 and later use the typed getSerializable. Older versions use the
                // deprecated untyped call with a safe cast, which returns null for a value of
                // another type.
                fragment.arguments?.getSerializable("ARG_ARCHIVE_PATH", ArchivePath::class.java)
            } else {
                @Suppress("DEPRECATION")
                fragment.arguments?.getSerializable("ARG_ARCHIVE_PATH") as? ArchivePath
            }
    }
}
