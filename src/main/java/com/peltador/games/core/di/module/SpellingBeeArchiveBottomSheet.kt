package com.peltador.games.core.di.module

import com.peltador.games.core.archive.SpellingBeeArchiveBottomSheetFactory
import com.peltador.games.core.compose.ComposeContentBottomSheet
import com.peltador.games.navigation.BottomSheetFactory
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * Bottom Sheet for Spelling Bee Archive. Hilt generates the base class and injects the fields before
 * the sheet is used.
 */
@AndroidEntryPoint(ComposeContentBottomSheet::class)
class SpellingBeeArchiveBottomSheet : Hilt_SpellingBeeArchiveBottomSheet(true, true) {
    @Inject
    lateinit var bottomSheetFactory: SpellingBeeArchiveBottomSheetFactory

    /**
     * Reading this before injection throws UninitializedPropertyAccessException.
     */
    override fun getBottomSheetFactory(): BottomSheetFactory = bottomSheetFactory
}
