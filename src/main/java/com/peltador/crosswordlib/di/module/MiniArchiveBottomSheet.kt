package com.peltador.crosswordlib.di.module

import com.peltador.crossword.navigation.archive.ArchiveBottomSheetFactory
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class MiniArchiveBottomSheet : Hilt_MiniArchiveBottomSheet(true, false) {
    @Inject lateinit var bottomSheetFactory: ArchiveBottomSheetFactory

    /**
     * bottomSheetFactory is lateinit, so calling this before injection throws.
     */
    override fun archiveBottomSheetFactory(): ArchiveBottomSheetFactory {
        return bottomSheetFactory
    }
}
