/*
 * Renders the playground state as one scrolling column: a spinner while loading, a tappable error
 * line, or one block per card. Each card block shows the rendered headline card followed by its
 * raw fields as text. Tapping a card opens its URL through an ACTION_VIEW intent fired from the
 * composable's context.
 */
package com.peltador.games.features.home

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import com.peltador.games.data.library.repositories.headline.PersonalizedHeadlineCard
import com.peltador.games.designsystem.Text
import com.peltador.games.designsystem.components.home.animationModifier
import com.peltador.games.designsystem.theme.GamesTheme
import com.peltador.games.features.home.components.HeadlineCard
import com.peltador.games.features.home.models.toUIModel

@Composable
fun HeadlineCardsPlaygroundScreen(
    state: HeadlineCardsPlaygroundUiState,
    onAction: () -> Unit,
) {
    LazyColumn(
        modifier = Modifier
            .fillMaxSize()
            .background(
                GamesTheme.coreThemeColors.backgroundPrimary,
                RectangleShape,
            ).systemBarsPadding()
            .padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp),
    ) {
        // Each state fills the same LazyColumn with different items. Only Success can yield more
        // than one item, and an empty card list yields none, leaving just the background.
        when (state) {
            is HeadlineCardsPlaygroundUiState.Loading -> {
                item("loading") {
                    Box(Modifier.fillMaxSize()) {
                        CircularProgressIndicator(modifier = Modifier.align(Alignment.Center))
                    }
                }
            }

            is HeadlineCardsPlaygroundUiState.Error -> {
                item("error") {
                    // Tapping the message calls onAction; this is the screen's only use of it.
                    Text(
                        text = "Error: ${state.message}",
                        style = GamesTheme.extendedTypography.gameTitle,
                        modifier = Modifier.clickable(onClick = onAction),
                    )
                }
            }

            is HeadlineCardsPlaygroundUiState.Success -> {
                // No item keys are given, so cards are tracked by their position in the list.
                items(state.cards) { card ->
                    HeadlineCardItem(card)
                }
            }
        }
    }
}

@Composable
fun HeadlineCardItem(card: PersonalizedHeadlineCard) {
    val context = LocalContext.current
    // Because remember is keyed on card, the UI model is rebuilt only when a card unequal to the
    // previous one arrives at this position; other recompositions reuse it.
    val headlineCardUiModel = remember(card) { card.toUIModel() }
    Column(verticalArrangement = Arrangement.spacedBy(6.dp)) {
        // The click lambda passed to animationModifier opens headlineCardUiModel.url from the
        // mapped model, not the deepLinkUri field printed below.
        HeadlineCard(
            modifier =
                Modifier
                    .width(245.dp)
                    .wrapContentHeight()
                    .animationModifier(shape = GamesTheme.extendedShapes.small) {
                        context.launchUriIntent(headlineCardUiModel.url)
                    },
            headlineCardUIModel = headlineCardUiModel,
        )
        // The lines below print the card's raw fields so they can be compared with the rendered
        // card above.
        Text(
            text = "id: ${card.id}",
            style = GamesTheme.extendedTypography.gameTitle,
        )
        Text(
            text = "deepLink: ${card.deepLinkUri}",
            style = GamesTheme.extendedTypography.gameTitle,
        )
        Text(
            text = "analyticsLabel: ${card.analyticsLabel}",
            style = GamesTheme.extendedTypography.gameTitle,
        )
        Text(
            text = "accessibilityHint: ${card.accessibilityHint}",
            style = GamesTheme.extendedTypography.gameTitle,
        )
        Text(
            text = "newLabel: ${card.newLabel}",
            style = GamesTheme.extendedTypography.gameTitle,
        )
    }
}

// Opens the uri with whatever handles it (the app's own deep links included).
private fun Context.launchUriIntent(uri: String) {
    // Started from the composition's context, which here is the hosting activity, so no new-task
    // flag is needed. If nothing handles the URI, startActivity throws ActivityNotFoundException.
    startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(uri)))
}
