package com.peltador.games.core.archive

import androidx.compose.runtime.Composable
import com.peltador.games.navigation.archive.ArchiveBottomSheetFactory
import javax.inject.Inject

/**
 * onSelected is not forwarded: the archive pages open a picked puzzle themselves.
 */
internal class CrosswordFamilyArchiveBottomSheetFactory @Inject constructor() : ArchiveBottomSheetFactory {
    @Composable
    override fun show(
        onDismiss: () -> Unit,
        onSelected: (Any?) -> Unit
    ) {
        // The modifier and the view model take their defaults.
        CrosswordFamilyArchiveScreen(onDismiss)
    }
}
