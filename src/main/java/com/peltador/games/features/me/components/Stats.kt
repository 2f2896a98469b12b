/*
 * Draws a single statistic as a centred column: a small icon or an equal-height gap, the formatted
 * value, then a title-cased label in a box tall enough for two lines. A disabled item swaps its
 * icon for a lock and fades the whole column, while high-contrast mode raises the opacity of both
 * value and label. Numeric values get US digit grouping and may carry a smaller, raised percent
 * sign; text values are shown as given.
 */
package com.peltador.games.features.me.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.BaselineShift
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp

import com.peltador.crossword.R
import com.peltador.games.designsystem.Text
import com.peltador.games.designsystem.components.modifier.applyIf
import com.peltador.games.designsystem.theme.GamesTheme
import com.peltador.games.designsystem.utils.isHighContrastEnabled
import com.peltador.games.designsystem.withFontSize
import com.peltador.games.features.me.models.StatDataValue

import java.text.NumberFormat
import java.util.Locale

/**
 * Opacity for disabled items; it multiplies with the text alpha below, so a disabled value in
 * normal contrast ends up at about 0.56 × 0.6 ≈ 0.34.
 */
internal val translucentModifier = Modifier.alpha(0.56f)

@Composable
internal fun StatItem(
    statValue: StatDataValue,
    label: String,
    iconResId: Int?,
    fontSize: TextUnit,
    isDisabled: Boolean,
    modifier: Modifier,
) {
    Column(
        horizontalAlignment = Alignment.CenterHorizontally,
        modifier = modifier.applyIf(isDisabled) { translucentModifier },
    ) {

        // A disabled item always shows the lock, even when iconResId is null, so locked items
        // never fall through to the spacer.
        val resolvedIcon = if (isDisabled) {
            R.drawable.ic_lock
        } else {
            iconResId
        }

        if (resolvedIcon != null) {
            Image(
                imageVector = ImageVector.vectorResource(resolvedIcon),
                contentDescription = null,
                modifier = Modifier.height(10.dp),
            )
        } else {
            // Same 10dp height as the icon, so values and labels line up across items with and
            // without an icon.
            Spacer(modifier = Modifier.height(10.dp))
        }

        val valueTextStyle = GamesTheme.extendedTypography.statValue.withFontSize(fontSize)

        val annotatedValue = when (statValue) {
            is StatDataValue.Numeric -> {
                buildAnnotatedString {
                    // Locale.US fixes the grouping separator whatever the device locale, so 12345
                    // becomes "12,345".
                    append(NumberFormat.getInstance(Locale.US).format(statValue.value))
                    if (statValue.isPercentage) {
                        // The percent sign is set at half the value's size and shifted up by half
                        // its font size, so a 32sp value gets a 16sp raised sign.
                        withStyle(style = SpanStyle(fontSize = fontSize / 2, baselineShift = BaselineShift(0.5f))) {
                            append("%")
                        }
                    }
                }
            }

            is StatDataValue.Text -> {
                buildAnnotatedString {
                    append(statValue.value)
                }
            }
        }

        val context = LocalContext.current
        // Keyed on the context, so the setting is read once and checked again only when the
        // context changes, not on every recomposition.
        val isHighContrast = remember(context) { context.isHighContrastEnabled() }
        val alpha = if (isHighContrast) {
            0.8f
        } else {
            0.6f
        }

        // Height is pinned to the font size converted to dp, and overflow is Visible so glyphs
        // reaching past that box are drawn rather than clipped; IntrinsicSize.Min keeps the width
        // to the text's own minimum.
        Text(
            text = annotatedValue,
            modifier = Modifier
                .height(with(LocalDensity.current) { valueTextStyle.textStyle.fontSize.toDp() })
                .alpha(alpha)
                .width(IntrinsicSize.Min),
            style = valueTextStyle,
            overflow = TextOverflow.Visible,
        )
        // Leaves room for a label of two lines
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .heightIn(
                    min = with(LocalDensity.current) {
                        (GamesTheme.extendedTypography.statLabel.textStyle.fontSize * 2).toDp()
                    },
                ),
        ) {
            // Each space-separated word gets its first character title-cased and the rest kept as
            // is, so "solve rate" becomes "Solve Rate"; repeated spaces give empty words that are
            // joined back unchanged.
            Text(
                text = label.split(" ").joinToString(" ") { word -> word.replaceFirstChar { it.titlecase(Locale.US) } },
                modifier = Modifier.align(Alignment.Center).alpha(alpha),
                style = GamesTheme.extendedTypography.statLabel,
                textAlign = TextAlign.Center,
            )
        }
    }
}
