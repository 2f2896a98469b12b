package com.peltador.games.core.archive

import android.view.LayoutInflater
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.rememberNestedScrollInteropConnection
import androidx.compose.ui.viewinterop.AndroidView
import androidx.fragment.app.FragmentContainerView
import com.peltador.crossword.R
import com.peltador.games.common.CrosswordType
import com.peltador.games.designsystem.components.FabItem
import com.peltador.games.designsystem.components.FloatingActionBarWithIndicators
import com.peltador.games.designsystem.models.crosswordTypeColor
import com.peltador.games.designsystem.models.crosswordTypeIcon
import com.peltador.games.designsystem.models.crosswordTypeName

/**
 * One page per crossword type, each hosting that type's archive fragment, with the type buttons
 * below. Nothing in the tree shows what the pager does with [isSubscribed]: the archive fragments
 * read the entitlements and show their own paywall.
 */
@Composable
internal fun CrosswordFamilyArchivePager(
    isSubscribed: Boolean,
    pagerState: PagerState,
    crosswordTypes: List<CrosswordType>,
    onTabSelected: (Int) -> Unit,
) {
    val fabItems = ArrayList(
        crosswordTypes.map { type ->
            FabItem(
                backgroundColor = crosswordTypeColor(type),
                iconRes = crosswordTypeIcon(type),
                contentDescription = crosswordTypeName(type)
            )
        }
    )
    Box(modifier = Modifier.fillMaxSize()) {
        // Lets the calendar's scrolling reach the hosting View-based bottom sheet.
        HorizontalPager(
            state = pagerState,
            modifier = Modifier
                .fillMaxSize()
                .nestedScroll(rememberNestedScrollInteropConnection())
        ) { page ->
            // Each type inflates its own container, whose fragment is that type's archive.
            val containerLayout = when (crosswordTypes[page]) {
                CrosswordType.DAILY -> R.layout.archive_fragment_container_daily
                CrosswordType.MIDI -> R.layout.archive_fragment_container_midi
                CrosswordType.MINI -> R.layout.archive_fragment_container_mini
            }
            AndroidView(
                factory = { context ->
                    val container = LayoutInflater.from(context)
                        .inflate(containerLayout, null, false) as FragmentContainerView
                    // The container names its type's archive fragment, which the inflation adds;
                    // the fragment leaves the fragment manager when its page leaves the window.
                    container.addOnAttachStateChangeListener(RemoveFragmentOnDetachListener(container))
                    container
                },
                modifier = Modifier.fillMaxSize()
            )
        }
        FloatingActionBarWithIndicators(
            modifier = Modifier.align(Alignment.BottomCenter),
            items = fabItems,
            index = pagerState.currentPage,
            onSelect = onTabSelected
        )
    }
}
