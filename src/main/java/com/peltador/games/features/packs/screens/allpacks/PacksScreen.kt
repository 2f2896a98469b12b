/*
 * Turns the packs view model's state into a screen: the entry composable collects the state and
 * forwards pack clicks, restore requests, result clearing and retries back to the view model,
 * while a state switch shows an error view, a spinner or the pack list. For a loaded state, the
 * available width decides how many catalog cards fit in a row and how large every card is. A lazy
 * column then holds the user's packs header, either a horizontal row of the user's packs or an
 * empty state that offers a restore, and the catalog sections laid out as grid rows. A restore
 * result is shown once as a toast and then cleared through the consume callback. Sample data feeds
 * a preview of the loaded state.
 */
package com.peltador.games.features.packs.screens.allpacks

import android.widget.Toast
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import com.peltador.crossword.R
import com.peltador.games.data.library.networking.models.pack.PackMeta
import com.peltador.games.data.library.networking.models.pack.PackPuzzleType
import com.peltador.games.data.library.repositories.packs.UserPack
import com.peltador.games.designsystem.components.error.AnimatedErrorScreen
import com.peltador.games.designsystem.components.error.ErrorViewType
import com.peltador.games.designsystem.theme.GamesTheme
import com.peltador.games.designsystem.theme.GamesThemeProvider
import com.peltador.games.features.packs.components.PackListRow
import com.peltador.games.features.packs.components.RestorePurchaseButton
import com.peltador.games.features.packs.model.PackPreview
import com.peltador.games.features.packs.model.RestorePurchasesResult
import kotlin.math.ceil

/**
 * The packs list on its own, as a navigation destination: a click on a pack hands its id to
 * [onPackClick]; "see all" of the user's packs calls [onSeeAllClick].
 */
@Composable
fun PacksScreen(
    modifier: Modifier = Modifier,
    viewModel: PacksViewModel = hiltViewModel(),
    onPackClick: (packId: String) -> Unit,
    onSeeAllClick: () -> Unit,
) {
    // Every new state the view model emits recomposes the content below.
    val packsUiState by viewModel.uiState.collectAsState()
    // The view model is told which pack was selected before navigation receives the pack's
    // productId.
    PacksStateContent(
        packsUiState = packsUiState,
        modifier = modifier,
        onPackClicked = { packPreview ->
            viewModel.onPackSelected(packPreview)
            onPackClick(packPreview.productId)
        },
        onSeeAllClick = onSeeAllClick,
        onRestorePurchaseClick = viewModel::restorePurchases,
        onRestorePurchasesResultConsumed = viewModel::resetRestoreResult,
        onTryAgain = viewModel::fetchPacks,
    )
}

/**
 * Exactly one of error, spinner or pack list fills the space.
 */
@Composable
fun PacksStateContent(
    packsUiState: PacksUiState,
    modifier: Modifier = Modifier,
    onPackClicked: (packPreview: PackPreview) -> Unit,
    onSeeAllClick: () -> Unit,
    onRestorePurchaseClick: () -> Unit,
    onRestorePurchasesResultConsumed: () -> Unit,
    onTryAgain: () -> Unit = {},
) {
    // For error states the view's action button calls onTryAgain, which defaults to doing nothing
    // when no retry is wired in.
    when (packsUiState) {
        is PacksUiState.Error -> AnimatedErrorScreen(
            modifier = modifier.fillMaxSize(),
            errorViewType = packsUiState.toErrorViewType(),
            onActionButtonClick = onTryAgain,
        )

        PacksUiState.Loading -> {
            val loading = stringResource(R.string.packs_loading)
            // The spinner is announced with the loading text.
            Box(modifier = modifier.fillMaxSize().semantics { contentDescription = loading }) {
                CircularProgressIndicator(modifier = Modifier.align(Alignment.Center))
            }
        }

        is PacksUiState.Success -> PacksScreenContent(
            packsUiState = packsUiState,
            onRestorePurchasesResultConsumed = onRestorePurchasesResultConsumed,
            modifier = modifier,
            onSeeAllClick = onSeeAllClick,
            onRestorePurchaseClick = onRestorePurchaseClick,
            onPackClicked = onPackClicked,
        )
    }
}

