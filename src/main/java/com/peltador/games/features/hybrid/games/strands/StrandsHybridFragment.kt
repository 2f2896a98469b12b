/*
 * Hosts the Strands game as a hybrid web page. It builds the start address from an optional
 * archive path and collection id, both read from fragment arguments. Sidekick links open in a
 * separate component activity, and all other links go to the generic opener. On creation it
 * attaches a page event reporter to the lifecycle and finishes the host activity when a close
 * event arrives on the shared event flow.
 */
package com.peltador.games.features.hybrid.games.strands

import android.content.Intent
import android.os.Build
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.lifecycle.coroutineScope
import com.peltador.games.common.GameTypes
import com.peltador.games.features.hybrid.components.base.GameEventPublisher
import com.peltador.games.features.hybrid.components.base.HybridComponentActivity
import com.peltador.games.features.hybrid.components.base.model.HybridComponentData
import com.peltador.games.integrations.hybrid.utils.ArchivePath
import com.peltador.games.integrations.hybrid.utils.ErrorType
import com.peltador.games.integrations.hybrid.view.BaseHybridFragment
import com.peltador.games.integrations.hybrid.view.PageEventReporter
import com.peltador.games.integrations.hybrid.view.error.ErrorPage
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint(BaseHybridFragment::class)
class StrandsHybridFragment(
    private val abraOverrides: List<String> = emptyList()
) : Hilt_StrandsHybridFragment() {

    override val gameKey = "strands"

    /**
     * Read once on first use. It is null when no arguments or no archive path were set. The
     * pre-Tiramisu branch uses a safe cast, so a value of the wrong type also gives null.
     */
    private val archivePathLazy: Lazy<ArchivePath?> = lazy {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            arguments?.getSerializable(ARG_ARCHIVE_PATH, ArchivePath::class.java)
        } else {
            @Suppress("DEPRECATION")
            arguments?.getSerializable(ARG_ARCHIVE_PATH) as? ArchivePath
        }
    }

    private val collectionIdLazy = lazy {
        arguments?.getString(ARG_COLLECTION_ID)
    }

    override fun handleUrl(url: String) {
        // Nothing opens if the fragment has no context. The sidekick screen always gets a comment
        // count of zero and no badge.
        if (url.contains("/crosswords/strands-sidekick")) {
            context?.let {
                startActivity(
                    Intent(it, HybridComponentActivity::class.java).apply {
                        putExtra(
                            "COMPONENT_DATA",
                            HybridComponentData.Forums(
                                hybridUrl = url,
                                pageName = STRANDS_SIDEKICK_TITLE,
                                game = GameTypes.STRANDS,
                                archivePath = archivePathLazy.value,
                                commentCount = 0,
                                showBadge = false
                            )
                        )
                    }
                )
            }
        } else {
            openUrl(url)
        }
    }

    override fun getErrorFragment(errorType: ErrorType): Fragment =
        ErrorPage.create(errorType, StrandsErrorFragment::class.java)

    override fun getBaseUrl(): String {
        var url = "https://www.peltador.com/games/strands" + (archivePathLazy.value?.path ?: "")

        // The archive path may already carry a query string, so the separator adapts to it. The
        // overrides parameter is always appended, even when it is empty. For example, overrides of
        // "a", "" and "b" give "abra-overrides=a,b".
        val separator = if (url.contains("?")) "&" else "?"
        url += separator
        val abraParam = "abra-overrides=" + abraOverrides.filter { it.isNotEmpty() }.joinToString(",")
        url += abraParam

        // A query string always exists by this point, so "&" is always correct here.
        collectionIdLazy.value?.let { collectionId ->
            url += "&game_col=$collectionId"
        }

        return url
    }

    override fun loadUrl(url: String) = loadHybrid(url)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        pageEventReporter = PageEventReporter(pageContext, "strands", this, referringSource)
        lifecycle.addObserver(pageEventReporter)

        // Collection is tied to the fragment lifecycle. Any event text containing the close marker
        // finishes the activity, and nothing happens if the fragment is detached.
        lifecycle.coroutineScope.launch {
            GameEventPublisher.eventFlow.collect {
                if (it.contains("CLOSE_HYBRID_GAME")) {
                    activity?.finish()
                }
            }
        }
    }

    companion object {
        private const val ARG_ARCHIVE_PATH = "ARG_ARCHIVE_PATH"
        private const val ARG_COLLECTION_ID = "ARG_COLLECTION_ID"
        private const val STRANDS_SIDEKICK_TITLE = "strands-sidekick"

        fun newInstance(archivePath: ArchivePath?, collectionId: String?) : StrandsHybridFragment {
            val fragment = StrandsHybridFragment()
            // When both values are null, arguments stay unset and both lazy reads return null.
            if (archivePath != null || collectionId != null) {
                val args = Bundle().apply {
                    archivePath?.let { putSerializable(ARG_ARCHIVE_PATH, it) }
                    collectionId?.let { putString(ARG_COLLECTION_ID, it) }
                }
                fragment.arguments = args
            }
            return fragment
        }
    }
}
