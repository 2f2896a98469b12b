/*
 * Hilt-injected bottom sheet that gives its base class the injected packs factory as its bottom
 * sheet factory.
 */
package com.peltador.crosswordlib.di.module

import com.peltador.games.navigation.BottomSheetFactory
import com.peltador.games.navigation.packs.PacksBottomSheetFactory

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

@AndroidEntryPoint
class MiniPacksBottomSheet : Hilt_MiniPacksBottomSheet(true, false) {
    @Inject
    lateinit var bottomSheetFactory: PacksBottomSheetFactory
    /**
     * Reading the lateinit field before Hilt injects it throws.
     */
    override fun getBottomSheetFactory(): BottomSheetFactory = bottomSheetFactory
}
