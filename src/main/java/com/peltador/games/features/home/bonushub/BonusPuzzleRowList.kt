/*
 * Renders a column of bonus puzzle cards, or five grey placeholder boxes while `showPlaceholders`
 * is set. For each puzzle, `BonusPuzzleRowList` resolves a `BonusGameVariant`, looks up its
 * progress in `progressMap`, and picks the subtitle and byline text before handing everything to
 * `BonusPuzzleCard`. `BonusPuzzleCard` swaps the byline for a result summary when the puzzle is
 * `Completed`, or for a fixed message when it is `Lost`. It then lays out the title and subtitle
 * on the left, with the icon and the upper-cased byline on the right. The placeholder's fixed 95dp
 * height equals the card's minimum height, so the list keeps roughly the same size when the cards
 * replace the placeholders.
 */
package com.peltador.games.features.home.bonushub

import androidx.annotation.DrawableRes
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.peltador.crossword.R
import com.peltador.games.common.BonusGameVariant
import com.peltador.games.data.library.repositories.bonus.models.BonusPuzzle
import com.peltador.games.data.library.repositories.bonus.models.BonusPuzzleProgress
import com.peltador.games.data.library.repositories.bonus.models.BonusPuzzleResult
import com.peltador.games.data.library.repositories.bonus.models.BonusPuzzleStateKey
import com.peltador.games.designsystem.Text
import com.peltador.games.designsystem.bold
import com.peltador.games.designsystem.components.home.visibleInViewport
import com.peltador.games.designsystem.theme.GamesTheme
import java.util.Locale

@Composable
fun BonusPuzzleCard(
    title: String,
    subtitle: String,
    byline: String,
    @DrawableRes iconRes: Int?,
    backgroundColor: Color,
    borderColor: Color?,
    progress: BonusPuzzleProgress,
    onClick: () -> Unit,
    modifier: Modifier,
) {
    // `isCompleted` is used twice: to pick the byline text and, further down, to make that text
    // bold.
    val isCompleted = progress is BonusPuzzleProgress.Completed
    val displayedByline = when {
        isCompleted -> {
            // The cast is needed because a smart cast does not flow through the separate Boolean.
            // It cannot fail, since this branch runs only when `isCompleted` is true. For example,
            // `ConnectionsGroups` with 4 groups and 1 mistake picks the plural form for quantity 1
            // and fills it with 4 and then 1.
            when (val result = (progress as BonusPuzzleProgress.Completed).result) {
                BonusPuzzleResult.Congrats -> stringResource(R.string.congrats)
                is BonusPuzzleResult.StrandsWords -> stringResource(
                    R.string.bonus_strands_words_found,
                    result.count
                )

                is BonusPuzzleResult.ConnectionsGroups -> pluralStringResource(
                    R.plurals.bonus_connections_groups_mistakes,
                    result.mistakes,
                    result.groups,
                    result.mistakes
                )

                is BonusPuzzleResult.SolveTime -> result.formatted
            }
        }

        // `Lost` is matched by equality. Every other progress state (`Unknown`, `Incomplete`)
        // keeps the byline passed in by the caller.
        progress == BonusPuzzleProgress.Lost -> stringResource(R.string.bonus_good_attempt)
        else -> byline
    }

    // The card is at least 95dp tall. The clip comes before the background and the click handling,
    // so both the fill and the click ripple follow the rounded card shape. Padding is applied
    // last, so it insets only the content.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .heightIn(min = 95.dp)
            .clip(GamesTheme.extendedShapes.card)
            .background(
                color = backgroundColor,
                shape = RectangleShape,
            )
            .then(
                if (borderColor != null) {
                    // The border uses the same card shape, so its outline follows the clipped
                    // corners.
                    Modifier.border(1.dp, borderColor, GamesTheme.extendedShapes.card)
                } else {
                    // A bare `Modifier` adds nothing to the chain, so cards without a border
                    // colour get no outline.
                    Modifier
                }
            )
            .clickable(onClick = onClick)
            .padding(16.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Weights of 2 and 1 split the row's leftover width, giving the text column two thirds and
        // the icon/byline column one third.
        Column(
            modifier = Modifier
                .weight(2f)
                .padding(end = 16.dp),
            verticalArrangement = Arrangement.spacedBy(8.dp),
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                text = title,
                style = GamesTheme.extendedTypography.title,
                color = GamesTheme.coreThemeColors.contentPrimary,
            )
            Text(
                text = subtitle,
                style = GamesTheme.extendedTypography.body,
                color = GamesTheme.coreThemeColors.contentPrimary,
            )
        }

        Column(
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.spacedBy(8.dp),
            horizontalAlignment = Alignment.End,
        ) {
            // A null icon resource draws no image, so the byline moves to the top of the right
            // column.
            iconRes?.let {
                Image(
                    painter = painterResource(it),
                    contentDescription = null,
                    modifier = Modifier.size(28.dp),
                )
            }
            // An empty byline produces no `Text` at all, which also removes the 8dp spacing it
            // would otherwise add below the icon.
            if (displayedByline.isNotEmpty()) {
                // Result summaries and the lost message are shown bold; the caller's plain byline
                // keeps the normal label weight.
                val bylineStyle = if (isCompleted || progress is BonusPuzzleProgress.Lost) {
                    GamesTheme.extendedTypography.label.bold()
                } else {
                    GamesTheme.extendedTypography.label
                }
                // `Locale.ROOT` keeps the upper-casing the same on every device locale, instead of
                // following locale-specific case rules.
                Text(
                    text = displayedByline.uppercase(Locale.ROOT),
                    style = bylineStyle,
                    color = GamesTheme.coreThemeColors.contentPrimary,
                    textAlign = TextAlign.Right,
                )
            }
        }
    }
}

