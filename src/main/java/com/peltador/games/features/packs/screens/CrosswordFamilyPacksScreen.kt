package com.peltador.games.features.packs.screens

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.rememberNestedScrollInteropConnection
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel
import com.peltador.android.logging.NYTLogger
import com.peltador.crossword.R
import com.peltador.games.common.CrosswordType
import com.peltador.games.designsystem.components.FabItem
import com.peltador.games.designsystem.components.FloatingActionBarWithIndicators
import com.peltador.games.designsystem.components.bottomsheetv2.BottomSheetTitleBarWithText
import com.peltador.games.designsystem.models.crosswordTypeColor
import com.peltador.games.designsystem.models.crosswordTypeIcon
import com.peltador.games.designsystem.models.crosswordTypeName
import com.peltador.games.designsystem.theme.GamesTheme
import kotlinx.coroutines.launch

@Composable
fun CrosswordFamilyPacksScreen(
    onDismiss: () -> Unit,
    onPackClick: (packId: String) -> Unit,
    modifier: Modifier = Modifier,
    viewModel: CrosswordFamilyPacksViewModel = hiltViewModel()
) {
    val rawType: String? = viewModel.savedState["crosswordType"]
    // A missing argument and an unknown name both land on DAILY; only the unknown name is logged,
    // since valueOf throws IllegalArgumentException for it.
    val crosswordType = try {
        rawType?.let { CrosswordType.valueOf(it) } ?: CrosswordType.DAILY
    } catch (e: IllegalArgumentException) {
        NYTLogger.logError("Invalid crosswordType parameter: $rawType, falling back to DAILY", emptyArray<Any>(), e)
        CrosswordType.DAILY
    }

    val types = listOf(CrosswordType.DAILY, CrosswordType.MIDI, CrosswordType.MINI)
    // Guards against a parsed type that is not in the pager list, which would give -1 and an
    // invalid initial page.
    val initialPage = types.indexOf(crosswordType).coerceAtLeast(0)

    val pagerState = rememberPagerState(initialPage = initialPage) { types.size }
    // targetPage rather than currentPage, so the title and subtitle switch as soon as a swipe or
    // tap settles toward a page, not after the animation ends.
    val currentType = types[pagerState.targetPage]

    // Exhaustive over CrosswordType; adding a type to the enum forces a branch here and below.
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

    // Lets the pager's scroll events reach a hosting View-based bottom sheet, so scrolling content
    // doesn't fight the sheet's drag.
    val pagerModifier = Modifier
        .fillMaxSize()
        .nestedScroll(rememberNestedScrollInteropConnection())

    val coroutineScope = rememberCoroutineScope()
    val coreColors = GamesTheme.coreThemeColors
    val fabGradientBrush = Brush.verticalGradient(
        colors = listOf(coreColors.fabGradientStart, coreColors.fabGradientEnd)
    )

    val fabItems = types.map { type ->
        FabItem(
            iconRes = crosswordTypeIcon(type),
            backgroundColor = crosswordTypeColor(type),
            contentDescription = crosswordTypeName(type)
        )
    }

    Box(modifier = modifier.fillMaxSize()) {
        Column {
            BottomSheetTitleBarWithText(onDismiss, title, subtitle, "dismiss packs", null)

            HorizontalPager(
                state = pagerState,
                modifier = pagerModifier,
                beyondViewportPageCount = 2,
                key = { it },
                pageContent = { pageIndex ->
                    val pageType = types[pageIndex]

                    when (pageType) {
                        CrosswordType.DAILY -> {
                            CrosswordPacksContent(
                                type = pageType,
                                showDismissButton = false,
                                onDismiss = onDismiss,
                                onNavigateToPack = onPackClick
                            )
                        }

                        // DAILY uses its own content composable; the smaller formats share one.
                        CrosswordType.MIDI, CrosswordType.MINI -> {
                            FamilyPacksContent(
                                type = pageType,
                                showDismissButton = false,
                                onDismiss = onDismiss,
                                onNavigateToPack = onPackClick
                            )
                        }
                    }
                }
            )
        }

        FloatingActionBarWithIndicators(
            items = fabItems,
            selectedIndex = pagerState.currentPage,
            onClick = { index ->
                coroutineScope.launch {
                    pagerState.animateScrollToPage(index)
                }
            },
            modifier = Modifier
                .align(Alignment.BottomCenter)
                .background(brush = fabGradientBrush)
        )
    }
}
