/*
 * Shows a bottom sheet where the user swipes between the pack lists of three crossword types, with
 * a floating bar of icons for jumping between pages. The saved "crosswordType" string picks the
 * starting page. After that, the pager's target page drives the header's title and subtitle, while
 * the bar's highlight follows the pager's current page. Each page hands its list to
 * PacksSheetContent with a filter from packsFilterType, and the view model only supplies the saved
 * state handle.
 */
package com.peltador.games.features.packs.screens

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.rememberNestedScrollInteropConnection
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel
import com.peltador.android.logging.NYTLogger
import com.peltador.crossword.R
import com.peltador.games.common.CrosswordType
import com.peltador.games.designsystem.components.FabItem
import com.peltador.games.designsystem.components.FloatingActionBarWithIndicators
import com.peltador.games.designsystem.components.bottomsheetv2.BottomSheetContainer
import com.peltador.games.designsystem.components.bottomsheetv2.BottomSheetTitleBarWithText
import com.peltador.games.designsystem.models.crosswordTypeColor
import com.peltador.games.designsystem.models.crosswordTypeIcon
import com.peltador.games.designsystem.models.crosswordTypeName
import com.peltador.games.features.packs.di.PacksSheetContent
import com.peltador.games.features.packs.model.PacksFilterType
import kotlinx.coroutines.launch

/**
 * The Daily, Midi and Mini packs, one pager page each; the "crosswordType" argument picks the first
 * page. A pack picked hands [onNavigate] its details route.
 */
@Composable
fun CrosswordFamilyPacksScreen(
    onDismiss: () -> Unit,
    onNavigate: (route: String) -> Unit,
    modifier: Modifier = Modifier,
    viewModel: CrosswordFamilyPacksViewModel = hiltViewModel()
) {
    // Read from the view model's SavedStateHandle; this is null when the route carries no such
    // argument.
    val rawType: String? = viewModel.savedState["crosswordType"]
    // A null argument falls to DAILY through the elvis. A string that names no enum constant makes
    // valueOf throw IllegalArgumentException, which is logged and also mapped to DAILY, so
    // "WEEKLY" still opens page 0.
    val crosswordType = try {
        rawType?.let { CrosswordType.valueOf(it) } ?: CrosswordType.DAILY
    } catch (e: IllegalArgumentException) {
        NYTLogger.e("Invalid crosswordType parameter: $rawType, falling back to DAILY", e)
        CrosswordType.DAILY
    }

    // This order fixes the page indices: 0 is Daily, 1 is Midi and 2 is Mini. The bar items and
    // the indicator index rely on the same order.
    val types = listOf(CrosswordType.DAILY, CrosswordType.MIDI, CrosswordType.MINI)
    // indexOf returns -1 only for a type missing from the list, and the clamp turns that into page
    // 0; MINI gives 2.
    val initialPage = types.indexOf(crosswordType).coerceAtLeast(0)

    val pagerState = rememberPagerState(initialPage = initialPage) { types.size }
    // targetPage changes as soon as a swipe or an animated scroll heads for a new page, so the
    // header text switches before the page settles.
    val currentType = types[pagerState.targetPage]

    val title = when (currentType) {
        CrosswordType.DAILY -> stringResource(R.string.crossword_packs_title)
        CrosswordType.MIDI -> stringResource(R.string.midi_packs_title)
        CrosswordType.MINI -> stringResource(R.string.mini_packs_title)
    }
    val subtitle = when (currentType) {
        CrosswordType.DAILY -> stringResource(R.string.crossword_family_packs_subtitle)
        CrosswordType.MIDI -> stringResource(R.string.midi_packs_subtitle)
        CrosswordType.MINI -> stringResource(R.string.mini_packs_subtitle)
    }

    // Holds one item per entry in types, in the same order, so an item's index equals its page
    // index.
    val fabItems = ArrayList(
        types.map { type ->
            FabItem(
                iconRes = crosswordTypeIcon(type),
                backgroundColor = crosswordTypeColor(type),
                contentDescription = crosswordTypeName(type)
            )
        }
    )

    BottomSheetContainer(
        modifier = modifier,
        header = {
            BottomSheetTitleBarWithText(onDismiss, title, subtitle, "dismiss packs", null)
        },
        content = {
            val coroutineScope = rememberCoroutineScope()
            Box(modifier = Modifier.fillMaxSize()) {
                // Lets the lists' scrolling reach the hosting View-based bottom sheet, so
                // scrolling content doesn't fight the sheet's drag.
                HorizontalPager(
                    state = pagerState,
                    modifier = Modifier
                        .fillMaxSize()
                        .nestedScroll(rememberNestedScrollInteropConnection()),
                    beyondViewportPageCount = 2,
                    key = { it },
                ) { pageIndex ->
                    // Each page lists its own type's packs under the sheet's title bar.
                    PacksSheetContent(
                        onDismiss = onDismiss,
                        onNavigate = onNavigate,
                        filterType = types[pageIndex].packsFilterType(),
                        hideTitleBar = true,
                    )
                }
                // A tap animates the pager to the chosen index inside the content's coroutine
                // scope. The highlight reads currentPage rather than targetPage.
                FloatingActionBarWithIndicators(
                    modifier = Modifier.align(Alignment.BottomCenter),
                    items = fabItems,
                    index = pagerState.currentPage,
                    onSelect = { index ->
                        coroutineScope.launch { pagerState.animateScrollToPage(index) }
                    }
                )
            }
        },
    )
}

/**
 * This when is an exhaustive expression over the enum, so a new CrosswordType constant stops
 * compilation here until it is mapped.
 */
internal fun CrosswordType.packsFilterType(): PacksFilterType = when (this) {
    CrosswordType.DAILY -> PacksFilterType.Daily
    CrosswordType.MIDI -> PacksFilterType.Midi
    CrosswordType.MINI -> PacksFilterType.Mini
}
