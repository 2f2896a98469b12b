package com.peltador.games.core.di.module

import com.peltador.games.core.archive.WordleArchiveBottomSheetFactory
import com.peltador.games.core.compose.ComposeContentBottomSheet
import com.peltador.games.navigation.BottomSheetFactory
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * Bottom Sheet for Wordle Archive. Hilt generates the base class and injects the fields before
 * the sheet is used.
 */
@AndroidEntryPoint(ComposeContentBottomSheet::class)
class WordleArchiveBottomSheet : Hilt_WordleArchiveBottomSheet(true, true) {
    @Inject
    lateinit var bottomSheetFactory: WordleArchiveBottomSheetFactory

    /**
     * Reading this before injection throws UninitializedPropertyAccessException.
     */
    override fun getBottomSheetFactory(): BottomSheetFactory = bottomSheetFactory
}
