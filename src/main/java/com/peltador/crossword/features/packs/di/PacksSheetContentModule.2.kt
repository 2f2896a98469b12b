package com.peltador.crossword.features.packs.di

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.rememberNestedScrollInteropConnection
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import com.peltador.android.eventtracker.pagetracker.scope.ET2LaunchedEffect
import com.peltador.crossword.designsystem.components.bottomsheet.bottomSheetTitleBar
import com.peltador.games.designsystem.components.error.AnimatedErrorScreen
import com.peltador.crossword.designsystem.components.error.ErrorViewType
import com.peltador.crossword.designsystem.theme.GamesTheme
import com.peltador.crossword.features.packs.R
import com.peltador.games.features.packs.model.PackPreview
import com.peltador.games.features.packs.model.PacksFilterType
import com.peltador.crossword.features.packs.screens.allpacks.PacksUiState
import com.peltador.crossword.features.packs.screens.allpacks.PacksViewModel
import com.peltador.crossword.features.packs.screens.allpacks.packsScreenContent
import com.peltador.crossword.features.packs.screens.allpacks.samplePacksUiState
import com.peltador.crossword.features.packs.screens.yourpacks.yourPacksRoute
import com.peltador.games.integrations.et2.compose.GamesEventAsset
import com.peltador.games.navigation.Routes
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.transform

@Composable
private fun PacksBottomSheet(
    onCloseClick: () -> Unit,
    onNavigate: (String) -> Unit,
    packsFilterType: PacksFilterType,
) {
    // The asset depends on packsFilterType, and the when is exhaustive, so a new filter type fails
    // to compile until it is given an asset here.
    ET2LaunchedEffect {
        val assetToShow = when (packsFilterType) {
            PacksFilterType.Daily -> GamesEventAsset.DailyPacksBottomSheet
            PacksFilterType.MiniAndMidi -> GamesEventAsset.MiniPacksBottomSheet
        }
        trackPageView(assetToShow)
    }
    val viewModel = hiltViewModel<PacksViewModel>()
    // Called on every recomposition with a fresh lambda; the filter keeps only packs whose
    // puzzleType is in the current filter type's filterValues.
    viewModel.setPackFilter { pack ->
        pack.puzzleType in packsFilterType.filterValues
    }

    // Keyed on the view model so the transformed flow is built once per instance; without remember
    // each recomposition would start a new collection that begins again at Loading.
    val uiState by remember(viewModel) {
        // The delay runs after emit, so the first state shows at once and each later one waits at
        // least 600 ms; for example Loading then Success arriving 100 ms apart still keeps Loading
        // on screen for 600 ms.
        viewModel.uiState.transform {
            emit(it)
            // hold each emitted state for a moment before the next one
            delay(600)
        }
    }.collectAsState(initial = PacksUiState.Loading)


    PacksBottomSheetContent(
        onCloseClick = onCloseClick,
        onPackClicked = { pack ->
            viewModel.onPackClicked(pack)
            onNavigate(Routes.Packs.packDetailsRoute(pack.id))
        },
        onRestorePurchaseClick = viewModel::restorePurchases,
        onRestorePurchasesResultConsumed = viewModel::resetRestoreResult,
        onPacksLoaded = viewModel::trackScreenView,
        onTryAgain = viewModel::fetchPacks,
        packsUiState = uiState,
        packsFilterType = packsFilterType,
    )
}

@Composable
private fun PacksBottomSheetContent(
    onCloseClick: () -> Unit,
    onPackClicked: (PackPreview) -> Unit,
    onRestorePurchaseClick: () -> Unit,
    onRestorePurchasesResultConsumed: () -> Unit,
    onPacksLoaded: () -> Unit = {},
    onTryAgain: () -> Unit = {},
    packsUiState: PacksUiState,
    packsFilterType: PacksFilterType,
) {
    val navController = rememberNavController()
    // The nested back stack lives inside the sheet; "your_packs" is pushed on top of "all_packs",
    // and the interop connection lets sheet scrolling cooperate with scrolling content.
    NavHost(
        navController = navController,
        startDestination = "all_packs",
        modifier = Modifier.nestedScroll(rememberNestedScrollInteropConnection()),
    ) {
        composable(route = "all_packs") {
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                val (title, subtitle) = packsFilterType.titleAndSubtitle
                bottomSheetTitleBar(
                    onCloseClicked = onCloseClick,
                    title = title,
                    subtitle = subtitle,
                    closeButtonContentDescription = "Close archive selection",
                )
                // Exactly one of error, spinner or pack list fills the space below the title bar,
                // which stays visible in every state.
                when (packsUiState) {
                    is PacksUiState.Error -> {
                        AnimatedErrorScreen(
                            modifier = Modifier.fillMaxSize(),
                            errorViewType = packsUiState.toErrorViewType(),
                            onTryAgainClick = onTryAgain,
                        )
                    }

                    PacksUiState.Loading -> {
                        Box(
                            modifier = Modifier.fillMaxSize(),
                        ) {
                            CircularProgressIndicator(modifier = Modifier.align(Alignment.Center))
                        }
                    }

                    is PacksUiState.Success -> {
                        // Leaving for "your_packs" goes through the nested navController, while
                        // pack clicks also call onNavigate with the pack details route outside
                        // this host.
                        packsScreenContent(
                            packsUiState = packsUiState,
                            onRestorePurchasesResultConsumed = onRestorePurchasesResultConsumed,
                            modifier = Modifier,
                            onNavigateToYourPacks = {
                                navController.navigate("your_packs")
                            },
                            onRestorePurchaseClick = onRestorePurchaseClick,
                            onPackClicked = onPackClicked,
                            onPacksLoaded = onPacksLoaded,
                        )
                    }
                }
            }
        }
        composable(route = "your_packs") {
            yourPacksRoute(
                onPackClicked = onPackClicked,
                onCloseClick = {
                    if (navController.currentDestination?.route == "your_packs") {
                        navController.popBackStack()
                    }
                },
            )
        }
    }
}

/**
 * Exhaustive over the two error cases, so adding an error state requires choosing its view type
 * here.
 */
fun PacksUiState.Error.toErrorViewType(): ErrorViewType {
    return when (this) {
        PacksUiState.Error.GenericError -> ErrorViewType.GenericType()
        PacksUiState.Error.OfflineError -> ErrorViewType.OfflineType()
    }
}

/**
 * A composable getter because stringResource must be read inside composition.
 */
private val PacksFilterType.titleAndSubtitle: Pair<String, String>
    @Composable
    get() = when (this) {
        PacksFilterType.MiniAndMidi -> Pair(
            stringResource(R.string.mini_packs_title),
            stringResource(R.string.mini_packs_subtitle),
        )

        PacksFilterType.Daily -> Pair(
            stringResource(R.string.daily_packs_title),
            stringResource(R.string.daily_packs_subtitle),
        )
    }

/**
 * Runs once per filter type from the parameter provider, always with the sample Success state and
 * no delay, since it uses the content composable without a view model.
 */
@Preview
@Composable
fun PreviewPacksBottomSheet(
    @PreviewParameter(PacksFilterTypeParameterProvider::class) headerType: PacksFilterType,
) {
    GamesTheme {
        PacksBottomSheetContent(
            onCloseClick = {},
            onPackClicked = {},
            onRestorePurchaseClick = {},
            onRestorePurchasesResultConsumed = {},
            packsUiState = samplePacksUiState(),
            packsFilterType = headerType,
        )
    }
}
