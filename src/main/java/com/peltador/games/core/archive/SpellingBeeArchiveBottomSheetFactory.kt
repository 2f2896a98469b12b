package com.peltador.games.core.archive

import androidx.compose.runtime.Composable
import com.peltador.games.features.archive.spellingbee.SpellingBeeArchiveSheet
import com.peltador.games.navigation.archive.ArchiveBottomSheetFactory
import javax.inject.Inject

class SpellingBeeArchiveBottomSheetFactory @Inject constructor() : ArchiveBottomSheetFactory {

  /**
   * The sheet takes its view model from Hilt; the callbacks are passed straight through.
   */
  @Composable
  override fun show(onDismiss: () -> Unit, onSelected: (Any?) -> Unit) {
    SpellingBeeArchiveSheet(
      onBack = onDismiss,
      onNavigate = onSelected
    )
  }

}
