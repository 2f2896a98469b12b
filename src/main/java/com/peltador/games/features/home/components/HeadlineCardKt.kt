/*
 * Renders the home screen's horizontal strip of headline cards. HeadlineCards chooses between a
 * shimmering placeholder row from LoadingHeadlineCards and a scrolling row of HeadlineCard items
 * built from HeadlineCardsState. Each HeadlineCard places a HeadlineCardIcon beside the message
 * text, and that icon resolves to either a bundled drawable or a remote image picked by dark mode.
 * The loading row passes one ShimmerState to all three placeholders so they animate from a single
 * progress value. Both rows report visibility, and the loaded row also reports clicks, through
 * callbacks that carry the current state.
 */
package com.peltador.games.features.home.components

import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement.spacedBy
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.rememberScrollState
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.lerp
import androidx.compose.ui.graphics.luminance
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

import coil3.compose.AsyncImage

import com.peltador.crossword.R
import com.peltador.games.data.library.repositories.headline.HeadlineIcon
import com.peltador.games.data.library.repositories.headline.HeadlineIconType
import com.peltador.games.designsystem.components.home.VisibilityType
import com.peltador.games.designsystem.components.home.animationModifier
import com.peltador.games.designsystem.components.home.visibleInViewport
import com.peltador.games.designsystem.components.modifier.ShimmerState
import com.peltador.games.designsystem.components.text.MarkdownString
import com.peltador.games.designsystem.theme.GamesTheme
import com.peltador.games.designsystem.utils.isReducedMotionEnabled
import com.peltador.games.features.home.models.HeadlineCardUIModel
import com.peltador.games.features.home.models.HeadlineCardsState

/**
 * Default headline cards.
 */
private val defaultHeadlineCards: List<HeadlineCardUIModel> = listOf(
    HeadlineCardUIModel(
        id = "crossword-custom",
        message = MarkdownString("*Monday Crosswords* are easier. Try this one from the archive."),
        icon = HeadlineIcon.Static(HeadlineIconType.CROSSWORD)
    ),
    HeadlineCardUIModel(
        id = "mini-custom",
        message = MarkdownString("Solve this *Mini Crossword* for a fun surprise."),
        icon = HeadlineIcon.Static(HeadlineIconType.MINI),
        "",
        "",
        "",
        true
    ),
    HeadlineCardUIModel(
        id = "wordle-bot",
        message = MarkdownString("Sharpen your Wordle skills with *Wordle Bot.*"),
        icon = HeadlineIcon.Static(HeadlineIconType.WORDLE_BOT)
    ),
    HeadlineCardUIModel(
        id = "connections-bot",
        message = MarkdownString("See how your skills stack up with *Connections Bot.*"),
        icon = HeadlineIcon.Static(HeadlineIconType.CONNECTIONS_BOT)
    ),
    HeadlineCardUIModel(
        id = "spelling-bee-genius",
        message = MarkdownString("Go beyond solid. *Play to Genius.*"),
        icon = HeadlineIcon.Static(HeadlineIconType.SPELLING_BEE_GENIUS)
    )
)

/**
 * Draws one headline as a fixed 36 dp icon and the message text side by side inside an outlined
 * card; callers supply width, height and click handling through modifier.
 */
