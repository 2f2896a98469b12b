/*
 * Shows a scrollable gallery of crossplay cards, one for each listed UI state, each under a label
 * naming that state. The activity sets the screen as its content and passes finish as the back
 * callback. A single window size class, derived from the current screen width in dp, is computed
 * once per composition and shared by every card.
 */
package com.peltador.games.features.home

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.safeDrawingPadding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.peltador.games.designsystem.Text
import com.peltador.games.designsystem.theme.GamesTheme
import com.peltador.games.designsystem.utils.calculateWindowSizeClass
import com.peltador.games.features.home.components.CrossplayCard
import com.peltador.games.features.home.models.DynamicCrossplayCardUIState

class DynamicCrossplayCardPlaygroundActivity : AppCompatActivity() {
  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)

    setContent {
      DynamicCrossplayCardScreen(
        onBack = { finish() },
      )
    }
  }
}

/**
 * Main screen for the dynamic crossplay card playground.
 * Displays one card for each UI state in the list.
 */
@Composable
fun DynamicCrossplayCardScreen(onBack: () -> Unit) {
  val configuration = LocalConfiguration.current
  val screenWidthDp = configuration.screenWidthDp.dp

  // Reading LocalConfiguration ties the size class to the current screen width, and the raw dp
  // value is what calculateWindowSizeClass receives.
  val windowSizeClass =
    calculateWindowSizeClass(screenWidthDp.value)

  LazyColumn(
    modifier = Modifier
      .fillMaxSize()
      .safeDrawingPadding()
      .padding(16.dp),
    verticalArrangement = Arrangement.spacedBy(24.dp),
  ) {
    // Lists only the object states, which need no sample data, in top-to-bottom display order.
    val cardStates = buildList<DynamicCrossplayCardUIState> {
      add(DynamicCrossplayCardUIState.Default)
      add(DynamicCrossplayCardUIState.NewFriendless)
      add(DynamicCrossplayCardUIState.PlayedNever)
      add(DynamicCrossplayCardUIState.PlayedRecently)
      add(DynamicCrossplayCardUIState.PlayedNotRecently)
    }

    items(cardStates) { cardUIState ->
      Column(
        modifier = Modifier.fillMaxWidth(),
      ) {
        // The label is the state's class simple name, so the PlayedRecently object shows
        // "PlayedRecently".
        Text(
          text = cardUIState.javaClass.simpleName,
          style = GamesTheme.typography.label,
          textAlign = TextAlign.Center,
        )
        Spacer(modifier = Modifier.size(8.dp))
        // onClick is a no-op, so tapping a card here does nothing.
        CrossplayCard(
          uiState = cardUIState,
          windowSizeClass = windowSizeClass,
          onClick = {},
        )
      }
    }
  }
}
