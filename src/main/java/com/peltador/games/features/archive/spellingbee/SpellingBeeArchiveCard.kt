package com.peltador.games.features.archive.spellingbee

import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import com.peltador.games.common.SpellingBeeRank
import com.peltador.games.data.library.repositories.progress.ActivePuzzleProgress
import com.peltador.games.data.library.repositories.progress.spellingbee.SpellingBeeProgress
import com.peltador.games.designsystem.theme.GamesTheme
import java.time.format.DateTimeFormatter
import java.time.format.TextStyle
import unnamed.SpellingBeeArchiveCardLayout

internal val shortDateFormatter = DateTimeFormatter.ofPattern("MMM d")

private val weekdayDateFormatter = DateTimeFormatter.ofPattern("EEEE, MMMM d")

@Composable
fun SpellingBeeArchiveCard(
  progress: ActivePuzzleProgress,
  isSelected: Boolean,
  onCardClick: () -> Unit,
  modifier: Modifier = Modifier,
  aspectRatio: Float,
  onAnimationEnd: (Boolean) -> Unit = {}
) {
  val date = progress.activePuzzle.printDate
  // A null or non-Spelling Bee progress falls back to UNPLAYED; a different progress type would
  // throw on the cast.
  val rank = (progress.puzzleProgress as SpellingBeeProgress?)?.progressSummary?.rank ?: SpellingBeeRank.UNPLAYED
  val isRevealed = (progress.puzzleProgress as SpellingBeeProgress?)?.progressSummary?.isRevealed ?: false

  // Visible label: the reached rank, or the rank at which the answers were revealed
  val rankLabel = remember(rank, isRevealed) {
    if (isRevealed) {
      // Revealed but unplayed yields no label rather than "Revealed at" an empty rank.
      rank.displayName.takeIf { rank != SpellingBeeRank.UNPLAYED }?.let { "Revealed at $it" }
    } else {
      // Empty display names become null so no blank label is drawn.
      rank.displayName.takeIf { it.isNotEmpty() }
    }
  }

  // Unplayed and revealed get spoken wording, e.g. "Monday, March 4, not played".
  val accessibilityDescription = remember(date, rank, isRevealed) {
    val rankDescription = when {
      isRevealed -> "revealed"
      rank == SpellingBeeRank.UNPLAYED -> "not played"
      else -> rank.displayName
    }
    "${date.format(weekdayDateFormatter)}, $rankDescription"
  }

  val shape = GamesTheme.shapes.medium
  val fontScale = LocalConfiguration.current.fontScale
  // Large font scales switch to short weekday names and labels
  val dayOfWeekStyle = if (fontScale >= 1.15f) TextStyle.SHORT else TextStyle.FULL
  val useShortLabels = fontScale >= 1.15f
  val baseHeight = GamesTheme.dimensions.archiveRowHeight
  // Below 1.3 the fixed row height holds; at 1.5 a 48-unit row becomes 72.
  val rowHeight = if (fontScale >= 1.3f) baseHeight * fontScale else baseHeight

  BoxWithConstraints(modifier) {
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
