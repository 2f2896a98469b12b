/*
 * Lays out one statistic row: a label area scaled to the font size, with an optional rank icon, a
 * label and a right-aligned value, then a bar that takes the remaining width. The label text
 * depends on the stat type: a weekday name, a plural guess or mistake count, or a rank string. The
 * value text depends on the kind of distribution value, with a placeholder when the value is
 * empty. The value's progress drives StatProgressIndicator.
 */
package com.peltador.games.features.me.components.distribution

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.peltador.crossword.R
import com.peltador.games.common.time.formatDuration
import com.peltador.games.designsystem.Text
import com.peltador.games.designsystem.components.modifier.applyIf
import com.peltador.games.designsystem.theme.GamesTheme
import com.peltador.games.designsystem.theme.createSemiBoldFontStyle
import com.peltador.games.designsystem.utils.getRankStatIconRes
import com.peltador.games.features.me.models.DistributionValue
import com.peltador.games.features.me.models.StatDistributionItem
import com.peltador.games.features.me.models.StatType

import java.text.NumberFormat
import java.time.format.TextStyle
import java.util.Locale

@Composable
internal fun StatsDistributionItem(
    item: StatDistributionItem,
    color: Color,
    backgroundColor: Color,
    modifier: Modifier
) {
    val statType = item.type
    val distributionValue = item.value

    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(20.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The label area grows with the system font scale so larger text still fits, e.g. at scale
        // 1.3 it is 104 × 1.3 = 135.2dp wide.
        val scale = LocalConfiguration.current.fontScale
        Row(
            modifier = Modifier.width((104f * scale).dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Only rank stats get an icon; every other type yields null, which skips both the icon
            // and its 6dp spacer.
            val iconId = when (statType) {
                is StatType.SpellingBeeRankStat -> getRankStatIconRes(statType.rank)
                else -> null
            }

            iconId?.let {
                // An unspecified tint draws the drawable in its own colors; with no content
                // description, the merged row is announced by its label text.
                Icon(
                    modifier = Modifier.size(16.dp).applyIf(distributionValue.isEmpty()) {
                        this
                    },
                    painter = painterResource(it),
                    contentDescription = null,
                    tint = Color.Unspecified
                )
                Spacer(modifier = Modifier.width(6.dp))
            }
            // This when has no else branch, so it must cover every StatType case; a new case needs
            // a branch here. Weekday names use Locale.US, so they stay in English on any device
            // locale.
            val label = when (statType) {
                is StatType.DayOfWeekStat -> statType.dayOfWeek.getDisplayName(
                    TextStyle.FULL,
                    Locale.US
                )

                is StatType.GuessesStat -> pluralStringResource(
                    R.plurals.me_guesses_stats_distribution_plural,
                    statType.numberOfGuesses,
                    statType.numberOfGuesses
                )

                is StatType.MistakesStat -> {
                    // A count of one or more goes through the plural resource with the count as
                    // its argument; zero or less uses a separate fixed string.
                    if (statType.numberOfMistakes >= 1) {
                        pluralStringResource(
                            R.plurals.me_mistakes_stats_distribution_plural,
                            statType.numberOfMistakes,
                            statType.numberOfMistakes
                        )
                    } else {
                        stringResource(R.string.me_zero_mistakes_stats_distribution)
                    }
                }

                is StatType.SpellingBeeRankStat -> statType.rank.rawValue
            }

            Text(
                text = label,
                style = GamesTheme.extendedTypography.statLabel,
                modifier = Modifier.height(IntrinsicSize.Max).applyIf(
                    distributionValue.isEmpty()
                ) { this },
                color = GamesTheme.coreThemeColors.labelText
            )

            // Empty values show a placeholder instead of a number: an em dash for numeric values
            // and "--:--" for times. Numbers use US grouping, e.g. 12345 becomes "12,345".
            val distributionLabel = when (distributionValue) {
                is DistributionValue.NumericDistributionValue -> {
                    if (!distributionValue.isEmpty()) NumberFormat.getInstance(Locale.US).format(
                        distributionValue.value
                    ) else "\u2014"
                }

                is DistributionValue.TimeDistributionValue -> {
                    if (!distributionValue.isEmpty()) distributionValue.duration.formatDuration() else "--:--"
                }
            }

            // The weight gives the value text whatever width is left in the label area after the
            // icon and label, and End alignment pins it to the area's right edge.
            Text(
                modifier = Modifier.weight(1.0f).applyIf(
                    distributionValue.isEmpty()
                ) { this },
                text = distributionLabel,
                color = GamesTheme.coreThemeColors.valueText,
                style = createSemiBoldFontStyle(size = 11.sp, fontScale = 1.2),
                textAlign = TextAlign.End
            )
        }
        // The weight lets the bar fill the rest of the outer row after the label area and the 20dp
        // gap.
        StatProgressIndicator(
            progress = distributionValue.progress,
            color = color,
            backgroundColor = backgroundColor,
            modifier = Modifier.weight(1.0f).applyIf(distributionValue.isEmpty()) { this }
        )
    }
}
