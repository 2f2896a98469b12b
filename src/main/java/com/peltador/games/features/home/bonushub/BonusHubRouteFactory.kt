/*
 * Adds a dialog destination named "bonus" to the navigation graph and fills it with the bonus hub
 * sheet. The sheet body reads BonusHubViewModel's state and shows an error screen, skeleton tiles
 * or the current week's puzzles. A tap on a puzzle goes back up to openBonusPuzzle, which builds
 * the puzzle's route and hands it to the hosting activity. The Hilt module puts the factory into
 * the activity's set of NavigationRoutesFactory, which is how the route reaches the graph.
 */
package com.peltador.games.features.home.bonushub

import android.app.Activity
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.rememberNestedScrollInteropConnection
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.dialog
import com.peltador.games.common.BonusGameVariant
import com.peltador.games.common.BonusVariants
import com.peltador.games.data.library.repositories.bonus.models.BonusPuzzle
import com.peltador.games.designsystem.components.error.AnimatedErrorScreen
import com.peltador.games.designsystem.components.error.ErrorViewType
import com.peltador.games.designsystem.theme.GamesThemeProvider
import com.peltador.games.navigation.BonusPuzzleLauncher
import com.peltador.games.navigation.BonusRoute
import com.peltador.games.navigation.NavigationRoutesFactory
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ActivityComponent
import dagger.multibindings.IntoSet
import javax.inject.Inject

/**
 * Registers the "bonus" route that the home's bonus hub card and MainActivity.openGamesHub
 * navigate to: the bonus hub sheet, fed by [BonusHubViewModel].
 */
class BonusHubRouteFactory @Inject constructor(
    private val activity: Activity,
) : NavigationRoutesFactory {

    override fun addRoutes(builder: NavGraphBuilder, controller: NavHostController) {
        // The destination is a dialog, so the sheet draws above the screen that navigated to it
        // rather than replacing it.
        builder.dialog(route = "bonus") {
            GamesThemeProvider(darkTheme = isSystemInDarkTheme()) {
                // The bound reference lets the composable body open puzzles through this factory's
                // activity without holding the activity itself.
                BonusHubSheetBody(onPuzzleClick = ::openBonusPuzzle)
            }
        }
    }

    /**
     * Crossword bonus puzzles route by their numeric id, every other game by a hybrid route; the
     * activity, as the [BonusPuzzleLauncher], opens the route's puzzle (or, [showSubscribe], the
     * subscription page).
     */
    private fun openBonusPuzzle(puzzle: BonusPuzzle, variant: BonusGameVariant, showSubscribe: Boolean, isSpecialPack: Boolean) {
        val route = if (variant is BonusGameVariant.Crossword) {
            // Crossword routes take an Int id, so an id outside Int range opens nothing. For
            // example, 3000000000 is above 2147483647 and returns here.
            if (puzzle.id !in Int.MIN_VALUE..Int.MAX_VALUE) return
            BonusRoute.Crossword(variant.crosswordVariant, puzzle.id.toInt())
        } else {
            BonusRoute.Hybrid(variant, puzzle.variant, puzzle.slug)
        }
        // Only crossword games carry a crossword variant; for every other game it is null, and
        // isSpecialPack passes through unchanged.
        val variants = BonusVariants((variant as? BonusGameVariant.Crossword)?.crosswordVariant, isSpecialPack)
        (activity as? BonusPuzzleLauncher)?.launchBonusPuzzle(route, variants, showSubscribe)
    }
}

/**
 * The hub sheet's scrollable body: the error screen, loading placeholders or the week's puzzles.
 * A known non-subscriber's week that is not made free is gated: its puzzles open with the
 * subscribe gate; an ungated tap also updates the iterate traits.
 */
@Composable
fun BonusHubSheetBody(
    onPuzzleClick: (BonusPuzzle, BonusGameVariant, showSubscribe: Boolean, isSpecialPack: Boolean) -> Unit,
    viewModel: BonusHubViewModel = hiltViewModel(),
) {
    // The state is collected with the lifecycle, so updates stop while the screen is below
    // STARTED.
    val uiState by viewModel.state.collectAsStateWithLifecycle()
    // The body is capped at 440dp and scrolls inside that height; the interop connection lets this
    // scroll take part in nested scrolling with a View-based parent.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .heightIn(max = 440.dp)
            .nestedScroll(rememberNestedScrollInteropConnection())
            .verticalScroll(rememberScrollState()),
    ) {
        when (val contentState = uiState.contentState) {
            is BonusHubContentState.Error -> AnimatedErrorScreen(
                modifier = Modifier.fillMaxSize().padding(horizontal = 20.dp, vertical = 40.dp),
                errorViewType = when (contentState.error) {
                    BonusHubLoadError.Offline -> ErrorViewType.OfflineType()
                    BonusHubLoadError.Generic -> ErrorViewType.GenericType()
                },
                onActionButtonClick = {
                    // Reload keeps the selected date; the starter set is refetched only for a
                    // known non-subscriber.
                    viewModel.loadWeek(viewModel.selectedDate)
                    if (uiState.isSubscriber == false) viewModel.loadStarterSet()
                },
            )
            // Loading and NoContent look the same: five placeholder tiles.
            BonusHubContentState.Loading, BonusHubContentState.NoContent -> repeat(5) {
                BonusPuzzleTileSkeleton(Modifier.padding(horizontal = 20.dp, vertical = 6.dp))
            }
            is BonusHubContentState.Content -> {
                val makeFree = contentState.currentWeek.makeFree
                // Puzzles are gated only when the subscriber flag is known and false; a null flag
                // leaves them ungated. For example, isSubscriber=false with makeFree=false opens
                // the subscribe page, while makeFree=true opens the puzzle.
                val gated = uiState.isSubscriber == false && !makeFree
                // Only the secondary click opens a puzzle here, and the week's makeFree value is
                // passed on as isSpecialPack.
                BonusPuzzleRowList(
                    list = contentState.currentWeek.puzzles,
                    onPuzzleClick = { _, _ -> },
                    onSecondaryClick = { puzzle, variant ->
                        if (!gated) viewModel.setIterateTraits(variant)
                        onPuzzleClick(puzzle, variant, gated, makeFree)
                    },
                    progressMap = uiState.progressByKey,
                )
            }
        }
    }
}

/**
 * The module is installed in the activity component, so the factory's Activity is the current
 * activity and each activity gets its own set of route factories.
 */
@Module
@InstallIn(ActivityComponent::class)
interface BonusHubRouteFactoryModule {
    /**
     * Binding into a set makes this factory join the other NavigationRoutesFactory entries rather
     * than replace them.
     */
    @Binds
    @IntoSet
    fun bonusHub(factory: BonusHubRouteFactory): NavigationRoutesFactory
}
