package com.peltador.games.features.home.components

import com.peltador.games.designsystem.theme.GamesThemeProvider
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import com.peltador.crossword.designsystem.components.CardStack
import com.peltador.games.designsystem.theme.GamesTheme
import com.peltador.games.designsystem.utils.WindowSizeClass
import com.peltador.crossword.features.home.R
import com.peltador.crossword.designsystem.R as DesignSystemR

@Composable
fun PreviewArchiveSample() {
    GamesThemeProvider {
        ArchiveRow(
            backgroundColor = 0xFF87CEEB,
            modifier = Modifier,
            windowSizeClassWidth = WindowSizeClass.COMPACT,
            onClickArchive = {}
        )
    }
}

@Composable
fun ArchiveRow(
    backgroundColor: Long,
    modifier: Modifier = Modifier,
    windowSizeClassWidth: WindowSizeClass = WindowSizeClass.COMPACT,
    onClickArchive: () -> Unit
) {
    // This reads the whole screen width from the configuration, not the width of the parent
    // layout, so the compact card ignores any padding around the row.
    val screenWidth = LocalConfiguration.current.screenWidthDp.dp
    Row(
        modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        val archive = stringResource(id = R.string.archive)
        val collectionCardModifier = when (windowSizeClassWidth) {
            // Compact width follows the device, for example a 400dp screen gives a 320dp card; the
            // larger classes use fixed widths instead.
            WindowSizeClass.COMPACT -> Modifier.width(screenWidth * 0.8f)
            WindowSizeClass.MEDIUM -> Modifier.width(229.dp)
            WindowSizeClass.EXPANDED -> Modifier.width(318.dp)
        }.semantics(mergeDescendants = true) {}

        GamesHomeCollectionCard(
            collectionCardModifier,
            archive,
            DesignSystemR.drawable.archive,
            backgroundColor,
            direction = CardStack.Direction.Center,
            onClick = onClickArchive
        )
    }
}
