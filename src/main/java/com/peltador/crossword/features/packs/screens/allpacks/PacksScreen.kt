package com.peltador.crossword.features.packs.screens.allpacks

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
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewScreenSizes
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.Lifecycle
import com.peltador.crossword.data.library.networking.models.pack.PackPuzzleType
import com.peltador.crossword.designsystem.R as designSystemR
import com.peltador.games.designsystem.components.error.AnimatedErrorScreen
import com.peltador.crossword.designsystem.font.fourWeightFamily
import com.peltador.crossword.designsystem.theme.GamesTheme
import com.peltador.games.designsystem.utils.OnLifecycleEvent
import com.peltador.crossword.features.packs.R
import com.peltador.crossword.features.packs.components.PackListRow
import com.peltador.crossword.features.packs.components.PacksTopAppBar
import com.peltador.crossword.features.packs.components.RestorePurchaseButton
import com.peltador.crossword.features.packs.components.textUnitResource
import com.peltador.crossword.features.packs.di.toErrorViewType
import com.peltador.games.features.packs.model.PackPreview
import com.peltador.games.features.packs.model.PackPreviewStatus
import com.peltador.games.features.packs.model.RestorePurchasesResult
import kotlinx.coroutines.flow.transform
import kotlin.math.ceil

fun LazyListScope.packsSections(
    sections: List<PacksSection>,
    horizontalPadding: Dp,
    cardsPerRow: Int,
    cardsSize: DpSize,
    cardsSpacing: Dp = 12.dp,
    onPackClicked: (packPreview: PackPreview) -> Unit
) {
    // The divider sits above all sections. It is emitted even when the sections list is empty.
    item {
        Divider(
            color = Color(0xFFBBBBBB),
            modifier = Modifier
                .fillMaxWidth()
                .padding(vertical = 24.dp, horizontal = horizontalPadding)
        )
    }

    sections.forEachIndexed { index: Int, section: PacksSection ->
        val key = "section ${section.title}"
        item(key) {
            val sectionTitle = when (section) {
                is PacksSection.FreePacksSection -> stringResource(R.string.j)
                is PacksSection.AllPacksSection -> stringResource(R.string.i)
            }
            Text(
                modifier = Modifier.padding(
                    start = horizontalPadding,
                    top = if (index == 0) 0.dp else 24.dp,
                    end = horizontalPadding,
                ),
                text = sectionTitle,
                color = MaterialTheme.colors.onSurface,
                fontFamily = fourWeightFamily,
                fontWeight = FontWeight.Bold,
                fontSize = 16.sp,
            )
        }

        items(
            count = ceil(section.packs.size.toFloat() / cardsPerRow).toInt(),
            key = { rowIndex -> "$key row $rowIndex" },
        ) { rowIndex: Int ->
            val rowPackPreviewsCount = minOf(
                cardsPerRow,
                section.packs.size - cardsPerRow * rowIndex
            )
            PackListRow(
                modifier = Modifier.padding(
                    top = if (rowIndex == 0) 12.dp else 16.dp,
                    start = horizontalPadding,
                    end = horizontalPadding
                ),
                packs = section.packs
                    .drop(cardsPerRow * rowIndex)
                    .take(rowPackPreviewsCount),
                spacing = cardsSpacing,
                itemSize = cardsSize,
                onPackClicked = onPackClicked,
            )
        }
    }
}

