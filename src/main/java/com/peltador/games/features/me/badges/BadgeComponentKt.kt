/*
 * Renders a badge in Jetpack Compose as an icon with text details, either stacked vertically or
 * side by side. BadgeContent is the entry point. It builds one spoken description from the badge's
 * state and its place in a group, then passes it to VerticalBadge or HorizontalBadge. Each of
 * those attaches the description to its container and composes BadgeImage followed by
 * BadgeDetails. BadgeImage overlays BadgeCountLabel for repeat earns, and BadgeDetails adds a date
 * or highlight label for earned badges, or BadgeProgress and a newly released label for unearned
 * ones. Two of those labels depend on the NewlyReleasedLabel feature flag.
 */
package com.peltador.games.features.me.badges

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import coil3.compose.AsyncImage
import com.peltador.crossword.R
import com.peltador.games.designsystem.Text
import com.peltador.games.designsystem.components.modifier.applyIf
import com.peltador.games.designsystem.theme.GamesTheme
import com.peltador.games.featureflag.FeatureFlagCheckpoint
import com.peltador.games.featureflag.GamesFeatures
import com.peltador.games.features.me.components.Badge
import java.time.format.DateTimeFormatter
import java.util.Locale

@Composable
fun BadgeContent(
    badge: Badge,
    orientation: BadgeLayoutOrientation,
    groupName: String?,
    modifier: Modifier = Modifier,
    isEndOfGroup: Boolean = false
) {
    // Both suffixes are empty when groupName is null, so an ungrouped badge reads only its own
    // state; the end marker also requires isEndOfGroup.
    val groupSuffix = groupName?.let { " for $it" } ?: ""
    val groupEndSuffix = if (isEndOfGroup && groupName != null) ", end of $groupName" else ""

    // Covers both Badge subtypes and yields the full string read for the badge. For example, an
    // earned badge titled Streak in group Daily with count 3 and no date reads "Earned badge:
    // Streak for Daily, earned 3 times".
    val contentDescription = when (badge) {
        is Badge.Earned -> {
            // Earned statuses
            val overEarnedText = if (badge.count > 1) {
                ", earned ${badge.count} times"
            } else ""

            // Earned date
            val earnedOnDateText = badge.date?.let { date ->
                val format = "MMM. d, yyyy"
                // The month abbreviation follows the device default locale, so the spoken date
                // changes with the system language.
                val formatter = DateTimeFormatter.ofPattern(format, Locale.getDefault())
                ", earned on ${date.format(formatter)}"
            } ?: ""

            // The group end marker is appended after the count and date, so it always closes the
            // description.
            buildString {
                append("Earned badge: ${badge.title}$groupSuffix$overEarnedText$earnedOnDateText")
                append(groupEndSuffix)
            }
        }

        is Badge.UnEarned -> {
            // UnEarned statuses
            val status = if (badge.isLocked) ", locked" else ""

            // Progress
            val earnedStatus = badge.progress?.let { progress ->
                ", progress ${progress.current} of ${progress.target}"
            } ?: ""

            buildString {
                // A locked badge with progress 2 of 5 reads "Unearned badge: <title>, locked,
                // progress 2 of 5"; with no progress that part is dropped.
                append("Unearned badge: ${badge.title}$groupSuffix$status$earnedStatus")
                append(groupEndSuffix)
            }
        }
    }

    // Both layouts receive the same description; only the placement of the image and details
    // differs.
    when (orientation) {
        BadgeLayoutOrientation.VERTICAL -> VerticalBadge(
            badge = badge,
            modifier = modifier,
            contentDescription = contentDescription
        )

        BadgeLayoutOrientation.HORIZONTAL -> HorizontalBadge(
            badge = badge,
            modifier = modifier,
            contentDescription = contentDescription
        )
    }
}

/**
 * Shows the title plus at most one state label for earned badges, or an optional progress bar and
 * newly released label for unearned ones.
 */
