/*
 * Renders a vertical sample sheet of the game typography. It starts with a device-width header and
 * the default material style, then applies each custom style from GamesTheme.typography to a
 * two-line label, with a divider between entries.
 */
package com.peltador.crossword.designsystem.theme

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import com.peltador.android.utils.DeviceUtils
import com.peltador.games.designsystem.Text

@Composable
fun ExtendedTypographyPreview() {
    // Top arrangement and Start alignment are also the Column defaults, so entries stack from the
    // top-left in call order.
    Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
        // The fully qualified material Text is needed here because the short name Text refers to
        // the imported games design-system composable used by the entries below.
        androidx.compose.material.Text("Device width ${DeviceUtils.deviceWidthDp()} dp")
        Divider()
        // With no style argument, this text takes the ambient material text style, giving a
        // baseline to compare the custom styles against.
        androidx.compose.material.Text("Default Body 1")
        Divider()
        // Each label contains a newline, so the gap between lines under each style is visible as
        // well as the single-line appearance.
        Text(
            text = "Large Card Title\n(Second line)",
            style = GamesTheme.typography.largeCardTitle
        )
        Divider()
        Text(
            text = "Small Card Title\n(Second line)",
            style = GamesTheme.typography.smallCardTitle
        )
        Divider()
        Text(
            text = "Collection Card Title\n(Second line)",
            style = GamesTheme.typography.collectionCardTitle
        )
        Divider()
        Text(
            text = "Large Card Supporting Text\n(Second line)",
            style = GamesTheme.typography.cardSupportingText
        )
        Divider()
        Text(
            text = "Small Card Supporting Text\n(Second line)",
            style = GamesTheme.typography.smallCardSupportingText
        )
        Divider()
        Text(
            text = "Large Card Date\n(Second line)",
            style = GamesTheme.typography.largeCardDate
        )
        Divider()
        Text(
            text = "Navigation Card Text\n(SecondLine)",
            style = GamesTheme.typography.navigationCardText
        )
        Divider()
        Text(
            text = "Past Puzzle Day\n(SecondLine)",
            style = GamesTheme.typography.pastPuzzleCardDay
        )
        Divider()
        Text(
            text = "Past Puzzle Date\n(SecondLine)",
            style = GamesTheme.typography.pastPuzzleCardDate
        )
        Divider()
        Text(
            text = "Entitlements Header\n(SecondLine)",
            style = GamesTheme.typography.entitlementsHeaderFooter
        )
        Divider()
        Text(
            text = "Entitlements Header Link\n(SecondLine)",
            style = GamesTheme.typography.entitlementsFooterLink
        )
        Divider()
        Text(
            text = "Card progress label\n(SecondLine)",
            style = GamesTheme.typography.cardProgressLabel
        )
        Divider()
        Text(
            text = "Dialog buttons\n(SecondLine)",
            style = GamesTheme.typography.dialogButtons
        )
        Divider()
        Text(
            text = "Nav title\n(SecondLine)",
            style = GamesTheme.typography.navTitle
        )
        Divider()
        Text(
            text = "Offline banner\n(SecondLine)",
            style = GamesTheme.typography.offlineBanner
        )
        Divider()
        // Placed directly below the regular offline banner style so the two can be compared one
        // above the other.
        Text(
            text = "Offline banner Bold\n(SecondLine)",
            style = GamesTheme.typography.offlineBannerBold
        )
        Divider()
        // This style is distinct from cardSupportingText, which the earlier large-card supporting
        // text entry uses.
        Text(
            text = "Large card supporting text\n(SecondLine)",
            style = GamesTheme.typography.largeCardSupportingText
        )
    }
}
