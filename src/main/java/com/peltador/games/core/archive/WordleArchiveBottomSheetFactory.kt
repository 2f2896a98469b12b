package com.peltador.games.core.archive

import androidx.compose.runtime.Composable
import com.peltador.games.features.archive.wordle.WordleArchiveBottomSheet
import com.peltador.games.navigation.archive.ArchiveBottomSheetFactory

class WordleArchiveBottomSheetFactory : ArchiveBottomSheetFactory {

  /**
   * The first argument is passed as null, so the sheet opens with nothing given for it; onDismiss
   * is wrapped in a lambda.
   */
  @Composable
  override fun showSheet(onDismiss: () -> Unit, onSelect: (Any) -> Unit) {
    WordleArchiveBottomSheet(
      null,
      onDismiss = { onDismiss() },
      onSelect = onSelect
    )
  }

}