/**
 * The when has no else branch, so it covers every Error case, and any new Error case needs its own
 * branch here.
 */
fun PacksUiState.Error.toErrorViewType(): ErrorViewType = when (this) {
    PacksUiState.Error.GenericError -> ErrorViewType.GenericType()
    PacksUiState.Error.OfflineError -> ErrorViewType.OfflineType()
}

/**
 * Adds a divider, then for each section a title item followed by ceil(packs / cardsPerRow) row
 * items. cardsPerRow comes from maxCardsPerRow, which never returns less than 1.
 */
fun LazyListScope.packsSections(
    sections: List<PacksSection>,
    horizontalPadding: Dp,
    cardsPerRow: Int,
    cardsSize: DpSize,
    cardsSpacing: Dp = 12.dp,
    onPackClicked: (packPreview: PackPreview) -> Unit
) {
    // The divider sits above all sections.
    item {
        Divider(
            color = Color(0xFFBBBBBB),
            modifier = Modifier
                .fillMaxWidth()
                .padding(vertical = 24.dp, horizontal = horizontalPadding)
        )
    }

    // The index is only used to drop the top padding above the first section title.
    sections.forEachIndexed { index: Int, section: PacksSection ->
        // Item keys must be unique in the list; each section has its own label.
        val key = "section ${section.label}"
        item(key) {
            // The visible title comes from the section's type, while its label is used only to
            // build the item keys.
            val sectionTitle = when (section) {
                is PacksSection.FreePacksSection -> stringResource(R.string.packs_section_free)
                is PacksSection.AllPacksSection -> stringResource(R.string.packs_section_all)
            }
            Text(
                modifier = Modifier.padding(
                    start = horizontalPadding,
                    top = if (index == 0) 0.dp else 24.dp,
                    end = horizontalPadding,
                ),
                text = sectionTitle,
                color = GamesTheme.colors.onSurface,
                fontWeight = FontWeight.Bold,
                fontSize = 16.sp,
            )
        }

        // The previews are built once per section when the list content is declared. Row r shows
        // the previews from index r * cardsPerRow onward, so with 3 columns row 2 shows indexes 6
        // to 8, and the last row may hold fewer.
        val previews = section.packs.map(PackMeta::toPackPreview)
        // Rounds up so a partial last row still shows, for example 7 packs in 3 columns gives 3
        // rows.
        items(
            count = ceil(previews.size.toFloat() / cardsPerRow).toInt(),
            key = { rowIndex -> "$key row $rowIndex" },
        ) { rowIndex: Int ->
            PackListRow(
                modifier = Modifier.padding(
                    top = if (rowIndex == 0) 12.dp else 16.dp,
                    start = horizontalPadding,
                    end = horizontalPadding
                ),
                packs = previews.drop(cardsPerRow * rowIndex).take(cardsPerRow),
                spacing = cardsSpacing,
                itemSize = cardsSize,
                onPackClicked = onPackClicked,
            )
        }
    }
}

/**
 * Returns the smaller of what fits and desiredCountOnScreen, which defaults to no cap;
 * rememberCardsLayout relies on that default.
 */
fun maxCardsPerRow(
    desiredCountOnScreen: Int = Int.MAX_VALUE,
    availableWidth: Dp,
    spacing: Dp,
    desiredWidth: Dp,
): Int {
    // Counts the cards that fit when n cards need n widths plus n - 1 gaps, which is the same as
    // (width + gap) * n <= availableWidth + gap. For example, with 343dp available, a 12dp gap and
    // 100dp cards, 355 / 112 = 3.17, which truncates to 3. At least one card is placed, however
    // narrow the space.
    val countCardsFitOnSpace = ((availableWidth + spacing) / (desiredWidth + spacing)).toInt()
    // The floor of 1 also applies when desiredCountOnScreen is zero or negative, so a caller that
    // divides by the result never divides by zero.
    return minOf(countCardsFitOnSpace, desiredCountOnScreen).coerceAtLeast(1)
}

