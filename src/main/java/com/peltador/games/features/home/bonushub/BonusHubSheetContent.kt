/*
 * Renders the Bonus Hub bottom sheet and routes its taps. BonusHubSheetContentRoot collects the
 * view model's UI state, fires a one-time impression event and survey route, and resolves a
 * BonusPuzzleLauncher from the context chain. BonusHubSheet places a header and RandomComponent
 * inside a BottomSheetContainer, and RandomComponent crossfades between loading, error and success
 * content. Puzzle taps go through openBonusPuzzle, which builds a BonusRoute and either hands it
 * to the launcher or navigates by its path string. Week stepping, date picks, row actions and
 * refresh all call back into the view model.
 */
package com.peltador.games.features.home.bonushub

import android.content.Context
import androidx.compose.animation.Crossfade
import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.sp
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.peltador.android.eventtracker.EventModule
import com.peltador.android.eventtracker.model.EventSubject
import com.peltador.android.logging.NYTLogger
import com.peltador.crossword.R
import com.peltador.games.common.BonusGameVariant
import com.peltador.games.common.BonusVariants
import com.peltador.games.data.library.repositories.bonus.models.BonusPuzzle
import com.peltador.games.data.library.repositories.bonus.models.BonusPuzzleProgress
import com.peltador.games.data.library.repositories.bonus.models.BonusStarterSet
import com.peltador.games.data.library.repositories.bonus.models.BonusWeek
import com.peltador.games.data.library.repositories.sale.SubscribeText
import com.peltador.games.designsystem.components.bottomsheetv2.BottomSheetContainer
import com.peltador.games.designsystem.components.text.MarkdownStyle
import com.peltador.games.designsystem.components.text.MarkdownText
import com.peltador.games.designsystem.components.text.toMarkdownContent
import com.peltador.games.designsystem.theme.GamesTheme
import com.peltador.games.designsystem.theme.boldTextStyle
import com.peltador.games.designsystem.theme.mediumTextStyle
import com.peltador.games.navigation.BonusPuzzleLauncher
import com.peltador.games.navigation.BonusRoute
import com.peltador.games.navigation.BonusRoutes
import com.peltador.games.navigation.Routes
import com.peltador.games.navigation.iterate.IterateSurveyType
import java.time.LocalDate
import java.time.format.DateTimeFormatter

//region public composables

/**
 * Stateless Compose content for the Bonus Hub bottom sheet, driven directly by [BonusHubUiState].
 */
@Composable
fun BonusHubSheet(
    onDismiss                  : () -> Unit,
    onNavigate                 : (String) -> Unit,
    onPuzzleClick              : (BonusPuzzle, BonusGameVariant, isStarterPack: Boolean, isLocked: Boolean) -> Unit,
    onRowAction                : (BonusPuzzle, BonusGameVariant) -> Unit,
    onDateSelected             : (year: Int, month: Int, day: Int) -> Unit,
    onPuzzleShown              : (BonusPuzzle, BonusGameVariant) -> Unit,
    onStarterPuzzleShown       : (BonusPuzzle, BonusGameVariant) -> Unit,
    onPreviousDrop             : () -> Unit,
    onNextDrop                 : () -> Unit,
    onSheetAction              : () -> Unit,
    onRefresh                  : () -> Unit,
    state                      : BonusHubUiState,
    modifier                   : Modifier,
) {
    // The header slot gets only dismiss and navigation. Every other callback goes to
    // RandomComponent, under its own names: the drop callbacks become week callbacks and
    // onSheetAction becomes onSubscribe.
    BottomSheetContainer(
        modifier = modifier,
        header                 = {
            BonusHubSheetHeader(
                onDismiss = onDismiss,
                onNavigate = onNavigate,
            )
        },
        content                = {
            RandomComponent(
                onNavigate = onNavigate,
                onDismiss = onDismiss,
                state = state,
                onPreviousWeek = onPreviousDrop,
                onNextWeek = onNextDrop,
                onDateSelected = onDateSelected,
                onSubscribe = onSheetAction,
                onRowAction = onRowAction,
                onPuzzleClick = onPuzzleClick,
                onPuzzleShown = onPuzzleShown,
                onStarterPuzzleShown = onStarterPuzzleShown,
                onRefresh = onRefresh,
            )
        }
    )
}

/**
 * Owns the [BonusHubViewModel] and routes puzzle taps to the [BonusPuzzleLauncher] found in the
 * context chain, falling back to [onNavigate] when there is none.
 */
