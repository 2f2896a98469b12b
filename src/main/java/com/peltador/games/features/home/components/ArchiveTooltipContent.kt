/*
 * Builds the archive education pane: a full-width box with an accessibility label, holding a
 * fixed-size pill button and an inset top-end icon button that share one click callback. Text
 * scale is capped at 1.35 by replacing LocalDensity around the button and again around the whole
 * pane.
 */
package com.peltador.games.features.home.components

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.dp

import com.peltador.crossword.R
import com.peltador.games.designsystem.theme.GamesTheme

/**
 * The size is fixed at 160 by 32 dp, and RoundedCornerShape(50) is a percentage, so the corners
 * get a 16 dp radius and the ends are fully round; a null elevation removes the shadow.
 */
@Composable
fun ArchiveTooltipButton(onClick: () -> Unit) {
    Button(
        onClick = onClick,
        modifier = Modifier.size(width = 160.dp, height = 32.dp),
        elevation = null,
        shape = RoundedCornerShape(50),
        colors = ButtonDefaults.buttonColors(
            backgroundColor = GamesTheme.coreThemeColors.buttonBackground,
            contentColor = GamesTheme.coreThemeColors.buttonContent
        ),
        contentPadding = PaddingValues(0.dp),
        content = {

        }
    )
}

@Composable
fun ArchiveEducationPane(onClick: () -> Unit, modifier: Modifier = Modifier) {
    val label = stringResource(R.string.archive_education_pane_title)

    // With mergeDescendants false, the label is set on the box node only, and both buttons stay
    // separate semantics nodes.
    Box(
        modifier = modifier
            .fillMaxWidth()
            .semantics(mergeDescendants = false) { contentDescription = label },
        contentAlignment = Alignment.TopStart,
    ) {
        ProvideCappedDensity() {
            ArchiveTooltipButton(onClick = onClick)
        }

        // Top and end padding of 10 dp inset the icon button from the pane's top-end corner.
        IconButton(
            onClick = onClick,
            modifier = Modifier
                .padding(top = 10.dp, end = 10.dp)
                .align(Alignment.TopEnd),
            content = {

            }
        )
    }
}

@Composable
fun ProvideCappedDensity(content: @Composable () -> Unit) {
    // For example, a fontScale of 2.0 becomes 1.35 while 1.2 stays 1.2; the pixel density is
    // unchanged, so dp sizes stay the same and only sp text is limited.
    val density = LocalDensity.current

    // Limit the font scale so the tooltip text does not grow past 1.35x
    val cappedDensity = Density(
        density = density.density,
        fontScale = density.fontScale.coerceAtMost(1.35f)
    )

    CompositionLocalProvider(
        LocalDensity provides cappedDensity
    ) {
        content()
    }
}

@Composable
fun ArchiveTooltipWrapper(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // Inside this provider, the pane's own inner cap reads the already capped value, so applying
    // it a second time changes nothing.
    ProvideCappedDensity() {
        ArchiveEducationPane(onClick = onClick, modifier = modifier)
    }
}
