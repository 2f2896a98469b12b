/*
 * Shows a screen that renders the Badge component in five sample states: earned once, earned
 * several times, unearned with progress, locked, and unearned without progress, plus badge
 * placeholders in each shape. Each sample list is built by mapping badgeDefinitions by index. The
 * same lists feed both a wrapping grid section and a stacked row section, so the component is seen
 * in both orientations. The activity only sets the Compose content inside the games theme.
 */
package com.peltador.games.features.me.badges

import androidx.appcompat.app.AppCompatActivity
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.safeDrawingPadding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.peltador.games.designsystem.Text
import com.peltador.games.designsystem.theme.GamesTheme
import com.peltador.games.designsystem.theme.GamesThemeProvider
import com.peltador.games.features.me.components.Badge
import dagger.hilt.android.AndroidEntryPoint
import java.time.LocalDate

/**
 * Hilt generates the Hilt_ base class from this annotation, so the activity has to extend it.
 */
@AndroidEntryPoint(AppCompatActivity::class)
class BadgeComponentPlaygroundActivity : Hilt_BadgeComponentPlaygroundActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContent {
            GamesThemeProvider(false) {
                BadgePlaygroundScreen(onBack = ::finish)
            }
        }
    }
}

// Sample badges for each badge state shown in the playground.
private val earnedSingleBadges = badgeDefinitions.mapIndexed { index, d ->
  Badge.Earned(
    count = 1,
    date = LocalDate.of(2025, 1, index + 1),
    iconUrl = d.iconUrl,
    title = d.title,
    id = index.toString(),
    notify = false
  )
}

/**
 * Counts cycle through milestoneCounts by index modulo its size, so with three counts the fourth
 * badge reuses the first. The day of month is index + 1, so more than 31 definitions would make
 * LocalDate.of throw.
 */
private val earnedMultipleBadges = badgeDefinitions.mapIndexed { index, d ->
  Badge.Earned(
    count = milestoneCounts[index % milestoneCounts.size],
    date = LocalDate.of(2024, 12, index + 1),
    iconUrl = d.iconUrl,
    title = d.title,
    id = index.toString(),
    notify = false
  )
}

/**
 * Indexing with modulo 5 needs percentThresholds to hold at least five entries. Index 6 takes
 * entry 1, and every target is 100.
 */
private val unearnedWithProgressBadges = badgeDefinitions.mapIndexed { index, d ->
  Badge.UnEarned(
    progress = Badge.UnEarned.Progress(
      current = percentThresholds[index % 5],
      target = 100
    ),
    isLocked = false,
    iconUrl = d.unearnedIconUrl,
    title = d.title,
    id = index.toString(),
    isNew = false
  )
}

/**
 * This differs from the no-progress set only in isLocked, so the lock is the single visible
 * difference between the two sections.
 */
private val unearnedLockedBadges = badgeDefinitions.mapIndexed { index, d ->
  Badge.UnEarned(
    progress = null,
    isLocked = true,
    iconUrl = d.unearnedIconUrl,
    title = d.title,
    id = index.toString(),
    isNew = false
  )
}

/**
 * Ids are the index as text, so the same ids repeat in every sample set.
 */
private val unearnedNoProgressBadges = badgeDefinitions.mapIndexed { index, d ->
  Badge.UnEarned(
    progress = null,
    isLocked = false,
    iconUrl = d.unearnedIconUrl,
    title = d.title,
    id = index.toString(),
    isNew = false
  )
}

/* ------------------------------------------------------------
 * Layout definitions
 * ------------------------------------------------------------ */

private data class BadgeTypeLayout(
  val title: String,
  val badges: List<Badge>
)

/**
 * List order sets the section order on screen, and each set appears twice, once per section style.
 */
private val badgeTypeLayouts = listOf(
  BadgeTypeLayout("Earned Badges (Single)", earnedSingleBadges),
  BadgeTypeLayout("Earned Badges (Multiple)", earnedMultipleBadges),
  BadgeTypeLayout("Unearned with Progress", unearnedWithProgressBadges),
  BadgeTypeLayout("Unearned Locked", unearnedLockedBadges),
  BadgeTypeLayout("Unearned No Progress", unearnedNoProgressBadges)
)

/* ------------------------------------------------------------
 * Screen
 * ------------------------------------------------------------ */

@Composable
private fun BadgePlaygroundScreen(onBack: () -> Unit) {
  /**
   * Safe-drawing insets are applied before the 16dp padding, so the padding sits inside the
   * insets. Items are spaced 24dp apart.
   */
  LazyColumn(
    modifier = Modifier
      .fillMaxSize()
      .safeDrawingPadding()
      .padding(16.dp),
    verticalArrangement = Arrangement.spacedBy(24.dp)
  ){
    item {
    }

    items(badgeTypeLayouts) { layout ->
      BadgeFlowSection(
        title = layout.title,
        badges = layout.badges
      )
    }

    // Row sections show at most the first five badges of each set.
    items(badgeTypeLayouts) { layout ->
      BadgeRowSection(
        title = layout.title,
        badges = layout.badges
      )
    }

    // Adds one placeholder per BadgePlaceholderShape entry: vertical ones first, then horizontal
    // ones at a fixed 128dp width.
    items(BadgePlaceholderShape.entries) { shape ->
      BadgePlaceholder(
        orientation = BadgeLayoutOrientation.VERTICAL,
        shape = shape
      )
    }

    items(BadgePlaceholderShape.entries) { shape ->
      BadgePlaceholder(
        orientation = BadgeLayoutOrientation.HORIZONTAL,
        shape = shape,
        modifier = Modifier.width(128.dp)
      )
    }

  }
}


@Composable
private fun BadgeRowSection(
  title: String,
  badges: List<Badge>
) {
  Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
    Text(
      text = title,
      style = GamesTheme.extendedTypography.iGamesListItemTitle
    )

    Spacer(Modifier.height(8.dp))

    // take(5) shows shorter lists whole. Each badge is followed by an 8dp spacer, including the
    // last.
    badges.take(5).forEach { badge ->
      BadgeContent(badge, BadgeLayoutOrientation.HORIZONTAL, groupName = null)
      Spacer(Modifier.height(8.dp))
    }
  }
}

/**
 * FlowRow is marked experimental in the Compose layout API, so the opt-in is required.
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
private fun BadgeFlowSection(
  title: String,
  badges: List<Badge>
) {
  Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
    Text(
      text = title,
      style = GamesTheme.extendedTypography.iGamesListItemTitle
    )

    Spacer(Modifier.height(8.dp))

    // Badges wrap onto new lines when the width runs out, with 16dp between lines and no gap set
    // between badges on the same line.
    FlowRow(
      modifier = Modifier.fillMaxWidth(),
      horizontalArrangement = Arrangement.Start,
      verticalArrangement = Arrangement.spacedBy(16.dp)
    ) {
      badges.forEach { badge ->
        BadgeContent(badge, BadgeLayoutOrientation.VERTICAL, groupName = null)
      }
    }
  }
}