/**
 * A plain surface-coloured box with the card's shape, shown while real puzzle data is not yet
 * displayed.
 */
@Composable
fun BonusPuzzlePlaceholder(
    modifier: Modifier = Modifier,
) {
    Box(
        modifier = modifier
            .fillMaxWidth()
            .height(95.dp)
            .clip(GamesTheme.extendedShapes.card)
            .background(
                color = GamesTheme.coreThemeColors.surface,
                shape = RectangleShape,
            )
    )
}

@Composable
fun BonusPuzzleRowList(
    list: List<BonusPuzzle>,
    onPuzzleClick: (BonusPuzzle, BonusGameVariant) -> Unit,
    modifier: Modifier = Modifier,
    showPlaceholders: Boolean = false,
    onLoadMore: () -> Unit = {},
    onPlaceholderClick: (BonusPuzzle, BonusGameVariant) -> Unit = { _, _ -> },
    onSecondaryClick: (BonusPuzzle, BonusGameVariant) -> Unit = { _, _ -> },
    progressMap: Map<BonusPuzzleStateKey, BonusPuzzleProgress>,
) {
    Column(
        modifier = modifier
            .padding(
                start = 20.dp,
                top = 12.dp,
                end = 20.dp,
                bottom = 24.dp,
            ),
        verticalArrangement = Arrangement.spacedBy(12.dp),
        horizontalAlignment = Alignment.Start
    ) {
        // While placeholders are shown, `list` is ignored entirely.
        if (showPlaceholders) {
            repeat(5) {
                BonusPuzzlePlaceholder()
            }
            // Returning from the `Column` lambda skips the puzzle loop but still keeps the five
            // placeholders already emitted.
            return@Column
        }

        list.forEach { puzzle ->
            val variant = BonusGameVariant.from(puzzle.game, puzzle.variant)
            // The card's progress comes from `progressMap` through `progressFor`. The same value
            // then drives the icon, the subtitle and the card's own byline logic.
            val cardProgress = puzzle.progressFor(progressMap)
            val iconRes = variant.progressIconRes(cardProgress)
            // `remember` is keyed on the callback, puzzle and variant, so the same lambda is
            // reused across recompositions until one of them changes.
            val onClick = remember(onPuzzleClick, puzzle, variant) {
                { onPuzzleClick(puzzle, variant) }
            }
            // The puzzle's key and a lambda that calls `onClick` are passed to
            // `visibleInViewport`.
            val cardModifier = Modifier
                .visibleInViewport(listItems = puzzle.toKey()) { onClick() }

            // The `when` covers all four progress states. A completed puzzle falls back to the
            // normal subtitle when it has no `completedSubtitle`.
            val displayedSubtitle = when (cardProgress) {
                is BonusPuzzleProgress.Completed ->
                    puzzle.completedSubtitle ?: puzzle.subtitle

                BonusPuzzleProgress.Lost ->
                    stringResource(R.string.bonus_puzzle_lost_subtitle)

                BonusPuzzleProgress.Unknown,
                BonusPuzzleProgress.Incomplete ->
                    puzzle.subtitle
            }

            // Without a byline, credit the non-blank editor names instead.
            val displayedByline = puzzle.cardByline.takeIf { it.isNotBlank() } ?: run {
                // For example, editors ["X", " ", "Y"] give "By X, Y". If every name is blank the
                // result is "", which hides the byline on the card unless its progress substitutes
                // other text.
                val names = puzzle.editors.filter { it.isNotBlank() }
                if (names.isNotEmpty()) "By ${names.joinToString(", ")}" else ""
            }

            // An `Unknown` variant gets no icon and a theme border instead. Every other variant
            // gets an icon and no border.
            BonusPuzzleCard(
                title = puzzle.title,
                subtitle = displayedSubtitle,
                byline = displayedByline,
                iconRes = iconRes.takeIf { variant !is BonusGameVariant.Unknown },
                backgroundColor = variant.variantColor(),
                borderColor = GamesTheme.coreThemeColors.border.takeIf {
                    variant is BonusGameVariant.Unknown
                },
                progress = cardProgress,
                onClick = remember(onSecondaryClick, puzzle, variant, onLoadMore, onPlaceholderClick) {
                    {
                        // A tap on the card runs `onSecondaryClick`, then `onLoadMore`, then
                        // `onPlaceholderClick`, in that order, all with the same puzzle and
                        // variant.
                        onSecondaryClick(puzzle, variant)
                        onLoadMore()
                        onPlaceholderClick(puzzle, variant)
                    }
                },
                modifier = cardModifier,
            )
        }
    }
}
