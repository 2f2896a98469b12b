package com.peltador.crossword.features.packs.screens.yourpacks

import android.widget.Toast
import androidx.compose.foundation.background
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
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import com.peltador.crossword.data.library.networking.models.pack.PackPuzzleType
import com.peltador.crossword.designsystem.theme.GamesTheme
import com.peltador.crossword.features.packs.R
import com.peltador.crossword.features.packs.components.PackListRow
import com.peltador.crossword.features.packs.components.PacksTopAppBar
import com.peltador.crossword.features.packs.components.RestorePurchaseButton
import com.peltador.crossword.features.packs.components.textSizeResource
import com.peltador.games.features.packs.model.PackPreview
import com.peltador.games.features.packs.model.PackPreviewStatus
import com.peltador.games.features.packs.model.RestorePurchasesResult
import com.peltador.crossword.features.packs.screens.allpacks.computeCardSize
import com.peltador.crossword.features.packs.screens.allpacks.computeCardsPerRow
import kotlin.math.ceil
import kotlin.math.min

@Composable
@PreviewDevices
private fun SmallScreenPreview() {
    YourPacksPreview()
}

@Composable
@PreviewTablets
private fun TabletScreenPreview() {
    YourPacksPreview()
}

@Composable
fun YourPacksPreview() {
    val packsList =
        listOf(
            PackPreview(
                "1",
                "Pack1",
                "",
                PackPreviewStatus.PuzzlesCount(15),
                PackPuzzleType.Mini,
            ),
            PackPreview(
                "2",
                "Pack2",
                "",
                PackPreviewStatus.PuzzlesCountToComplete(4),
                PackPuzzleType.Mini,
            ),
            PackPreview(
                "3",
                "Pack3",
                "",
                PackPreviewStatus.Completed,
                PackPuzzleType.Mini,
            ),
            PackPreview(
                "4",
                "Pack4",
                "",
                PackPreviewStatus.Completed,
                PackPuzzleType.Mini,
            ),
            PackPreview(
                "5",
                "Pack5",
                "",
                PackPreviewStatus.Completed,
                PackPuzzleType.Mini,
            ),
            PackPreview(
                "6",
                "Pack6",
                "",
                PackPreviewStatus.Completed,
                PackPuzzleType.Mini,
            ),
            PackPreview(
                "7",
                "Pack7",
                "",
                PackPreviewStatus.PuzzlesCount(8),
                PackPuzzleType.Mini,
            ),
            PackPreview(
                "8",
                "Pack8",
                "",
                PackPreviewStatus.PuzzlesCountToComplete(8),
                PackPuzzleType.Mini,
            ),
        )

    Box(
        Modifier.fillMaxSize(),
        contentAlignment = Alignment.Center,
    ) {
        // Eight packs give a partial last row whenever the row holds 3 cards, and mixed statuses
        // show each card variant.
        YourPacksScreen(
            yourPacksState = YourPacksViewState(packsList, RestorePurchasesResult.Unit),
            onRestorePurchaseClick = {},
            onPackClick = {},
            purchaseRestorationConsumed = {},
            onBackClick = {},
        )
    }
}

@Composable
fun YourPacksRoute(
    modifier: Modifier = Modifier,
    viewModel: YourPacksViewModel = hiltViewModel(),
    onPackClick: (PackPreview) -> Unit,
    onBackClick: () -> Unit,
) {
    // Each new view state emitted by the view model recomposes the screen.
    val viewState = viewModel.viewState.collectAsState()
    YourPacksScreen(
        modifier = modifier,
        yourPacksState = viewState.unwrapViewState(),
        onRestorePurchaseClick = viewModel::restorePurchases,
        onPackClick = onPackClick,
        purchaseRestorationConsumed = viewModel::clearRestoreResult,
        onBackClick = onBackClick,
    )
}

private fun State<YourPacksViewState>.unwrapViewState(): YourPacksViewState = this.value