fun maxCardsPerRow(
    desiredCountOnScreen: Int = Int.MAX_VALUE,
    availableWidth: Dp,
    spacing: Dp,
    desiredWidth: Dp,
): Int {
    // Counts the cards that fit when n cards need n widths plus n - 1 gaps, which is the same as
    // (width + gap) * n <= availableWidth + gap. For example, with 343dp available, a 12dp gap and
    // 100dp cards, 355 / 112 = 3.17, which truncates to 3. If the available width is narrower than
    // one card, the count is 0.
    val countCardsFitOnSpace = ((availableWidth + spacing) / (desiredWidth + spacing)).toInt()
    // The result is capped by desiredCountOnScreen. Its default of Int.MAX_VALUE means the
    // available width alone decides the count.
    return minOf(countCardsFitOnSpace, desiredCountOnScreen)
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
    // example, (343 + 12) / 3 - 12 = 106.33dp per card. The value of onScreenCountHorizontally is
    // used as a divisor, so it must be at least 1.
    val width = (availableWidth + spacing) / onScreenCountHorizontally - spacing
    // The height is width * minHeight / minWidth, so the card keeps the proportion of the two
    // dimensions passed in. A 106.33dp width with a 100:150 ratio gives a height of 159.5dp.
    val height = width / (minWidth / minHeight)
    return DpSize(width, height)
}

@Composable
fun PacksScreen(
    packsUiState: PacksUiState,
    modifier: Modifier = Modifier,
    onPackClicked: (packPreview: PackPreview) -> Unit,
    onSeeAllClick: () -> Unit,
    onRestorePurchaseClick: () -> Unit,
    onRestorePurchasesResultConsumed: () -> Unit,
    onPacksLoaded: () -> Unit = {},
    onTryAgain: () -> Unit = {},
) = GamesTheme {
    Column(modifier = modifier) {
        PacksTopAppBar(
            modifier = modifier.height(dimensionResource(designSystemR.dimen.a)),
            title = stringResource(R.string.k),
            titleSize = textUnitResource(designSystemR.dimen.b),
        )
        // Exactly one branch renders below the top bar. Error and Loading both fill the remaining
        // size.
        when (packsUiState) {
            PacksUiState.Loading -> {
                Box(
                    modifier = Modifier.fillMaxSize()
                ) {
                    CircularProgressIndicator(
                        modifier = Modifier.align(Alignment.Center),
                    )
                }
            }

            is PacksUiState.Error -> AnimatedErrorScreen(
                errorType = packsUiState.toErrorViewType,
                onTryAgain = onTryAgain,
                modifier = Modifier.fillMaxSize()
            )

            is PacksUiState.Success -> PacksScreenContent(
                packsUiState = packsUiState,
                onRestorePurchasesResultConsumed = onRestorePurchasesResultConsumed,
                modifier = modifier,
                onSeeAllClick = onSeeAllClick,
                onRestorePurchaseClick = onRestorePurchaseClick,
                onPackClicked = onPackClicked,
                onPacksLoaded = onPacksLoaded,
            )
        }
    }
}

