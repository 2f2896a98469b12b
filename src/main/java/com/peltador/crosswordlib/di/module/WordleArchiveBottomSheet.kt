package com.peltador.crosswordlib.di.module

import com.peltador.crossword.navigation.archive.ArchiveBottomSheetFactory
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * Hilt generates the base class and injects the fields before the sheet is used.
 */
@AndroidEntryPoint
class WordleArchiveBottomSheet : Hilt_WordleArchiveBottomSheet(true, true) {
    @Inject
    lateinit var bottomSheetFactory: ArchiveBottomSheetFactory

    /**
     * Reading this before injection throws UninitializedPropertyAccessException.
     */
    override fun bottomSheetFactory(): ArchiveBottomSheetFactory = bottomSheetFactory
}
