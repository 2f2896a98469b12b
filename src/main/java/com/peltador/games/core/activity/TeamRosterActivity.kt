/*
 * Shows the credits screen: a top bar with a back arrow above a scrolling list of each team's
 * label followed by its members. The theme follows the system dark mode. RosterContent lays out
 * the scaffold and the list, and TopBar supplies the bar. The back arrow and the system back both
 * go through the activity's back dispatcher.
 */
package com.peltador.games.core.activity

import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.background
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBars
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Scaffold
import androidx.compose.material.TopAppBar
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.peltador.crossword.R
import com.peltador.games.core.models.teams
import com.peltador.games.designsystem.Text
import com.peltador.games.designsystem.theme.GamesTheme
import com.peltador.games.designsystem.theme.GamesThemeProvider

/** The credits: each team under its label, then its members. */
class TeamRosterActivity : ComponentActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            // Only the system dark mode decides the theme here; no stored theme preference is
            // read.
            GamesThemeProvider(isSystemInDarkTheme()) {
                // Closing goes through the back dispatcher rather than finish(), so any registered
                // back callbacks run first, exactly as with the system back gesture.
                RosterContent(onClose = { onBackPressedDispatcher.onBackPressed() })
            }
        }
    }

    /**
     * The list iterates the shared teams list on every composition, so the screen shows the roster
     * in that list's order.
     */
    @Composable
    fun RosterContent(onClose: () -> Unit) {
        // The scaffold is padded by the system bar insets.
        Scaffold(
            modifier = Modifier.windowInsetsPadding(WindowInsets.systemBars),
            topBar = { TopBar(onBack = onClose) },
        ) { paddingValues ->
            // 36 below the last item; the scaffold padding is applied through the modifier.
            LazyColumn(
                modifier = Modifier.padding(paddingValues),
                contentPadding = PaddingValues(start = 18.dp, top = 0.dp, end = 18.dp, bottom = 36.dp),
            ) {
                // Per team, one header item, then one item per member, in the order of the roster.
                teams.forEach { team ->
                    item {
                        // The background is drawn before the top padding, so the 36 dp gap above
                        // each label is filled with the background colour rather than left
                        // transparent.
                        Text(
                            text = stringResource(team.type.teamLabelResId),
                            style = GamesTheme.typography.sectionHeader,
                            modifier = Modifier
                                .fillMaxWidth()
                                .background(GamesTheme.colors.background, RectangleShape)
                                .padding(top = 36.dp),
                            color = GamesTheme.colors.text,
                        )
                        // The divider is in the same lazy item as its header, so the label and its
                        // rule always scroll into and out of view together.
                        Divider(color = GamesTheme.colors.divider)
                    }
                    // Each member is a separate lazy item keyed by position; a team with no
                    // members shows its header and divider with nothing below.
                    items(team.members) { member ->
                        Text(
                            text = member,
                            style = GamesTheme.typography.body,
                            modifier = Modifier.padding(vertical = 8.dp),
                            color = GamesTheme.colors.text,
                        )
                    }
                }
            }
        }
    }

    /**
     * The bar's title comes from a string resource, and its only action is the back arrow, which
     * calls onBack.
     */
    @Composable
    fun TopBar(onBack: () -> Unit) {
        TopAppBar(
            title = { Text(text = stringResource(R.string.L0), style = GamesTheme.typography.sectionHeader) },
            navigationIcon = {
                IconButton(onClick = onBack) {
                    Icon(
                        imageVector = Icons.AutoMirrored.Default.ArrowBack,
                        contentDescription = null,
                    )
                }
            },
            backgroundColor = GamesTheme.colors.surface,
        )
    }
}
