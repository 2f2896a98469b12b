/*
 * Shows the packs the user owns as rows of cards under a top bar, with a restore-purchases button
 * after the last row. YourPacksScreen collects the view model's state and passes it, with the view
 * model's restore and consume callbacks, to YourPacksScreenContent, which holds no state of its
 * own and is what the preview drives. A restore result in the state becomes toast text. The
 * content shows the toast and then reports the result as consumed. The card grid is a LazyColumn
 * whose items are whole rows, sized from the available width by rememberCardsLayout.
 */
package com.peltador.games.features.packs.screens.yourpacks

import android.widget.Toast
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import com.peltador.crossword.R
import com.peltador.games.data.library.networking.models.pack.PackPuzzleType
import com.peltador.games.designsystem.theme.GamesTheme
import com.peltador.games.designsystem.theme.GamesThemeProvider
import com.peltador.games.features.packs.components.PackListRow
import com.peltador.games.features.packs.components.PacksTopAppBar
import com.peltador.games.features.packs.components.RestorePurchaseButton
import com.peltador.games.features.packs.components.textSizeResource
import com.peltador.games.features.packs.model.PackPreview
import com.peltador.games.features.packs.model.PackPreviewStatus
import com.peltador.games.features.packs.model.RestorePurchasesResult
import com.peltador.games.features.packs.screens.allpacks.rememberCardsLayout
import kotlin.math.ceil

/**
 * All the packs the user owns, as a grid, with the restore button below them.
 */
@Composable
fun YourPacksScreen(
    modifier: Modifier = Modifier,
    viewModel: YourPacksViewModel = hiltViewModel(),
    onPackClick: (PackPreview) -> Unit,
    onBackClick: () -> Unit,
) {
    // collectAsState recomposes this screen each time the view model emits a new state.
    val viewState by viewModel.viewState.collectAsState()
    YourPacksScreenContent(
        modifier = modifier,
        yourPacksState = viewState,
        onRestorePurchaseClick = viewModel::restorePurchaseClick,
        onPackClick = onPackClick,
        purchaseRestorationConsumed = viewModel::purchaseRestorationConsumed,
        onBackClick = onBackClick,
    )
}

/**
 * Everything shown comes from yourPacksState, and every user action goes out through the
 * callbacks.
 */
@Composable
fun YourPacksScreenContent(
    modifier: Modifier = Modifier,
    yourPacksState: YourPacksViewState,
    onRestorePurchaseClick: () -> Unit,
    onPackClick: (PackPreview) -> Unit,
    purchaseRestorationConsumed: () -> Unit,
    onBackClick: () -> Unit,
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        PacksTopAppBar(
            modifier = Modifier.height(dimensionResource(R.dimen.toolbar_height)),
            backgroundColor = GamesTheme.colors.surface,
            titleText = stringResource(R.string.your_packs),
            textSize = textSizeResource(R.dimen.toolbar_text_size),
            backIcon = painterResource(R.drawable.ic_icon_back),
            onBackClick = onBackClick,
        )

        // Failure is matched by type and Success by equality. Any other result, such as the Unit
        // used in the preview, gives null, so no toast is shown.
        val purchaseOperationText = when (yourPacksState.restorePurchaseResult) {
            is RestorePurchasesResult.Failure -> stringResource(R.string.purchase_restore_failure)
            RestorePurchasesResult.Success -> stringResource(R.string.purchase_restored_successfully)
            else -> null
        }

        purchaseOperationText?.let {
            // The context is read here because LocalContext can only be read during composition,
            // not inside the effect's coroutine.
            val context = LocalContext.current
            // The Unit key means the toast is shown once while this branch stays in composition.
            LaunchedEffect(Unit) {
                // it is the string already resolved by stringResource during composition.
                Toast.makeText(context, it, Toast.LENGTH_SHORT).show()
            }
            // Clears the result, so the next state has no text.
            purchaseRestorationConsumed()
        }

        // BoxWithConstraints exposes maxWidth, which is needed to decide how many cards fit in a
        // row.
        BoxWithConstraints(modifier = Modifier.fillMaxSize()) {
            val cardSpacing = 12.dp
            val horizontalCardPadding = 16.dp
            // The cards-per-row count and card size are derived from the available width, the 16
            // dp side padding and the 12 dp spacing between cards.
            val (cardsPerRow, cardSize) = rememberCardsLayout(maxWidth, horizontalCardPadding, cardSpacing)

            // The row count rounds up. For example, 8 packs at 3 per row gives 8 / 3 ≈ 2.67, so 3
            // rows. Row 2 drops 6 packs and takes the last 2. An empty list gives 0 rows, so only
            // the button shows. Keys depend on the row position, not on the packs in the row. The
            // first row gets 12 dp of top padding and later rows get 16 dp.
            LazyColumn(
                modifier = Modifier
                    .fillMaxSize()
                    .background(GamesTheme.colors.background)
                    .testTag("yourpacks:list"),
                contentPadding = PaddingValues(top = 27.dp),
            ) {
                // When packs is null, the list shows nothing at all, the restore button included.
                yourPacksState.packs?.let { packs ->
                    items(
                        count = ceil(packs.size.toFloat() / cardsPerRow).toInt(),
                        key = { index -> "row $index" },
                    ) { index ->
                        PackListRow(
                            packs = packs.drop(index * cardsPerRow).take(cardsPerRow),
                            modifier = Modifier.padding(
                                start = horizontalCardPadding,
                                end = horizontalCardPadding,
                                top = if (index == 0) 12.dp else 16.dp,
                            ),
                            spacing = cardSpacing,
                            itemSize = cardSize,
                            onPackClicked = onPackClick,
                        )
                    }

                    // The restore button is one trailing item after the last row of cards.
                    item {
                        // The row centres the button across the full width. The 50 dp top padding
                        // separates it from the cards.
                        Row(
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(top = 50.dp, bottom = 24.dp),
                            horizontalArrangement = Arrangement.Center,
                            verticalAlignment = Alignment.CenterVertically,
                        ) {
                            // A tap only forwards to onRestorePurchaseClick. The outcome returns
                            // later as restorePurchaseResult in the state.
                            RestorePurchaseButton(onClick = onRestorePurchaseClick)
                        }
                    }
                }
            }
        }
    }
}

/**
 * Preview of the content with fake packs and no view model.
 */
@Preview
@Composable
private fun YourPacksPreview() {
    // The three statuses are cycled through so the preview shows each card variant.
    val statuses = listOf(
        PackPreviewStatus.PuzzlesCount(15),
        PackPreviewStatus.PuzzlesCountToComplete(4),
        PackPreviewStatus.Completed,
    )
    // index % 3 picks the status: pack 1 gets PuzzlesCountToComplete(4), pack 2 gets Completed,
    // pack 3 gets PuzzlesCount(15), and the cycle then repeats up to pack 8.
    val packs = (1..8).map { index ->
        PackPreview("$index", "Pack$index", "", statuses[index % statuses.size], PackPuzzleType.Mini)
    }
    GamesThemeProvider {
        // RestorePurchasesResult.Unit maps to no toast text, so the preview shows no toast.
        YourPacksScreenContent(
            yourPacksState = YourPacksViewState(packs, RestorePurchasesResult.Unit),
            onRestorePurchaseClick = {},
            onPackClick = {},
            purchaseRestorationConsumed = {},
            onBackClick = {},
        )
    }
}
