package com.peltador.games.core.archive

import androidx.compose.runtime.Composable
import com.peltador.games.features.archive.wordle.WordleArchiveBottomSheet
import com.peltador.games.navigation.archive.ArchiveBottomSheetFactory
import javax.inject.Inject

class WordleArchiveBottomSheetFactory @Inject constructor() : ArchiveBottomSheetFactory {

  /**
   * The sheet takes its view model from Hilt; a chosen puzzle's route goes to onSelected;
   * onDismiss is wrapped in a lambda.
   */
  @Composable
  override fun show(onDismiss: () -> Unit, onSelected: (Any?) -> Unit) {
    WordleArchiveBottomSheet(
      onDismiss = { onDismiss() },
      onNavigate = onSelected
    )
  }

}