@Composable
fun BonusHubSheetContentRoot(
    onDismiss     : () -> Unit,
    onNavigate    : (String) -> Unit,
    modifier      : Modifier = Modifier,
    viewModel     : BonusHubViewModel = hiltViewModel(),
) {
    // collectAsStateWithLifecycle stops collecting while the lifecycle is below STARTED, so the
    // sheet shows the latest state once it resumes.
    val state by viewModel.uiState.collectAsStateWithLifecycle()

    // LaunchedEffect(Unit) runs each time this composable enters composition. The started flag
    // lives on the view model, so the impression and survey navigation happen once per view model
    // instance, not once per entry.
    LaunchedEffect(Unit) {
        if (!viewModel.started) {
            // The flag is set before tracking and navigating. If onNavigate moves the user away
            // and they return, the block does not fire a second time.
            viewModel.started = true
            viewModel.eventSender.scope.trackEvent(
                subject = EventSubject.Impression(),
                module = EventModule(
                    name = "hub-home",
                    label = "bonus-hub",
                ),
            )
            onNavigate(
                Routes.Iterate.createRoute(IterateSurveyType.OpenBonusHub),
            )
        }
    }


    // LocalContext may be a wrapper, such as a themed context, rather than the launcher itself,
    // hence the chain walk below.
    val context = LocalContext.current
    // The lookup reruns only when the context instance changes, not on every recomposition.
    val launcher = remember(context) { context.findBonusPuzzleLauncher() }

    // The lambda's isSpecial and isLocked arrive in the isStarterPack and isLocked positions. They
    // are passed to openBonusPuzzle as isLocked into showSubscribe and isSpecial into
    // isSpecialPack, so a locked puzzle opens with the subscribe prompt flag set.
    BonusHubSheet(
        onDismiss        = onDismiss,
        onNavigate       = onNavigate,
        onPuzzleClick    = { puzzle, variant, isSpecial, isLocked ->
            openBonusPuzzle(launcher, onNavigate, puzzle, variant, isLocked, isSpecial)
        },
        onRowAction      = { puzzle, variant -> viewModel.onRowAction(puzzle, variant) },
        onDateSelected   = { year, month, day -> viewModel.onDateSelected(state, year, month, day) },
        onPuzzleShown    = viewModel::onPuzzleShown,
        onStarterPuzzleShown = viewModel::onStarterPuzzleShown,
        onPreviousDrop   = { viewModel.loadWeek(viewModel.getCurrentWeek().minusWeeks(1)) },
        onNextDrop       = { viewModel.loadWeek(viewModel.getCurrentWeek().plusWeeks(1)) },
        onSheetAction    = { onNavigate(Routes.Subscribe.route) },
        onRefresh        = { viewModel.loadStarterSet() },
        state            = state,
        modifier         = modifier,
    )
}
//endregion

//region private composables

@Composable
private fun NextDropLabel(
    nextDropDate: LocalDate,
    modifier: Modifier = Modifier,
) {
    // Icon, gap and text sit in one vertically centred row with 20dp side and 16dp vertical
    // padding.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .padding(horizontal = 20.dp, vertical = 16.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // contentDescription is null, so accessibility services skip the icon and only the label
        // is read.
        Icon(
            painter = painterResource(R.drawable.ic_event_available),
            contentDescription = null,
            modifier = Modifier.size(24.dp),
            tint = GamesTheme.colors.primary,
        )
        Spacer(modifier = Modifier.width(8.dp))
        // The pattern gives the full weekday name, full month name and an unpadded day of month.
        // ofPattern uses the default locale, so the names follow the device language.
        val nextDropDateText = nextDropDate.format(
            DateTimeFormatter.ofPattern("EEEE, MMMM d"),
        )
        // The formatted date is substituted into a markdown string resource. Text marked bold in
        // that resource renders with boldTextStyle at a 1.3 line height; the rest uses the medium
        // 1.2 style.
        MarkdownText(
            data = stringResource(
                R.string.bonus_hub_next_drop_label,
                nextDropDateText,
            ).toMarkdownContent(),
            textStyle = mediumTextStyle(16.sp, 1.2),
            specialTextStyles = mapOf(
                setOf(MarkdownStyle.Bold) to boldTextStyle(16.sp, 1.3, 0.sp),
            ),
            textColor = GamesTheme.colors.primary,
        )
    }
}


/**
 * Shows the welcome pack only when allFree is exactly false. A null or true value renders nothing,
 * so the pack stays hidden until that flag is known.
 */