@Composable
fun BadgeDetails(
    badge: Badge,
    orientation: BadgeLayoutOrientation,
    modifier: Modifier = Modifier
) {
    // Vertical layouts get 8dp side padding and centered text, while horizontal ones sit flush and
    // start-aligned beside the image.
    val horizontalPadding = when (orientation) {
        BadgeLayoutOrientation.VERTICAL -> 8.dp
        BadgeLayoutOrientation.HORIZONTAL -> 0.dp
    }
    val horizontalAlignment = when (orientation) {
        BadgeLayoutOrientation.VERTICAL -> Alignment.CenterHorizontally
        BadgeLayoutOrientation.HORIZONTAL -> Alignment.Start
    }
    val alignment = when (orientation) {
        BadgeLayoutOrientation.VERTICAL -> TextAlign.Center
        BadgeLayoutOrientation.HORIZONTAL -> TextAlign.Start
    }

    Column(
        modifier = modifier.padding(horizontal = horizontalPadding),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = horizontalAlignment
    ) {
        Text(
            text = badge.title,
            style = GamesTheme.extendedTypography.badgeTitle,
            modifier = Modifier.fillMaxWidth(),
            color = GamesTheme.coreThemeColors.textPrimary,
            textAlign = alignment,
            maxLines = 1
        )

        when (badge) {
            is Badge.Earned -> {
                // While the flag is on, a badge with notify shows the just earned string.
                // Otherwise it falls back to the formatted earned date, and the label is null when
                // there is no date.
                val label = if (FeatureFlagCheckpoint.isEnabled(GamesFeatures.NewlyReleasedLabel) && badge.notify) {
                    stringResource(R.string.just_earned)
                } else {
                    badge.date?.let { date ->
                        val format = "MMM. d, yyyy"
                        val formatter = DateTimeFormatter.ofPattern(format, Locale.getDefault())
                        date.format(formatter)
                    }
                }

                // A null label means the earned badge shows only its title.
                label?.let {
                    Text(
                        text = it,
                        style = GamesTheme.extendedTypography.badgeLabel,
                        modifier = Modifier.fillMaxWidth(),
                        color = if (FeatureFlagCheckpoint.isEnabled(GamesFeatures.NewlyReleasedLabel) && badge.notify) {
                            // This uses the same flag-and-notify test as the label, so the
                            // highlight color appears only with the just earned text and dates
                            // stay subdued.
                            GamesTheme.coreThemeColors.textHighlight
                        } else {
                            GamesTheme.extendedColors.textColors.secondarySubdued
                        },
                        textAlign = alignment,
                        maxLines = 1
                    )
                }
            }

            is Badge.UnEarned -> {
                // The bar and its spacer appear only when progress exists and current is above
                // zero, so a badge at 0 of 5 shows no bar.
                badge.progress?.let { progress ->
                    if (progress.current > 0) {
                        Spacer(Modifier.height(4.dp))
                        BadgeProgress(
                            current = progress.current,
                            target = progress.target,
                            orientation = orientation,
                            modifier = Modifier.fillMaxWidth()
                        )
                    }
                }
                // This check is independent of progress, so an unearned badge can show both the
                // bar and this label.
                if (FeatureFlagCheckpoint.isEnabled(GamesFeatures.NewlyReleasedLabel) && badge.isNew) {
                    Spacer(Modifier.height(4.dp))
                    Text(
                        text = stringResource(R.string.newly_released),
                        style = GamesTheme.extendedTypography.badgeLabel,
                        modifier = Modifier.fillMaxWidth(),
                        color = GamesTheme.coreThemeColors.textHighlight,
                        textAlign = alignment,
                        maxLines = 1
                    )
                }
            }
        }
    }
}

@Composable
fun BadgeImage(badge: Badge) {
    val configuration = LocalConfiguration.current
    val fontScale = configuration.fontScale

    // Fixed 80dp square that the image fills, whatever the loaded icon's size.
    Box(modifier = Modifier.size(80.dp, 80.dp), contentAlignment = Alignment.Center) {
        val model = badge.iconUrl
        // Only locked unearned badges are drawn in grayscale; unlocked unearned and all earned
        // badges keep full color.
        val isGrayscale = badge is Badge.UnEarned && badge.isLocked

        AsyncImage(
            model = model,
            contentDescription = "",
            modifier = Modifier.fillMaxSize().applyIf(condition = isGrayscale) {
                this.grayscale()
            })

        // The count pill appears only for count above 1 and sits at the bottom center over the
        // icon, matching the "earned N times" wording in the description.
        if (badge is Badge.Earned && badge.count > 1) {
            BadgeCountLabel(
                count = badge.count,
                modifier = Modifier.align(Alignment.BottomCenter)
            )
        }
    }
}

