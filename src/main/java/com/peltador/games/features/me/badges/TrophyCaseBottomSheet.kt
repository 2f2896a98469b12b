/*
 * Shows the trophy case as a modal bottom sheet, with a header row above a grid of badges. The
 * header puts the title at the start and a close button at the end. TrophyCaseBottomSheet builds
 * the sheet and the header, then hands the game type, the sample badge list and the click callback
 * to TrophyCaseBox. TrophyCaseBox fills its space and forwards them to TrophyCaseGrid. Dismissing
 * the sheet itself and tapping the close button both go through the single onDismissRequest
 * callback.
 */
package com.peltador.games.features.me.badges

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import com.peltador.games.common.BadgesGameType
import unnamed.TrophyCaseSheetHandler

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun TrophyCaseBottomSheet(
    onDismissRequest: () -> Unit,
    onItemClicked: (TemporaryBadgeDefinitions) -> Unit,
    sheetHandler: TrophyCaseSheetHandler,
    gameType: BadgesGameType,
    headerTitle: String,
    shareText: String,
) {
    // skipPartiallyExpanded = true makes the sheet open straight to full height with no half-open
    // stop. dragHandle = null removes the handle, and the zero insets keep the sheet from adding
    // system-bar padding around its content.
    ModalBottomSheet(
        onDismissRequest = onDismissRequest,
        sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true),
        containerColor = Color.i,
        contentColor = Color.j,
        dragHandle = null,
        contentWindowInsets = { WindowInsets(0, 0, 0, 0) },
    ) {
        Column(
            modifier = Modifier.fillMaxWidth(),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Box(
                modifier = Modifier.fillMaxWidth(),
            ) {
                Text(
                    modifier = Modifier.align(Alignment.CenterStart),
                    text = headerTitle,
                    style = MaterialTheme.typography.titleMedium,
                    fontWeight = FontWeight.Bold,
                )

                // The button calls the same callback as a swipe down, a scrim tap or a back press,
                // so the caller handles every way of closing in one place.
                IconButton(
                    onClick = onDismissRequest,
                    modifier = Modifier.align(Alignment.CenterEnd),
                ) {
                    Icon(
                        imageVector = Icons.Default.Close,
                        contentDescription = null,
                    )
                }
            }
            // weight(1f) gives the grid all height left below the header; the full badgeDefinitions
            // fill the first (earned) section and the second stays empty, so every badge is shown
            // once, as existing.
            TrophyCaseBox(
                modifier = Modifier
                    .fillMaxWidth()
                    .weight(1f),
                gameType = gameType,
                existingBadgesInList = badgeDefinitions,
                existingBadges = emptyList(),
                onItemClicked = onItemClicked,
            )
        }
    }
}

@Composable
fun TrophyCaseBox(
    modifier: Modifier,
    gameType: BadgesGameType,
    existingBadgesInList: List<TemporaryBadgeDefinitions>,
    existingBadges: List<TemporaryBadgeDefinitions>,
    onItemClicked: (TemporaryBadgeDefinitions) -> Unit,
) {
    Box(modifier = modifier.fillMaxSize()) {
        // Arguments are passed by position in TrophyCaseGrid's own order; both badge lists and the
        // callback are forwarded unchanged, with null in the fourth place.
        TrophyCaseGrid(gameType, existingBadgesInList, existingBadges, null, onItemClicked)
    }
}