@Composable
private fun StarterPuzzleSection(
    set: BonusStarterSet?,
    isLoading: Boolean,
    onRefresh: () -> Unit,
    onPlayClick: (BonusPuzzle, BonusGameVariant) -> Unit,
    allFree: Boolean?,
    onRowAction: (BonusPuzzle, BonusGameVariant) -> Unit,
    progress: Map<String, BonusPuzzleProgress>,
    subscribe: SubscribeText,
) {
    // With a null set, the pack renders empty and loading, with displayFree defaulting to true.
    if (allFree == false) {
        WelcomePuzzlePackSection(
            puzzles = set?.puzzles.orEmpty(),
            loading = set == null,
            displayFree = set?.displayFree ?: true,
            // The pack counts as solved once every one of its puzzles is completed or lost.
            allSolved = set != null && !isLoading && set.puzzles.isNotEmpty() && set.puzzles.all {
                // Progress is resolved per puzzle through progressFor against the shared progress
                // map. For example, a pack of three with two Completed and one Lost counts as
                // solved, but any other status on one puzzle keeps allSolved false. An empty or
                // still-loading set is never solved.
                val puzzleProgress = it.progressFor(progress)
                puzzleProgress is BonusPuzzleProgress.Completed || puzzleProgress is BonusPuzzleProgress.Lost
            },
            onPlayClick = onPlayClick,
            onApiAction = onRowAction,
            onRetryClick = onRefresh,
            puzzleProgress = progress,
            subscribeText = subscribe,
        )
    }
}

/**
 * The route is built first and the launch target is chosen second, so both the launcher path and
 * the fallback path receive the same route.
 */
private fun openBonusPuzzle(
    launcher: BonusPuzzleLauncher?,
    onNavigate : (String) -> Unit,
    puzzle: BonusPuzzle,
    variant: BonusGameVariant,
    showSubscribe: Boolean,
    isSpecialPack: Boolean,
) {
    // Crossword bonus puzzles route by their numeric id; every other game uses a hybrid route.
    val route: BonusRoute? = if (variant is BonusGameVariant.Crossword) {
        // A crossword route needs an Int id, while puzzle ids may be wider. For example, 24332
        // passes and becomes the Int 24332, but 100000000000001 exceeds 2147483647 and yields no
        // route.
        val puzzleId = puzzle.id
        if (puzzleId in Int.MIN_VALUE..Int.MAX_VALUE) {
            BonusRoute.Crossword(
                crosswordVariant = variant.crosswordVariant,
                id = puzzleId.toInt(),
            )
        } else {
            // The warning names the puzzle by title so a skipped crossword can be identified in
            // logs.
            NYTLogger.w(
                "Bonus crossword id $puzzleId is outside Int range; skipping \"${puzzle.title}\"",
            )
            null
        }
    } else {
        // Hybrid routes identify the puzzle by game variant, the puzzle's own variant string and
        // its slug. The numeric id plays no part, so non-crossword puzzles with large ids still
        // route.
        BonusRoute.Hybrid(
            variant = variant,
            subvariant = puzzle.variant,
            slug = puzzle.slug,
        )
    }
    // A null route can only come from the out-of-range crossword case above. The tap is dropped
    // without navigating.
    if (route == null) {
        NYTLogger.w(
            "Unroutable bonus puzzle \"${puzzle.title}\"; ignoring tap",
        )
        return
    }
    if (launcher != null) {
        // BonusVariants carries a crossword variant only for crossword puzzles and null for every
        // other game, plus the special-pack flag from the tap.
        val variants = BonusVariants(
            variant = (variant as? BonusGameVariant.Crossword)?.crosswordVariant,
            isSpecialPack = isSpecialPack,
        )
        // showSubscribe is the tap's isLocked value, forwarded unchanged to the launcher.
        launcher.launchBonusPuzzle(route, variants, showSubscribe)
    } else {
        // No launcher in the context chain: navigate with the serialized route instead.
        NYTLogger.w("No BonusPuzzleLauncher in the context chain; falling back to route string")
        // The fallback carries only the serialized route. The variants and showSubscribe flag
        // built for the launcher are not passed on this path.
        onNavigate(BonusRoutes.toPath(route))
    }
}

//endregion


/**
 * Walks the [Context] wrapper chain to find a [BonusPuzzleLauncher].
 */
private fun Context.findBonusPuzzleLauncher(): BonusPuzzleLauncher? {
    // Starts at the receiver itself, so a context that is already a launcher is returned without
    // unwrapping.
    var ctx: Context? = this
    while (ctx != null) {
        // The first match wins, which is the innermost launcher in the chain.
        if (ctx is BonusPuzzleLauncher) return ctx
        // A context that is not a ContextWrapper ends the walk with null, as does a wrapper whose
        // base context is null.
        ctx = (ctx as? android.content.ContextWrapper)?.baseContext
    }
    return null
}

/**
 * A fixed BonusWeek of five puzzles across four games, marked as the current week with four days
 * played. Its two crossword entries carry ids within Int range, which openBonusPuzzle requires for
 * crossword routes.
 */