@Composable
fun BadgeProgress(
    current: Int,
    target: Int,
    orientation: BadgeLayoutOrientation,
    modifier: Modifier = Modifier
) {
    // The alignment places the bar and text when the row is wider than they are, as it is when
    // BadgeDetails passes fillMaxWidth.
    val horizontalAlignment = when (orientation) {
        BadgeLayoutOrientation.VERTICAL -> {
            Alignment.CenterHorizontally
        }

        BadgeLayoutOrientation.HORIZONTAL -> {
            Alignment.Start
        }
    }
    Row(
        horizontalArrangement = Arrangement.spacedBy(4.dp, horizontalAlignment),
        verticalAlignment = Alignment.CenterVertically,
        modifier = modifier
    ) {
        // Track: a 0.5dp rounded border around 2dp side padding and a 32dp by 10dp inner area.
        // Because padding precedes width, the fill's full width is that 32dp area.
        Box(
            modifier = Modifier
                .border(
                    width = 0.5.dp,
                    color = GamesTheme.coreThemeColors.textPrimary,
                    shape = RoundedCornerShape(32.dp)
                )
                .padding(
                    start = 2.dp,
                    end = 2.dp
                )
                .width(32.dp)
                .height(10.dp)
        ) {
            // The fill takes current/target of the 32dp area. For example, 3 of 4 gives 24dp,
            // while 1 of 10 gives 3.2dp and is raised to 8dp by the minimum width, so small
            // progress stays visible.
            Box(
                modifier = Modifier
                    .background(
                        GamesTheme.coreThemeColors.textPrimary,
                        RoundedCornerShape(20.dp)
                    )
                    .align(Alignment.CenterStart)
                    .height(6.dp)
                    .widthIn(min = 8.dp)
                    .fillMaxWidth(current / target.toFloat())
            )
        }

        // Shows the raw numbers, e.g. "3/4", next to the bar.
        Text(
            text = "$current/$target",
            style = GamesTheme.extendedTypography.badgeLabel,
            color = GamesTheme.coreThemeColors.textSecondary
        )
    }
}

/**
 * Shows a static image for a badge slot, described as a loading badge, sized by the caller's
 * modifier.
 */
@Composable
fun BadgePlaceholder(
    orientation: BadgeLayoutOrientation,
    shape: BadgePlaceholderShape,
    modifier: Modifier = Modifier
) {
    Box(
        modifier = modifier,
        contentAlignment = Alignment.Center
    ) {
        // The drawable comes from shape.resourceId for the given orientation; Fit keeps its aspect
        // ratio inside the box.
        Image(
            painter = painterResource(shape.resourceId(orientation)),
            contentDescription = "Loading badge",
            contentScale = ContentScale.Fit
        )
    }
}

@Composable
fun BadgeCountLabel(count: Int, modifier: Modifier = Modifier) {
    // Minimum 16dp height and 27dp width keep short counts in a pill shape, and padding is applied
    // inside those bounds.
    Box(
        modifier = modifier
            .background(
                color = GamesTheme.coreThemeColors.countLabelBackground,
                shape = RoundedCornerShape(22.dp)
            )
            .heightIn(min = 16.dp)
            .widthIn(min = 27.dp)
            .padding(
                vertical = 2.dp,
                horizontal = 8.dp
            ),
        contentAlignment = Alignment.Center
    ) {
        // Reads as "x" plus the count, e.g. "x12". The 1dp upward offset moves the glyphs without
        // changing the pill's size.
        Text(
            text = "x$count",
            style = GamesTheme.extendedTypography.badgeCount,
            modifier = Modifier.offset(y = (-1).dp),
            color = GamesTheme.coreThemeColors.countLabelText,
            textAlign = TextAlign.Center,
            maxLines = 1
        )
    }
}

/**
 * Places the image on the left and the details on the right, 12dp apart, vertically centered.
 */
@Composable
fun HorizontalBadge(
    badge: Badge,
    modifier: Modifier,
    contentDescription: String
) {
    // Setting semantics on the Row gives the whole badge the single description built by
    // BadgeContent.
    Row(
        modifier = modifier.semantics { this.contentDescription = contentDescription },
        horizontalArrangement = Arrangement.spacedBy(12.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        BadgeImage(badge = badge)
        // The details get a fresh Modifier, so the caller's modifier affects only the outer
        // container.
        BadgeDetails(
            badge = badge,
            orientation = BadgeLayoutOrientation.HORIZONTAL,
            modifier = Modifier
        )
    }
}

@Composable
fun VerticalBadge(
    badge: Badge,
    modifier: Modifier,
    contentDescription: String
) {
    // Stacks the image above centered details, with the spoken description on the Column.
    Column(
        modifier = modifier.semantics { this.contentDescription = contentDescription },
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        BadgeImage(badge = badge)
        // This 4dp gap separates the 80dp icon box from the title.
        Spacer(Modifier.height(4.dp))
        BadgeDetails(
            badge = badge,
            orientation = BadgeLayoutOrientation.VERTICAL,
            modifier = Modifier
        )
    }
}