// Splits the available width evenly between the cards and keeps the width to height ratio.
fun computeCardSize(
    onScreenCountHorizontally: Int,
    availableWidth: Dp,
    spacing: Dp,
    minWidth: Dp,
    minHeight: Dp
): DpSize {
    // Gives each of the n cards an equal share of the width once the n - 1 gaps are removed. For
    // example, (343 + 12) / 3 - 12 = 106.33dp per card.
    val width = (availableWidth + spacing) / onScreenCountHorizontally - spacing
    // The height changes by the same factor as the width. For example, a 100dp by 150dp minimum
    // and a 106.33dp width give a height of 159.5dp.
    val height = width / (minWidth / minHeight)
    return DpSize(width, height)
}

/**
 * The cards' size for the width at hand: three preferred cards and their gaps if they fit, else
 * the small-screen card, and as many as fit in a row.
 */
@Composable
internal fun rememberCardsLayout(maxWidth: Dp, horizontalPadding: Dp, cardsSpacing: Dp): Pair<Int, DpSize> {
    // Padding is removed from both sides, for example 375dp - 2 * 16dp = 343dp.
    val expectedWidth = maxWidth - horizontalPadding * 2
    val preferredWidth = dimensionResource(R.dimen.preferred_pack_card_width)
    // The preferred width is kept only if three such cards and their two gaps fit. For example, a
    // 100dp preferred width with 12dp gaps needs 324dp, which 343dp allows.
    val desiredPackCardWidth = if (expectedWidth >= preferredWidth * 3 + cardsSpacing * 2) {
        preferredWidth
    } else {
        dimensionResource(R.dimen.preferred_pack_card_width_small_screen)
    }
    // The same height is used for both widths, so the small-screen card has a different width to
    // height ratio.
    val cardHeight = dimensionResource(R.dimen.preferred_pack_card_height)
    // The result is cached until the usable width or either resource value changes. The spacing is
    // a constant at its one call site.
    return remember(expectedWidth, desiredPackCardWidth, cardHeight) {
        val perRow = maxCardsPerRow(
            availableWidth = expectedWidth,
            spacing = cardsSpacing,
            desiredWidth = desiredPackCardWidth,
        )
        // Each card is stretched to fill the row exactly. Whenever at least one desired-width card
        // fits, every card is at least the desired width; when none fits, the single card takes
        // the whole width.
        perRow to computeCardSize(
            onScreenCountHorizontally = perRow,
            availableWidth = expectedWidth,
            spacing = cardsSpacing,
            minWidth = desiredPackCardWidth,
            minHeight = cardHeight
        )
    }
}

/**
 * Lays out the loaded state: it shows any restore result as a toast, then builds the list from the
 * user's packs and the catalog sections.
 */
@Composable
fun PacksScreenContent(
    packsUiState: PacksUiState.Success,
    onRestorePurchasesResultConsumed: () -> Unit,
    modifier: Modifier,
    onSeeAllClick: () -> Unit,
    onRestorePurchaseClick: () -> Unit,
    onPackClicked: (packPreview: PackPreview) -> Unit,
) {
    // Loading, Unit and any other result produce no message, so no toast appears.
    val restoreResultMessage = when (packsUiState.restorePurchasesResult) {
        is RestorePurchasesResult.Failure -> stringResource(R.string.purchase_restore_failure)
        RestorePurchasesResult.Success -> stringResource(R.string.purchase_restored_successfully)
        else -> null
    }

    // A message exists only for a Success or Failure restore result. The consume callback clears
    // the result, so the block leaves composition; a later result re-enters it with a new toast.
    restoreResultMessage?.let {
        val context = LocalContext.current
        LaunchedEffect("Restore purchase toast") {
            Toast.makeText(context, it, Toast.LENGTH_SHORT).show()
        }
        // The consume call runs during composition, on every pass that still sees a message.
        onRestorePurchasesResultConsumed()
    }

    // BoxWithConstraints supplies maxWidth, so a change of width such as a rotation recomputes the
    // card layout.
    BoxWithConstraints(modifier = modifier) {
        val horizontalPadding = 16.dp
        val cardsSpacing = 12.dp
        // Only the catalog grid uses cardsPerRow; the horizontal row of the user's packs uses only
        // the card size.
        val (cardsPerRow, cardSize) = rememberCardsLayout(maxWidth, horizontalPadding, cardsSpacing)

        LazyColumn(
            modifier = Modifier
                .fillMaxSize()
                .testTag("packs:list")
        ) {
            // The user's section always comes first, ahead of the divider and the catalog
            // sections.
            topSection(
                userPacks = packsUiState.userPacks,
                isPurchasesRestoring = packsUiState.restorePurchasesResult is RestorePurchasesResult.Loading,
                horizontalPadding = horizontalPadding,
                cardsSpacing = cardsSpacing,
                cardSize = cardSize,
                onSeeAllClick = onSeeAllClick,
                onRestorePurchaseClick = onRestorePurchaseClick,
                onPackClicked = onPackClicked,
            )
            // If every section is empty no section is added, so no empty headers render.
            if (packsUiState.sections.any { section -> section.packs.isNotEmpty() }) {
                packsSections(
                    sections = packsUiState.sections,
                    horizontalPadding = horizontalPadding,
                    cardsPerRow = cardsPerRow,
                    cardsSize = cardSize,
                    cardsSpacing = cardsSpacing,
                    onPackClicked = onPackClicked,
                )
            }
        }
    }
}

