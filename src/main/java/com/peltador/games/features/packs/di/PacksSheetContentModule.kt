package com.peltador.games.features.packs.di

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import com.peltador.crossword.R
import com.peltador.games.designsystem.components.bottomsheet.BottomSheetTitleBar
import com.peltador.games.features.packs.model.PackPreview
import com.peltador.games.features.packs.model.PacksFilterType
import com.peltador.games.features.packs.screens.CrosswordFamilyPacksScreen
import com.peltador.games.features.packs.screens.allpacks.PacksStateContent
import com.peltador.games.features.packs.screens.allpacks.PacksViewModel
import com.peltador.games.features.packs.screens.yourpacks.YourPacksScreen
import com.peltador.games.navigation.Routes
import com.peltador.games.navigation.packs.PacksBottomSheetFactory
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/**
 * The packs sheet's content: the crossword family sheet, whose pages each list one crossword
 * type's packs.
 */
@Module
@InstallIn(SingletonComponent::class)
class PacksSheetContentModule {
    @Provides
    fun provideCrosswordFamilyPacksSheetContent(): PacksBottomSheetFactory = object : PacksBottomSheetFactory {
        /**
         * onSelected gets the route of the pack picked, which the host navigates to (its details).
         */
        @Composable
        override fun show(onDismiss: () -> Unit, onSelected: (Any?) -> Unit) {
            CrosswordFamilyPacksScreen(onDismiss = onDismiss, onNavigate = onSelected)
        }
    }
}

/**
 * One filter's packs: the user's packs and the packs on offer ("all_packs"), and the user's packs
 * alone ("your_packs"), in a back stack of their own inside the sheet. A pack picked in either
 * hands [onNavigate] its details route. With [hideTitleBar] the list goes without its own title
 * bar (the crossword family sheet has one over its pages).
 */
@Composable
fun PacksSheetContent(
    onDismiss: () -> Unit,
    onNavigate: (String) -> Unit,
    filterType: PacksFilterType,
    hideTitleBar: Boolean = false,
) {
    // One view model per filter: the pages of one sheet share its view model store.
    val viewModel = hiltViewModel<PacksViewModel>(key = "packs:${filterType.name}")
    // Set before the list is first collected, so no unfiltered list shows.
    remember(viewModel, filterType) {
        viewModel.setPackFilter { pack -> filterType.matches(pack.puzzleType) }
    }
    val uiState by viewModel.uiState.collectAsState()
    val onPackClicked: (PackPreview) -> Unit = { pack ->
        viewModel.onPackSelected(pack)
        onNavigate(Routes.Packs.packDetailsRoute(pack.productId))
    }

    val navController = rememberNavController()
    NavHost(navController = navController, startDestination = "all_packs") {
        composable(route = "all_packs") {
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                if (!hideTitleBar) {
                    val (title, subtitle) = filterType.titleAndSubtitle
                    BottomSheetTitleBar(onClick = onDismiss, title = title, subtitle = subtitle)
                }
                PacksStateContent(
                    packsUiState = uiState,
                    modifier = Modifier,
                    onPackClicked = onPackClicked,
                    onSeeAllClick = { navController.navigate("your_packs") },
                    onRestorePurchaseClick = viewModel::restorePurchases,
                    onRestorePurchasesResultConsumed = viewModel::resetRestoreResult,
                    onTryAgain = viewModel::fetchPacks,
                )
            }
        }
        composable(route = "your_packs") {
            YourPacksScreen(
                onPackClick = onPackClicked,
                onBackClick = {
                    // Only pop while the your-packs screen is the current destination.
                    if (navController.currentDestination?.route == "your_packs") {
                        navController.popBackStack()
                    }
                },
            )
        }
    }
}

/**
 * Daily packs use the crossword strings; every other filter the mini/midi ones. A composable
 * getter because stringResource must be read inside composition.
 */
private val PacksFilterType.titleAndSubtitle: Pair<String, String>
    @Composable
    get() = when (this) {
        PacksFilterType.Daily -> Pair(
            stringResource(R.string.crossword_packs_title),
            stringResource(R.string.crossword_packs_subtitle),
        )

        else -> Pair(
            stringResource(R.string.mini_midi_packs_title),
            stringResource(R.string.mini_midi__packs_subtitle),
        )
    }
