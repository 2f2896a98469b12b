/*
 * Reads the requested crossword type from saved state, turns it into a starting page in a fixed
 * three-entry list, and shows a bottom sheet around the archive pager. The header's title and
 * subtitle are chosen from the pager's current page, so pagerState is the one piece of state tying
 * the header to the pages. Tab taps scroll the pager with an animation, launched in a coroutine
 * scope remembered inside the sheet content.
 */
package com.peltador.games.core.archive

import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel
import com.peltador.android.logging.NYTLogger
import com.peltador.crossword.R
import com.peltador.games.common.CrosswordType
import com.peltador.games.core.viewmodel.CrosswordFamilyArchiveViewModel
import com.peltador.games.designsystem.components.bottomsheetv2.BottomSheetContainer
import com.peltador.games.designsystem.components.bottomsheetv2.BottomSheetTitleBarWithText
import kotlinx.coroutines.launch

@Composable
fun CrosswordFamilyArchiveScreen(
    onDismiss: () -> Unit,
    modifier: Modifier = Modifier,
    model: CrosswordFamilyArchiveViewModel = hiltViewModel()
) {
    val crosswordTypeString = model.savedStateHandle.get<String>("crosswordType")

    // A name that matches no enum constant makes valueOf throw IllegalArgumentException, which is
    // logged and falls back to DAILY. A missing key also gives DAILY, but without a log.
    val initialCrosswordType = try {
        crosswordTypeString?.let { type ->
            CrosswordType.valueOf(type)
        } ?: CrosswordType.DAILY
    } catch (e: IllegalArgumentException) {
        NYTLogger.e(
            "Invalid crosswordType parameter: $crosswordTypeString, falling back to DAILY",
            e
        )
        CrosswordType.DAILY
    }

    // The order here sets the page indices: DAILY is page 0, MIDI is page 1 and MINI is page 2.
    // For example, "MINI" gives initialPage 2.
    val crosswordTypes = listOf(
        CrosswordType.DAILY,
        CrosswordType.MIDI,
        CrosswordType.MINI
    )

    // indexOf returns -1 for a type not in the list, and takeIf turns that into page 0.
    val initialPage = crosswordTypes.indexOf(initialCrosswordType)
        .takeIf { index -> index >= 0 } ?: 0

    val pagerState = rememberPagerState(
        initialPage = initialPage
    ) { crosswordTypes.size }

    // This is read again on each recomposition, so the title and description below switch when a
    // swipe or tab tap changes the page.
    val currentCrosswordType = crosswordTypes[pagerState.currentPage]

    val title = when (currentCrosswordType) {
        CrosswordType.DAILY -> stringResource(R.string.daily_archive_title)
        CrosswordType.MIDI -> stringResource(R.string.midi_archive_title)
        CrosswordType.MINI -> stringResource(R.string.mini_archive_title)
    }

    val description = when (currentCrosswordType) {
        CrosswordType.DAILY -> stringResource(R.string.daily_archive_subtitle)
        CrosswordType.MIDI -> stringResource(R.string.midi_archive_subtitle)
        CrosswordType.MINI -> stringResource(R.string.mini_archive_subtitle)
    }

    // As last known; the pages show their own paywall.
    val isSubscribed = model.appEntitlements.isEntitled()

    // The same pagerState is handed to the pager, so scrolling there and tab-driven scrolling both
    // update the header.
    BottomSheetContainer(
        modifier = modifier,
        header = {
            BottomSheetTitleBarWithText(onDismiss, title, description, "dismiss archive", null)
        },
        content = {
            val coroutineScope = rememberCoroutineScope()
            CrosswordFamilyArchivePager(
                isSubscribed = isSubscribed,
                pagerState = pagerState,
                crosswordTypes = crosswordTypes,
                onTabSelected = { coroutineScope.launch { pagerState.animateScrollToPage(it) } }
            )
        },
        additionalBottomPadding = 858f
    )
}
