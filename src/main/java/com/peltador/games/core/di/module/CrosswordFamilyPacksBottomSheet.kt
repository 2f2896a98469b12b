package com.peltador.games.core.di.module

import com.peltador.games.core.compose.ComposeContentBottomSheet
import com.peltador.games.navigation.BottomSheetFactory
import com.peltador.games.navigation.packs.PacksBottomSheetFactory
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * Bottom sheet of the Daily, Midi and Mini packs; its "crosswordType" argument picks the first
 * page.
 */
@AndroidEntryPoint(ComposeContentBottomSheet::class)
class CrosswordFamilyPacksBottomSheet : Hilt_CrosswordFamilyPacksBottomSheet(true, true) {

    /**
     * Injected by Hilt during attach, so reading it before the fragment is attached throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    internal lateinit var bottomSheetFactory: PacksBottomSheetFactory

    override fun getBottomSheetFactory(): BottomSheetFactory = bottomSheetFactory
}
