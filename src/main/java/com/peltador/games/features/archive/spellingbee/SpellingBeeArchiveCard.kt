/*
 * Turns a puzzle's progress into a Spelling Bee archive card. The public composable reads the
 * date, rank and reveal flag, treating a missing summary as unplayed and not revealed. It then
 * derives the visible label, the spoken description and sizes that depend on font scale. These go
 * to a private layout inside BoxWithConstraints, which sizes the rank icon from the available
 * width.
 */
package com.peltador.games.features.archive.spellingbee

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Card
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.peltador.games.designsystem.Text
import com.peltador.games.designsystem.utils.getRankIconRes
import java.time.LocalDate
import java.util.Locale
import com.peltador.games.common.SpellingBeeRank
import com.peltador.games.data.library.repositories.progress.ActivePuzzleProgress
import com.peltador.games.data.library.repositories.progress.spellingbee.SpellingBeeProgress
import com.peltador.games.designsystem.theme.GamesTheme
import java.time.format.DateTimeFormatter
import java.time.format.TextStyle

/**
 * Abbreviated month then day; ofPattern binds the default locale when this value is created, and
 * being internal lets other files in the module share it.
 */
internal val shortDateFormatter = DateTimeFormatter.ofPattern("MMM d")

private val weekdayDateFormatter = DateTimeFormatter.ofPattern("EEEE, MMMM d")

@Composable
fun SpellingBeeArchiveCard(
  progress: ActivePuzzleProgress<SpellingBeeProgress>,
  isSelected: Boolean,
  onCardClick: () -> Unit,
  modifier: Modifier = Modifier,
  aspectRatio: Float,
  onAnimationEnd: (Boolean) -> Unit = {}
) {
  val date = progress.activePuzzle.printDate
  val rank = progress.puzzleProgress?.progressSummary?.rank ?: SpellingBeeRank.UNPLAYED
  val isRevealed = progress.puzzleProgress?.progressSummary?.isRevealed ?: false

  // Visible label: the reached rank, or the rank at which the answers were revealed
  val rankLabel = remember(rank, isRevealed) {
    if (isRevealed) {
      // An unplayed rank gives no label even when revealed, so the label row is left out.
      rank.rawValue.takeIf { rank != SpellingBeeRank.UNPLAYED }?.let { "Revealed at $it" }
    } else {
      // Otherwise the rank's raw value is shown unless it is empty, in which case null again drops
      // the label.
      rank.rawValue.takeIf { it.isNotEmpty() }
    }
  }

  // Revealed wins over rank; the text reads as full weekday, full month and day, then the status,
  // and is rebuilt only when date, rank or reveal flag change.
  val accessibilityDescription = remember(date, rank, isRevealed) {
    val rankDescription = when {
      isRevealed -> "revealed"
      rank == SpellingBeeRank.UNPLAYED -> "not played"
      else -> rank.rawValue
    }
    "${date.format(weekdayDateFormatter)}, $rankDescription"
  }

  val shape = GamesTheme.extendedShapes.card
  val fontScale = LocalConfiguration.current.fontScale
  // Large font scales switch to short weekday names and labels
  val dayOfWeekStyle = if (fontScale >= 1.15f) TextStyle.SHORT else TextStyle.FULL
  val useShortLabels = fontScale >= 1.15f
  val baseHeight = 48.dp
  // Only at scale 1.3 or above does the minimum row height grow with the font, e.g. 1.5 gives 72
  // dp; below that it stays 48 dp.
  val rowHeight = if (fontScale >= 1.3f) baseHeight * fontScale else baseHeight

  BoxWithConstraints(modifier) {
    // Arguments are positional, so their order must match the layout's parameter list.
    SpellingBeeArchiveCardLayout(
      fontScale,
      aspectRatio,
      onAnimationEnd,
      shape,
      onCardClick,
      accessibilityDescription,
      rowHeight,
      rank,
      isRevealed,
      rankLabel,
      useShortLabels,
      date,
      dayOfWeekStyle,
      isSelected
    )
  }
}

/**
 * The card: the rank's icon (32 dp on wide cards, else a third of the width between 32 and
 * 56 dp) with its label, then the day's name and, when [showDate], its date; the whole card is
 * one clickable node read as [accessibilityDescription].
 */
@Composable
private fun BoxWithConstraintsScope.SpellingBeeArchiveCardLayout(
  fontScale: Float,
  aspectRatio: Float,
  onAnimationEnd: (Boolean) -> Unit,
  shape: Shape,
  onCardClick: () -> Unit,
  accessibilityDescription: String,
  rowHeight: Dp,
  rank: SpellingBeeRank,
  isRevealed: Boolean,
  rankLabel: String?,
  useShortLabels: Boolean,
  date: LocalDate,
  dayOfWeekStyle: TextStyle,
  showDate: Boolean,
) {
  // Wide cards (ratio 1.15 or more) use a fixed 32 dp; otherwise 35% of the width is clamped, e.g.
  // 120 dp gives 42 dp, 80 dp gives 32 dp and 200 dp gives 56 dp.
  val iconSize = if (aspectRatio >= 1.15f) 32.dp else (maxWidth * 0.35f).coerceIn(32.dp, 56.dp)
  // The card is at least rowHeight tall, and merging descendants makes it one accessibility node
  // read through the description.
  Card(
    modifier = Modifier
      .fillMaxWidth()
      .heightIn(min = rowHeight)
      .clickable(onClick = onCardClick)
      .semantics(mergeDescendants = true) { contentDescription = accessibilityDescription },
    shape = shape,
  ) {
    Column(horizontalAlignment = Alignment.CenterHorizontally) {
      // The icon has no description of its own because the merged card description already states
      // the rank.
      Image(
        painter = painterResource(getRankIconRes(rank, isRevealed)),
        contentDescription = null,
        modifier = Modifier.padding(top = 16.dp).size(iconSize),
      )
      rankLabel?.let { Text(it, style = GamesTheme.typography.label, modifier = Modifier.padding(horizontal = 8.dp, vertical = 4.dp)) }
      Spacer(Modifier.height(8.dp))
      // The weekday name uses the locale current at composition and is shortened at large font
      // scales.
      Text(date.dayOfWeek.getDisplayName(dayOfWeekStyle, Locale.getDefault()), style = GamesTheme.typography.body)
      if (showDate) {
        Text(date.format(shortDateFormatter), style = GamesTheme.typography.caption)
      }
      Spacer(Modifier.height(6.dp))
    }
  }
}