@Composable
fun PacksScreenContent(
    packsUiState: PacksUiState.Success,
    onRestorePurchasesResultConsumed: () -> Unit,
    modifier: Modifier,
    onSeeAllClick: () -> Unit,
    onRestorePurchaseClick: () -> Unit,
    onPackClicked: (packPreview: PackPreview) -> Unit,
    onPacksLoaded: () -> Unit,
) {
    val restoreResultMessage = when (packsUiState.restorePurchasesResult) {
        is RestorePurchasesResult.Failure -> stringResource(R.string.l)
        RestorePurchasesResult.Success -> stringResource(R.string.m)
        else -> null
    }

    // A message exists only for a Success or Failure restore result. Any other result shows no
    // toast.
    restoreResultMessage?.let {
        val context = LocalContext.current
        // The constant key means the toast fires once each time this block enters composition. The
        // consume callback below is invoked during composition and clears the result, so the block
        // then leaves composition. A later restore result re-enters it and shows a new toast.
        LaunchedEffect("Restore purchase toast") {
            Toast.makeText(context, it, Toast.LENGTH_SHORT).show()
        }
        onRestorePurchasesResultConsumed()
    }

    BoxWithConstraints(
        modifier = modifier,
    ) {
        val horizontalPadding = 16.dp
        val cardsSpacing = 12.dp
        // This is the width that three R.dimen.b cards plus two 12dp gaps need. It is compared
        // against the screen width minus the horizontal padding on both sides.
        val desiredCardWidth = dimensionResource(R.dimen.b) * 3
        val desiredContentWidth = desiredCardWidth + cardsSpacing * 2
        val expectedWidth = maxWidth - horizontalPadding * 2
        // The wider card dimension is used only when three such cards and their two gaps fit
        // inside the padded width. Otherwise the screen falls back to R.dimen.c.
        val desiredPackCardWidth = if (expectedWidth >= desiredContentWidth) {
            dimensionResource(id = R.dimen.b)
        } else {
            dimensionResource(id = R.dimen.c)
        }
        val cardWidthToHeightRatio = dimensionResource(R.dimen.a)
        // This remember has no keys, so the count is computed once while this composable stays in
        // composition. A later change to maxWidth or to the chosen card dimension does not update
        // it.
        val expectedCountCardsPerRow: Int = remember {
            maxCardsPerRow(
                availableWidth = expectedWidth,
                spacing = cardsSpacing,
                desiredWidth = desiredPackCardWidth,
            )
        }
        // This is also remembered without keys. It stays paired with the first
        // expectedCountCardsPerRow, so the rows and the card sizes always agree.
        val expectedCardSize: DpSize = remember {
            computeCardSize(
                onScreenCountHorizontally = expectedCountCardsPerRow,
                availableWidth = expectedWidth,
                spacing = cardsSpacing,
                minWidth = desiredPackCardWidth,
                minHeight = cardWidthToHeightRatio
            )
        }

        LazyColumn(
            modifier = Modifier
                .fillMaxSize()
                .testTag("packs:list")
        ) {
            topSection(
                userPacks = packsUiState.userPacks,
                isPurchasesRestoring = packsUiState.isPurchasesRestoring,
                horizontalPadding = horizontalPadding,
                cardsSpacing = 12.dp,
                cardSize = expectedCardSize,
                onSeeAllClick = onSeeAllClick,
                onRestorePurchaseClick = onRestorePurchaseClick,
                onPackClicked = onPackClicked,
            )
            packsSections(
                sections = packsUiState.sections,
                horizontalPadding = horizontalPadding,
                cardsPerRow = expectedCountCardsPerRow,
                cardsSize = expectedCardSize,
                onPackClicked = onPackClicked,
            )
        }
    }

    // Keyed on the sections, so the observer is re-registered when they change. onPacksLoaded runs
    // on every ON_RESUME while content is shown, not only on the first one.
    OnLifecycleEvent(packsUiState.sections) { _, event ->
        if (event == Lifecycle.Event.ON_RESUME) {
            onPacksLoaded()
        }
    }
}

