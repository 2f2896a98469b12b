/*
 * Renders a headline card's markdown message and its loading placeholder, an icon circle and two
 * bars that share one shimmer. The shimmer reads the shared ShimmerState's bounds and progress at
 * draw time. It offsets the band by each box's window position, so one band runs across all the
 * boxes together.
 */
package com.peltador.games.features.home.components

import androidx.compose.foundation.layout.Arrangement.spacedBy
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.layout.positionInWindow
import androidx.compose.ui.unit.dp
import com.peltador.games.designsystem.components.modifier.ShimmerState
import com.peltador.games.designsystem.components.text.MarkdownText
import com.peltador.games.designsystem.theme.GamesTheme
import com.peltador.games.features.home.models.HeadlineCardUIModel

/** A headline card's message, its marked words in bold. */
@Composable
fun HeadlineCardText(
    modifier: Modifier = Modifier,
    headlineCardUIModel: HeadlineCardUIModel
) {
    MarkdownText(
        text = headlineCardUIModel.message,
        style = GamesTheme.typography.body,
        modifier = modifier,
        color = GamesTheme.colors.textPrimary,
    )
}

/** A loading headline card: an icon and two lines of placeholder, swept by the shared shimmer. */
@Composable
fun ShimmerCardContent(
    shimmerState: ShimmerState,
    shimmerHighlightColor: Color,
    shimmerBaseColor: Color
) {
    // The modifier is built once and applied to all three boxes; each box still gets its own
    // origin state, because composed is materialised separately for each use.
    val shimmer = Modifier.shimmer(shimmerState, shimmerBaseColor, shimmerHighlightColor)
    Row(
        modifier = Modifier.padding(10.dp),
        horizontalArrangement = spacedBy(4.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Clipping comes before the shimmer, so the gradient is drawn only inside the circle.
        Box(Modifier.size(36.dp).clip(CircleShape).then(shimmer))
        Column(modifier = Modifier.weight(1f), verticalArrangement = spacedBy(6.dp)) {
            Box(Modifier.fillMaxWidth().height(12.dp).then(shimmer))
            Box(Modifier.fillMaxWidth(0.6f).height(12.dp).then(shimmer))
        }
    }
}

// A band 60% of the shimmer's width sweeps across its bounds as the progress goes from 0 to 1; without
// animation (or before the bounds are known) the base colour is drawn flat.
private fun Modifier.shimmer(state: ShimmerState, base: Color, highlight: Color): Modifier = composed {
    // Holds this box's window position; it is written on layout and read when drawing.
    val origin = remember { mutableStateOf(Offset.Zero) }
    onGloballyPositioned { origin.value = it.positionInWindow() }
        .drawBehind {
            val bounds = state.bounds.value
            if (!state.enabled || bounds.width <= 0f) {
                drawRect(base)
            } else {
                val band = 0.6f * bounds.width
                // For example, with bounds left 0 and width 200 the band is 120. A box at window x
                // 20 puts the band at local x -140 when progress is 0, wholly before the box, and
                // at 180 when progress is 1.
                val x = bounds.left - band + state.offset.value * (bounds.width + band) - origin.value.x
                // The gradient clamps to the base colour outside the band, so the box shows the
                // base colour except where the band crosses it.
                drawRect(Brush.linearGradient(listOf(base, highlight, base), Offset(x, 0f), Offset(x + band, 0f)))
            }
        }
}
