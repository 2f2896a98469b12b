/*
 * Supplies the Wordle archive bottom sheet as the archive sheet's content, passing the close
 * callback and route navigation straight through.
 */
package com.peltador.crosswordlib.archive

import androidx.compose.runtime.Composable
import com.peltador.crossword.navigation.archive.ArchiveBottomSheetFactory
import com.peltador.games.features.archive.wordle.WordleArchiveBottomSheet

class WordleArchiveBottomSheetFactory : ArchiveBottomSheetFactory {

    @Composable
    override fun Sheet(onCloseClick: () -> Unit, onNavigate: (String) -> Unit) {
        WordleArchiveBottomSheet(
            onCloseClick = { onCloseClick() },
            onNavigate = onNavigate
        )
    }
}
