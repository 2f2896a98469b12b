package com.peltador.games.core.archive

import androidx.compose.runtime.Composable
import com.peltador.games.features.archive.spellingbee.SpellingBeeArchiveSheet
import com.peltador.games.navigation.archive.ArchiveBottomSheetFactory

class SpellingBeeArchiveBottomSheetFactory : ArchiveBottomSheetFactory {

  /**
   * The first argument is passed as null, so the sheet opens with nothing given for it; the
   * callbacks are passed straight through.
   */
  @Composable
  override fun showSheet(onDismiss: () -> Unit, onSelect: (Any) -> Unit) {
    SpellingBeeArchiveSheet(
      null,
      onDismiss = onDismiss,
      onSelect = onSelect
    )
  }

}