@Composable
fun samplePacksUiState(): PacksUiState.Success = PacksUiState.Success(
    userPacks = listOf(
        PackPreview(
            id = "1",
            name = "Pack1",
            coverImageUrl = "",
            status = PackPreviewStatus.PuzzlesCount(20),
            puzzleType = PackPuzzleType.Mini
        ),
        PackPreview(
            id = "2",
            name = "Pack2",
            coverImageUrl = "",
            status = PackPreviewStatus.Completed,
            puzzleType = PackPuzzleType.Mini
        ),
        PackPreview(
            id = "3",
            name = "Pack3",
            coverImageUrl = "",
            status = PackPreviewStatus.PuzzlesCountToComplete(10),
            puzzleType = PackPuzzleType.Mini
        ),
        PackPreview(
            id = "4",
            name = "Pack4",
            coverImageUrl = "",
            status = PackPreviewStatus.Completed,
            puzzleType = PackPuzzleType.Mini
        )
    ),
    sections = listOf(
        PacksSection.FreePacksSection(
            packs = listOf(
                PackPreview(
                    id = "1",
                    name = "Pack1",
                    coverImageUrl = "",
                    status = PackPreviewStatus.Free,
                    puzzleType = PackPuzzleType.Mini
                ),
                PackPreview(
                    id = "2",
                    name = "Pack2",
                    coverImageUrl = "",
                    status = PackPreviewStatus.Free,
                    puzzleType = PackPuzzleType.Mini
                ),
                PackPreview(
                    id = "3",
                    name = "Pack3",
                    coverImageUrl = "",
                    status = PackPreviewStatus.Free,
                    puzzleType = PackPuzzleType.Mini
                ),
                PackPreview(
                    id = "4",
                    name = "Pack4",
                    coverImageUrl = "",
                    status = PackPreviewStatus.Free,
                    puzzleType = PackPuzzleType.Mini
                )
            )
        ),
        PacksSection.AllPacksSection(
            packs = listOf(
                PackPreview(
                    id = "1",
                    name = "Pack1",
                    coverImageUrl = "",
                    status = PackPreviewStatus.PuzzlesCount(10),
                    puzzleType = PackPuzzleType.Mini
                ),
                PackPreview(
                    id = "2",
                    name = "Pack2",
                    coverImageUrl = "",
                    status = PackPreviewStatus.PuzzlesCount(10),
                    puzzleType = PackPuzzleType.Mini
                ),
                PackPreview(
                    id = "3",
                    name = "Pack3",
                    coverImageUrl = "",
                    status = PackPreviewStatus.PuzzlesCount(10),
                    puzzleType = PackPuzzleType.Mini
                ),
                PackPreview(
                    id = "4",
                    name = "Pack4",
                    coverImageUrl = "",
                    status = PackPreviewStatus.PuzzlesCount(10),
                    puzzleType = PackPuzzleType.Mini
                )
            )
        )
    ),
    restorePurchasesResult = RestorePurchasesResult.Unit
)

@PreviewScreenSizes
@Composable
private fun PacksScreenPreview() = PacksScreen(
    packsUiState = samplePacksUiState(),
    onPackClicked = { _ -> },
    onSeeAllClick = {},
    onRestorePurchaseClick = {},
    onRestorePurchasesResultConsumed = {},
)

@Composable
fun PacksRoute(
    modifier: Modifier = Modifier,
    viewModel: PacksViewModel = hiltViewModel(),
    navigateToPackDetails: (String) -> Unit,
    navigateToYourPacks: () -> Unit,
) {
    // The flow is remembered per view model so that a recomposition does not create a new flow and
    // restart collection.
    val packsUiStateFlow = remember(viewModel) {
        // Each state is re-emitted unchanged.
        viewModel.uiState.transform { uiState -> emit(uiState) }
    }
    // Shows the Loading state until the view model's flow emits its first value.
    val packsUiState by packsUiStateFlow.collectAsState(initial = PacksUiState.Loading)
    PacksScreen(
        packsUiState = packsUiState,
        modifier = modifier,
        onPackClicked = { packPreview ->
            viewModel.onPackClicked(packPreview)
            navigateToPackDetails(packPreview.productId)
        },
        onSeeAllClick = navigateToYourPacks,
        onRestorePurchaseClick = { viewModel.restorePurchases() },
        onRestorePurchasesResultConsumed = { viewModel.resetRestoreResult() },
        onPacksLoaded = { viewModel.trackScreenView() },
        onTryAgain = viewModel::fetchPacks,
    )
}

@Preview
@Composable
private fun TabletScreenPreview() = PacksScreenPreview()

@Preview
@Composable
private fun SmallScreenPreview() = PacksScreenPreview()