@Composable
fun YourPacksScreen(
    modifier: Modifier = Modifier,
    yourPacksState: YourPacksViewState,
    onRestorePurchaseClick: () -> Unit,
    onPackClick: (PackPreview) -> Unit,
    purchaseRestorationConsumed: () -> Unit,
    onBackClick: () -> Unit,
) {
    // The same modifier is passed to the top bar and to the grid container, while the Column
    // itself uses a plain Modifier.
    GamesTheme {
        Column(
            modifier = Modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            PacksTopAppBar(
                modifier =
                    modifier
                        .height(
                            dimensionResource(com.peltador.crossword.designsystem.R.dimen.a),
                        )
                        .verticalScroll(rememberScrollState()),
                title = stringResource(R.string.p),
                titleSize = textSizeResource(com.peltador.crossword.designsystem.R.dimen.b),
                navigationIcon = painterResource(R.drawable.b),
                onBackClick = onBackClick,
            )

            // Any other result, including RestorePurchasesResult.Unit, maps to null, and then no
            // toast is shown.
            val purchaseOperationText =
                when (yourPacksState.restorePurchaseResult) {
                    is RestorePurchasesResult.Failure -> stringResource(R.string.l)

                    RestorePurchasesResult.Success -> stringResource(R.string.m)

                    else -> null
                }

            purchaseOperationText?.let {
                val context = LocalContext.current
                // The Unit key means the toast is shown once, while this branch stays in the
                // composition. Recomposing does not show it again.
                LaunchedEffect(Unit) {
                    Toast.makeText(context, it, Toast.LENGTH_SHORT).show()
                }
                // This runs during composition and clears the result, so the next state has no
                // text. Without it, the effect would leave and re-enter with every new result, but
                // an unchanged result would keep this branch alive.
                purchaseRestorationConsumed()
            }

            BoxWithConstraints(
                modifier =
                    modifier
                        .fillMaxSize(),
            ) {
                val listMaxWidth = maxWidth
                val cardSpacing = 12.dp
                val horizontalCardPadding = 16.dp
                // Both side paddings come off the width: 16dp times 2 is 32dp, so a 360dp wide
                // screen leaves 328dp for cards and the gaps between them.
                val listMaxWidthIncludingPaddings = listMaxWidth - 2.dp * horizontalCardPadding.value
                val gridCardMinSize = dimensionResource(R.dimen.b)

                // Use the smaller card size when three cards of the regular size don't fit in a row
                val effectiveGridCardMinSize =
                    if (listMaxWidthIncludingPaddings >= gridCardMinSize * 3 + cardSpacing * 2f) {
                        dimensionResource(R.dimen.b)
                    } else {
                        dimensionResource(R.dimen.c)
                    }

                val cardHeight = dimensionResource(R.dimen.a)
                // remember has no keys, so the card count is worked out on the first composition
                // only. It keeps that value even if maxWidth later changes while this composition
                // is alive.
                val cardsPerRow =
                    remember {
                        computeCardsPerRow(
                            maxWidth = listMaxWidthIncludingPaddings,
                            cardSpacing = cardSpacing,
                            minCardWidth = effectiveGridCardMinSize,
                        )
                    }
                // This is also remembered without keys, so it stays tied to the first cardsPerRow
                // and width it saw.
                val cardSize =
                    remember {
                        computeCardSize(
                            cardsPerRow = cardsPerRow,
                            maxWidth = listMaxWidthIncludingPaddings,
                            cardSpacing = cardSpacing,
                            minCardWidth = effectiveGridCardMinSize,
                            minCardHeight = cardHeight,
                        )
                    }

                LazyColumn(
                    modifier =
                        Modifier
                            .fillMaxSize()
                            .background(MaterialTheme.colors.background),
                    contentPadding = PaddingValues(top = 27.dp),
                ) {
                    // When packs is null, the list shows nothing at all, and that includes the
                    // restore button below.
                    yourPacksState.packs?.apply {
                        items(
                            count = ceil(size.toFloat() / cardsPerRow.toFloat()).toInt(),
                            key = { index ->
                                "row $index"
                            },
                        ) { index ->
                            val rowItemsCount = min(cardsPerRow, size - index * cardsPerRow)

                            PackListRow(
                                drop(index * cardsPerRow).take(rowItemsCount),
                                modifier =
                                    Modifier.padding(start = horizontalCardPadding, end = horizontalCardPadding, top =
                                        if (index == 0) {
                                            12.dp
                                        } else {
                                            16.dp
                                        },
                                    ),
                                cardSpacing = cardSpacing,
                                cardsSize = cardSize,
                                onPackClick = onPackClick,
                            )
                        }

                        // The restore button is one trailing item that always comes after the last
                        // row of cards.
                        item {
                            Row(
                                modifier =
                                    Modifier
                                        .fillMaxWidth()
                                        .wrapContentSize()
                                        .padding(
                                            top = 50.dp,
                                            bottom = 24.dp,
                                        ),
                                horizontalArrangement = Arrangement.Center,
                                verticalAlignment = Alignment.CenterVertically,
                            ) {
                                RestorePurchaseButton(
                                    onClick = { onRestorePurchaseClick() },
                                )
                            }
                        }
                    }
                }
            }
        }
    }
}