private val initialWeek= BonusWeek(
        isCurrentWeek = true,
        weekDate = LocalDate.of(2026, 8, 26),
        startDate = LocalDate.of(2026, 8, 19),
        endDate = LocalDate.of(2026, 9, 2),
        daysPlayed = 4,
        puzzles = listOf(
            BonusPuzzle(
                gameId = "wordle-in-one",
                variant = "standard",
                title = "Wordle-in-1",
                description = "Solve Wordle in one guess.",
                authors = listOf("Dana Whitfield"),
                id = 100000000000001L,
                slug = "2026-08-26",
                path = "/games/bonus/wordle-in-one/standard/2026-08-26",
            ),
            BonusPuzzle(
                gameId = "strands",
                variant = "standard",
                title = "Bonus Strands",
                description = "Find hidden words.",
                authors = listOf("Dana Whitfield"),
                id = 100000000000001L,
                slug = "2026-08-26",
                path = "/games/bonus/strands/standard/2026-08-26",
            ),
            BonusPuzzle(
                gameId = "connections",
                variant = "3x3",
                title = "3x3 Connections",
                description = "Group common words.",
                authors = listOf("Robin Okafor"),
                id = 100000000000003L,
                slug = "2026-08-26",
                path = "/games/bonus/connections/3x3/2026-08-26",
            ),
            BonusPuzzle(
                gameId = "crossword",
                variant = "mini",
                title = "Wildcard Mini",
                description = "I need a subtitle.",
                authors = listOf("Sam Ellery"),
                id = 24332,
                slug = "2026-08-26",
                path = "/games/bonus/crossword/mini/2026-08-26",
            ),
            BonusPuzzle(
                gameId = "crossword",
                variant = "easy-mode",
                title = "Easy Mode Crossword",
                description = "I need a subtitle.",
                authors = listOf("Lee Marchetti"),
                id = 24280,
                slug = "easy-mode-165",
                path = "/games/bonus/crossword/easy-mode/easy-mode-165",
            )
        )

    )

/**
 * A private constant index of zero.
 */
private val INITIAL_INDEX = 0

/**
 * Maps each BonusHubUiState to its screen: a skeleton while loading, an error view whose retry
 * reloads the starter set, or the full content with every callback passed through.
 */
@Composable
private fun RandomComponent(
    onNavigate: (String) -> Unit,
    onDismiss: () -> Unit,
    state: BonusHubUiState,
    onPreviousWeek: () -> Unit,
    onNextWeek: () -> Unit,
    onDateSelected: (year: Int, month: Int, day: Int) -> Unit,
    onSubscribe     : () -> Unit,
    onRowAction                : (BonusPuzzle, BonusGameVariant) -> Unit,
    onPuzzleClick              : (BonusPuzzle, BonusGameVariant, isStarterPack: Boolean, isLocked: Boolean) -> Unit,
    onPuzzleShown              : (BonusPuzzle, BonusGameVariant) -> Unit,
    onStarterPuzzleShown       : (BonusPuzzle, BonusGameVariant) -> Unit,
    onRefresh       : () -> Unit,
    modifier: Modifier = Modifier,
) {
    // Crossfade animates whenever the target state is unequal to the previous one, so a new
    // Success instance with changed data also fades. animateContentSize smooths the height change
    // between, for example, the short loading skeleton and the taller content.
    Crossfade(
        targetState = state,
        modifier    = modifier.animateContentSize(),
    ) { target ->
        when (target) {
            // Loading and Error share the same 16dp side and 24dp vertical padding, so switching
            // between them keeps the layout aligned.
            BonusHubUiState.Loading    -> BctwLoadingSkeleton(
                modifier = Modifier.padding(horizontal = 16.dp, vertical = 24.dp),
            )
            is BonusHubUiState.Error   -> BctwErrorState(
                error    = target.error,
                modifier = Modifier.padding(horizontal = 16.dp, vertical = 24.dp),
                onRetry  = onRefresh,
            )
            is BonusHubUiState.Success -> BctwContent(
                state               = target,
                onNavigate          = onNavigate,
                onDismiss           = onDismiss,
                onPreviousWeek      = onPreviousWeek,
                onNextWeek          = onNextWeek,
                onDateSelected      = onDateSelected,
                onSubscribe         = onSubscribe,
                onRowAction         = onRowAction,
                onPuzzleClick       = onPuzzleClick,
                onPuzzleShown       = onPuzzleShown,
                onStarterPuzzleShown= onStarterPuzzleShown,
                onRefresh           = onRefresh,
            )
        }
    }
}