@Preview
@Composable
private fun NoYourPacksPreview() {
    GamesTheme {
        Column(
            modifier = Modifier.padding(16.dp)
        ) {
            EmptyYourPacksSection(
                isPurchasesRestoring = false,
                onRestorePurchaseClick = {}
            )
            EmptyYourPacksSection(
                isPurchasesRestoring = true,
                onRestorePurchaseClick = {}
            )
        }
    }
}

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
            text = stringResource(id = R.string.r),
            textAlign = TextAlign.Center,
            color = MaterialTheme.colors.onSurface,
            fontFamily = fourWeightFamily,
            fontWeight = FontWeight.Normal,
            fontSize = 28.sp,
            modifier = Modifier.padding(horizontal = 16.dp),
        )
        Text(
            text = stringResource(id = R.string.q),
            textAlign = TextAlign.Center,
            color = MaterialTheme.colors.onSurface,
            fontFamily = fourWeightFamily,
            fontWeight = FontWeight.Normal,
            fontSize = 16.sp,
            lineHeight = 20.sp,
            modifier = Modifier
                .padding(top = 12.dp)
                .padding(horizontal = 16.dp),
        )
        val commonModifier = Modifier
            .padding(top = 32.dp)
            .size(48.dp)
        // The spinner and the restore button share the same size and padding, so the layout does
        // not shift while a restore is in progress.
        if (isPurchasesRestoring) {
            CircularProgressIndicator(
                modifier = commonModifier,
            )
        } else {
            RestorePurchaseButton(
                modifier = commonModifier,
                onClick = onRestorePurchaseClick,
            )
        }
    }
}

private fun LazyListScope.topSection(
    userPacks: List<PackPreview>,
    isPurchasesRestoring: Boolean,
    horizontalPadding: Dp,
    cardSize: DpSize,
    cardsSpacing: Dp,
    onSeeAllClick: () -> Unit,
    onRestorePurchaseClick: () -> Unit,
    onPackClicked: (packPreview: PackPreview) -> Unit
) {
    // These fixed keys must not match any "section ..." key produced by packsSections in the same
    // LazyColumn.
    item("your_packs_title") {
        YourPacksTitle(
            modifier = Modifier.padding(
                top = 16.dp,
                start = horizontalPadding,
            ),
            showSeeAll = userPacks.isNotEmpty(),
            onSeeAllClick = onSeeAllClick
        )
    }

    // An empty userPacks list replaces the horizontal list with the empty state. It also hides
    // "see all", because showSeeAll uses the same emptiness check.
    if (userPacks.isEmpty()) {
        item("top_section_empty_packs") {
            EmptyYourPacksSection(
                modifier = Modifier.padding(
                    top = 24.dp,
                ),
                isPurchasesRestoring = isPurchasesRestoring,
                onRestorePurchaseClick = onRestorePurchaseClick
            )
        }
    } else {
        item("user_packs") {
            YourPacksList(
                packs = userPacks,
                spacing = cardsSpacing,
                itemSize = cardSize,
                modifier = Modifier.padding(
                    top = 24.dp,
                ),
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
        Text(
            modifier = Modifier.weight(1f),
            text = stringResource(id = R.string.p),
            color = MaterialTheme.colors.onSurface,
            fontFamily = fourWeightFamily,
            fontWeight = FontWeight.Bold,
            fontSize = 16.sp,
        )
        if (showSeeAll) {
            val seeAllText = stringResource(id = R.string.o)
            val interactionSource = remember {
                MutableInteractionSource()
            }
            Row(
                modifier = Modifier.clickable(
                    interactionSource = interactionSource,
                    indication = null,
                    onClickLabel = seeAllText,
                    onClick = onSeeAllClick
                ).padding(end = 11.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(
                    text = seeAllText,
                    modifier = Modifier,
                    color = MaterialTheme.colors.onSurface,
                    fontFamily = fourWeightFamily,
                    fontWeight = FontWeight.SemiBold,
                    fontSize = 14.sp,
                    letterSpacing = (-0.1).sp,
                )
                Icon(
                    painter = painterResource(id = R.drawable.a),
                    contentDescription = "Arrow right",
                    tint = MaterialTheme.colors.onSurface,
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
    LazyRow(
        modifier = modifier,
        contentPadding = contentPadding,
        horizontalArrangement = Arrangement.spacedBy(spacing)
    ) {
        // Each user pack is wrapped in its own single-item PackListRow. The LazyRow spacing
        // handles the gaps between them, so every card uses the same computed size as the section
        // grid.
        items(packs) { pack ->
            PackListRow(
                packs = listOf(pack),
                itemSize = itemSize,
                onPackClicked = onPackClicked
            )
        }
    }
}