@Composable
fun HeadlineCard(
    modifier: Modifier = Modifier,
    headlineCardUIModel: HeadlineCardUIModel
) {
    Card(
        modifier = modifier,
        shape = GamesTheme.extendedShapes.small,
        colors = CardDefaults.cardColors().copy(
            containerColor = GamesTheme.coreThemeColors.surfaceGlobal400
        ),
        border = BorderStroke(
            1.dp,
            GamesTheme.coreThemeColors.outlineGlobal700
        )
    ) {
        Box {
            // IntrinsicSize.Min height keeps the row only as tall as its tallest child needs, so
            // CenterVertically centres the icon against the text block.
            Row(
                modifier = Modifier
                    .padding(10.dp)
                    .wrapContentWidth()
                    .height(IntrinsicSize.Min),
                horizontalArrangement = spacedBy(4.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                HeadlineCardIcon(
                    modifier = Modifier.size(36.dp),
                    icon = headlineCardUIModel.icon
                )
                // weight(1f) gives the text all the width left after the icon and the 4 dp gap, so
                // a long message wraps instead of pushing the icon out of the card.
                HeadlineCardText(
                    modifier = Modifier.weight(1f),
                    headlineCardUIModel = headlineCardUIModel
                )
            }
        }
    }
}

/**
 * Uses the same shape, container colour and border as HeadlineCard, so the card frame looks the
 * same when the loaded cards replace the placeholders.
 */
@Composable
fun ShimmerHeadlineCard(
    modifier: Modifier = Modifier,
    shimmerState: ShimmerState,
    shimmerBaseColor: Color,
    shimmerHighlightColor: Color
) {
    Card(
        modifier = modifier,
        shape = GamesTheme.extendedShapes.small,
        colors = CardDefaults.cardColors().copy(
            containerColor = GamesTheme.coreThemeColors.surfaceGlobal400
        ),
        border = BorderStroke(
            1.dp,
            GamesTheme.coreThemeColors.outlineGlobal700
        )
    ) {
        ShimmerCardContent(
            shimmerState = shimmerState,
            shimmerHighlightColor = shimmerHighlightColor,
            shimmerBaseColor = shimmerBaseColor
        )
    }
}

/**
 * Shows three shimmering placeholders while headlines load; the sweep animates only when the
 * device does not ask for reduced motion.
 */
@Composable
fun LoadingHeadlineCards(
    modifier: Modifier = Modifier,
    contentPadding: PaddingValues,
    cardWidth: Float,
    onVisible: () -> Unit
) {
    val shimmerBaseColor = GamesTheme.coreThemeColors.bgGlobal500
    // The highlight is the base colour mixed toward white, halfway when the base is light
    // (luminance above 0.5) and only 12 percent when it is dark; for example, a base of luminance
    // 0.2 gets the 0.12 blend, so the sweep stays faint on dark backgrounds.
    val shimmerHighlightColor = lerp(
        shimmerBaseColor,
        Color.White,
        if (shimmerBaseColor.luminance() > 0.5f) 0.5f else 0.12f
    )

    val context = LocalContext.current
    // Keyed on context, so the reduced-motion setting is read once per context rather than on
    // every recomposition.
    val reducedMotionEnabled = remember(context) { context.isReducedMotionEnabled() }
    val shimmerState = if (reducedMotionEnabled) {
        remember {
            // Frozen at offset 0 with enabled set to false, so the placeholders are drawn without
            // movement.
            ShimmerState(
                offset = mutableStateOf(0f),
                enabled = false
            )
        }
    } else {
        val shimmerTransition = rememberInfiniteTransition(label = "shimmer")
        // Progress runs linearly from 0 to 1 over 1400 ms and then jumps back to 0, which gives a
        // one-way sweep rather than a back-and-forth one.
        val shimmerProgress = shimmerTransition.animateFloat(
            initialValue = 0f,
            targetValue = 1f,
            animationSpec = infiniteRepeatable(
                animation = tween(durationMillis = 1400, easing = LinearEasing),
                repeatMode = RepeatMode.Restart
            ),
            label = "shimmerProgress"
        )
        // remember with no keys keeps a single ShimmerState that holds the animated State object
        // itself, so later progress values reach anything that reads offset through it.
        remember {
            ShimmerState(
                offset = shimmerProgress,
                enabled = true
            )
        }
    }

    // Three placeholder cards while the headlines load
    Row(
        modifier = modifier
            .onGloballyPositioned { coordinates -> shimmerState.updateLayoutCoordinates(coordinates) }
            .horizontalScroll(rememberScrollState())
            .padding(contentPadding)
            .height(IntrinsicSize.Max)
            .visibleInViewport(VisibilityType.HEIGHT, "headline_cards_loading") { onVisible() },
        horizontalArrangement = spacedBy(14.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Every placeholder gets the same shimmerState. Its layout coordinates come from the row's
        // onGloballyPositioned, which sits ahead of horizontalScroll and padding, so they describe
        // the row's outer bounds.
        repeat(3) {
            // A fixed cardWidth plus fillMaxHeight inside the row's IntrinsicSize.Max height keeps
            // all three placeholders the same size.
            ShimmerHeadlineCard(
                modifier = Modifier
                    .width(cardWidth.dp)
                    .fillMaxHeight(),
                shimmerState = shimmerState,
                shimmerBaseColor = shimmerBaseColor,
                shimmerHighlightColor = shimmerHighlightColor
            )
        }
    }
}

/**
 * Picks the loading row or the loaded cards from state and tags each click and visibility event
 * with the state it came from. Card width is 245 dp below a font scale of 2; for example, 1.5
 * gives 245 dp, and 2.0 or more gives 284 dp.
 */
@Composable
fun HeadlineCards(
    modifier: Modifier,
    contentPadding: PaddingValues,
    state: HeadlineCardsState,
    onCardClick: (HeadlineCardsState, HeadlineCardUIModel) -> Unit,
    onCardVisible: (HeadlineCardsState, HeadlineCardUIModel) -> Unit,
    onVisible: (HeadlineCardsState) -> Unit,
    onLoadingVisible: () -> Unit
) {
    // Wider cards for very large font scales
    val cardWidth = if (LocalConfiguration.current.fontScale < 2f) 245f else 284f
    // Returning right after the loading row means the loaded cards and their visibility callbacks
    // are never composed while isLoading is true.
    if (state.isLoading) {
        LoadingHeadlineCards(
            modifier = modifier,
            contentPadding = contentPadding,
            cardWidth = cardWidth,
            onVisible = onLoadingVisible
        )
        return
    }
    // Keying on state gives the row a new identity whenever state changes by equality, so the
    // remembered scroll position starts again at zero for each new set of cards.
    key(state) {
        // The whole row is tagged with state.toString(), and each card with that string plus its
        // id, so events from different states carry distinct tags.
        Row(
            modifier = modifier
                .horizontalScroll(rememberScrollState())
                .padding(contentPadding)
                .height(IntrinsicSize.Max)
                .visibleInViewport(VisibilityType.HEIGHT, state.toString()) { onVisible(state) },
            horizontalArrangement = spacedBy(14.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            for (model in state.cards) {
                // widthIn makes cardWidth a floor, and width(IntrinsicSize.Min) lets a card grow
                // past it when its content needs more. fillMaxHeight under the row's
                // IntrinsicSize.Max height makes every card as tall as the tallest one.
                HeadlineCard(
                    modifier = Modifier
                        .widthIn(min = cardWidth.dp)
                        .width(IntrinsicSize.Min)
                        .fillMaxHeight()
                        .animationModifier(
                            shape = GamesTheme.extendedShapes.small,
                            onClick = { onCardClick(state, model) }
                        )
                        .visibleInViewport(listItems = "${state}_${model.id}") { onCardVisible(state, model) },
                    headlineCardUIModel = model
                )
            }
        }
    }
}

/**
 * Draws a headline's icon from either a bundled drawable or a remote image, in both cases with no
 * content description.
 */
@Composable
fun HeadlineCardIcon(
    modifier: Modifier = Modifier,
    icon: HeadlineIcon
) {
    when (icon) {
        is HeadlineIcon.Static -> {
            // Color.Unspecified draws the drawable in its own colours instead of tinting it with
            // the current content colour.
            Icon(
                modifier = modifier,
                painter = painterResource(
                    id = when (icon.iconType) {
                        // This when is used as a value, so it must cover every HeadlineIconType; a
                        // new enum entry will not compile until it is given a drawable here.
                        HeadlineIconType.MINI -> R.drawable.ic_crossword_mini
                        HeadlineIconType.CROSSWORD -> R.drawable.ic_crossword_daily
                        HeadlineIconType.MIDI -> R.drawable.ic_crossword_midi
                        HeadlineIconType.WORDLE -> R.drawable.ic_wordle
                        HeadlineIconType.SPELLING_BEE_GENIUS -> R.drawable.spelling_bee_genius_icon
                        HeadlineIconType.CONNECTIONS -> R.drawable.ic_connections
                        HeadlineIconType.STRANDS -> R.drawable.ic_strands
                        HeadlineIconType.WORDLE_BOT -> R.drawable.ic_wordle_bot
                        HeadlineIconType.CONNECTIONS_BOT -> R.drawable.ic_connections_bot
                        HeadlineIconType.WORDLE_STREAK -> R.drawable.ic_wordle_progress_win
                        HeadlineIconType.CONNECTIONS_STREAK -> R.drawable.ic_connections_win
                        HeadlineIconType.CROSSWORD_STREAK -> R.drawable.ic_crossword_daily_gold_star
                        HeadlineIconType.STRANDS_STREAK -> R.drawable.ic_strands_win
                        HeadlineIconType.EDITOR_WILL_SHORTZ -> R.drawable.ic_editor_will_shortz
                        HeadlineIconType.EDITOR_JOEL_FAGLIANO -> R.drawable.ic_editor_joel_fagliano
                        HeadlineIconType.EDITOR_WYNA_LIU -> R.drawable.ic_editor_wyna_liu
                        HeadlineIconType.EDITOR_TRACY_BENNETT -> R.drawable.ic_editor_tracy_bennett
                    }
                ),
                contentDescription = null,
                tint = Color.Unspecified
            )
        }
        is HeadlineIcon.Remote -> {
            // Reads the system dark-mode setting, not the app theme, to choose which URL to load.
            val remoteUrl = if (isSystemInDarkTheme()) {
                icon.darkModeUrl
            } else {
                icon.lightModeUrl
            }
            // Coil loads the chosen URL asynchronously, and the caller's modifier sizes the image
            // slot.
            AsyncImage(
                model = remoteUrl,
                contentDescription = null,
                modifier = modifier
            )
        }
    }
}

// Constants
const val INITIAL_INDEX = 0