/**
 * Shown instead of the user's packs when they have none: a title, a description, then either the
 * restore button or a spinner.
 */
@Composable
private fun EmptyYourPacksSection(
    modifier: Modifier = Modifier,
    isPurchasesRestoring: Boolean,
    onRestorePurchaseClick: () -> Unit,
) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
        modifier = modifier.fillMaxWidth()
    ) {
        Text(
            text = stringResource(id = R.string.your_packs_empty_title),
            textAlign = TextAlign.Center,
            color = GamesTheme.colors.onSurface,
            fontWeight = FontWeight.Normal,
            fontSize = 28.sp,
            modifier = Modifier.padding(horizontal = 16.dp),
        )
        Text(
            text = stringResource(id = R.string.your_packs_empty_description),
            textAlign = TextAlign.Center,
            color = GamesTheme.colors.onSurface,
            fontWeight = FontWeight.Normal,
            fontSize = 16.sp,
            lineHeight = 20.sp,
            modifier = Modifier
                .padding(top = 12.dp)
                .padding(horizontal = 16.dp),
        )
        // The spinner takes the button's place while a restore runs.
        if (isPurchasesRestoring) {
            CircularProgressIndicator(
                modifier = Modifier
                    .padding(top = 32.dp)
                    .size(48.dp),
            )
        } else {
            // The click goes up through PacksStateContent to the view model's restorePurchases in
            // PacksScreen.
            RestorePurchaseButton(
                modifier = Modifier.padding(top = 32.dp),
                onClick = onRestorePurchaseClick,
            )
        }
    }
}

/**
 * Adds the header item, then exactly one of two items: the empty state when userPacks is empty, or
 * the horizontal row of the user's packs.
 */
private fun LazyListScope.topSection(
    userPacks: List<UserPack>,
    isPurchasesRestoring: Boolean,
    horizontalPadding: Dp,
    cardSize: DpSize,
    cardsSpacing: Dp,
    onSeeAllClick: () -> Unit,
    onRestorePurchaseClick: () -> Unit,
    onPackClicked: (packPreview: PackPreview) -> Unit
) {
    // These fixed keys must not match any "section ..." key of packsSections in the same list.
    item("your_packs_title") {
        // The see-all link only appears when the user owns at least one pack.
        YourPacksTitle(
            modifier = Modifier.padding(
                top = 16.dp,
                start = horizontalPadding,
            ),
            showSeeAll = userPacks.isNotEmpty(),
            onSeeAllClick = onSeeAllClick
        )
    }

    // An empty list replaces the user's packs with the empty state, which offers the restore.
    if (userPacks.isEmpty()) {
        item("top_section_empty_packs") {
            EmptyYourPacksSection(
                modifier = Modifier.padding(top = 24.dp),
                isPurchasesRestoring = isPurchasesRestoring,
                onRestorePurchaseClick = onRestorePurchaseClick
            )
        }
    } else {
        item("user_packs") {
            // The user packs are converted to previews each time this item composes.
            YourPacksList(
                packs = userPacks.map(UserPack::toPackPreview),
                spacing = cardsSpacing,
                itemSize = cardSize,
                modifier = Modifier.padding(top = 24.dp),
                contentPadding = PaddingValues(horizontal = horizontalPadding),
                onPackClicked = onPackClicked
            )
        }
    }
}

