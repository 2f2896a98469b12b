/*
 * Embeds the daily archive container layout in Compose: AndroidViewBinding inflates it through its
 * generated binding and holds the view while it stays in composition.
 */
package com.peltador.crosswordlib.archive

import androidx.compose.runtime.Composable
import androidx.compose.ui.viewinterop.AndroidViewBinding
import com.peltador.crosswordlib.databinding.ArchiveFragmentContainerDailyBinding

object DailyArchiveFragmentComposables {

    @Composable
    fun dailyArchiveComposable() {
        AndroidViewBinding(ArchiveFragmentContainerDailyBinding::inflate)
    }
}
