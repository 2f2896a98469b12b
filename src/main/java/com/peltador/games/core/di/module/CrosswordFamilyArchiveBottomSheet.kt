package com.peltador.games.core.di.module

import com.peltador.games.core.archive.CrosswordFamilyArchiveBottomSheetFactory
import com.peltador.games.core.compose.ComposeContentBottomSheet
import com.peltador.games.navigation.BottomSheetFactory
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * Bottom Sheet for the Daily, Midi and Mini archive; its "crosswordType" argument picks the first
 * page.
 */
@AndroidEntryPoint(ComposeContentBottomSheet::class)
class CrosswordFamilyArchiveBottomSheet : Hilt_CrosswordFamilyArchiveBottomSheet(true, true) {

    /**
     * Injected by Hilt during attach, so reading it before the fragment is attached throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    internal lateinit var bottomSheetFactory: CrosswordFamilyArchiveBottomSheetFactory

    override fun getBottomSheetFactory(): BottomSheetFactory = bottomSheetFactory
}