@Composable
private fun YourPacksTitle(
    modifier: Modifier = Modifier,
    showSeeAll: Boolean,
    onSeeAllClick: () -> Unit
) {
    Row(
        verticalAlignment = Alignment.CenterVertically,
        modifier = modifier.fillMaxWidth(),
    ) {
        // The weight fills the free space, which pushes the see-all link to the end of the row.
        Text(
            modifier = Modifier.weight(1f),
            text = stringResource(id = R.string.your_packs),
            color = GamesTheme.colors.onSurface,
            fontWeight = FontWeight.Bold,
            fontSize = 16.sp,
        )
        if (showSeeAll) {
            val seeAllText = stringResource(id = R.string.packs_see_all)
            // With a null indication no ripple is drawn on click. The click label gives screen
            // readers a name for the action.
            val interactionSource = remember { MutableInteractionSource() }
            Row(
                modifier = Modifier
                    .clickable(
                        interactionSource = interactionSource,
                        indication = null,
                        onClickLabel = seeAllText,
                        onClick = onSeeAllClick
                    )
                    .padding(end = 11.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(
                    text = seeAllText,
                    color = GamesTheme.colors.onSurface,
                    fontWeight = FontWeight.SemiBold,
                    fontSize = 14.sp,
                    letterSpacing = (-0.1).sp,
                )
                Icon(
                    painter = painterResource(id = R.drawable.ic_chevron_right),
                    contentDescription = "Arrow right",
                    tint = GamesTheme.colors.onSurface,
                    modifier = Modifier.padding(start = 5.dp)
                )
            }
        }
    }
}

@Composable
private fun YourPacksList(
    packs: List<PackPreview>,
    spacing: Dp,
    contentPadding: PaddingValues,
    itemSize: DpSize,
    modifier: Modifier = Modifier,
    onPackClicked: (packPreview: PackPreview) -> Unit
) {
    // The content padding insets the first and last cards, yet lets the cards scroll up to the
    // screen edge.
    LazyRow(
        modifier = modifier,
        contentPadding = contentPadding,
        horizontalArrangement = Arrangement.spacedBy(spacing)
    ) {
        // Each user pack is its own single-card row, so every card has the grid's size.
        items(packs, key = { it.productId }) { pack ->
            PackListRow(
                packs = listOf(pack),
                modifier = Modifier.size(itemSize),
                itemSize = itemSize,
                onPackClicked = onPackClicked
            )
        }
    }
}

/**
 * Builds a preview-only Mini pack whose forPurchase and premium values both follow the premium
 * flag.
 */
private fun samplePack(id: String, premium: Boolean, numPuzzles: Int = 10) = PackMeta(
    forPurchase = premium,
    productId = id,
    puzzleType = PackPuzzleType.Mini,
    iconURL = "",
    freePuzzleDates = null,
    freePuzzleIds = null,
    name = "Pack$id",
    numPuzzles = numPuzzles,
    premium = premium,
)

/**
 * Gives three user packs with different solved counts and one free and one premium catalog pack. A
 * Unit restore result means no toast appears in the preview.
 */
fun samplePacksUiState(): PacksUiState.Success = PacksUiState.Success(
    userPacks = arrayListOf(
        UserPack(samplePack("1", premium = true, numPuzzles = 20), puzzlesSolved = 0),
        UserPack(samplePack("2", premium = true), puzzlesSolved = 10),
        UserPack(samplePack("3", premium = true, numPuzzles = 20), puzzlesSolved = 10),
    ),
    sections = listOf(samplePack("4", premium = false), samplePack("5", premium = true)).splitIntoSections(),
    restorePurchasesResult = RestorePurchasesResult.Unit
)

/**
 * Goes through PacksStateContent with a loaded state, so the full list renders while onTryAgain
 * keeps its default.
 */
@Preview
@Composable
private fun PacksScreenPreview() = GamesThemeProvider {
    PacksStateContent(
        packsUiState = samplePacksUiState(),
        onPackClicked = {},
        onSeeAllClick = {},
        onRestorePurchaseClick = {},
        onRestorePurchasesResultConsumed = {},
    )
}
