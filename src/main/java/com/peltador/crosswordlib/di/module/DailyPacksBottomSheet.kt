/*
 * Packs bottom sheet that hands out its Hilt-injected factory; the lateinit field throws if read
 * before injection has run.
 */
package com.peltador.crosswordlib.di.module

import com.peltador.games.navigation.packs.PacksBottomSheetFactory
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class DailyPacksBottomSheet : Hilt_DailyPacksBottomSheet(true, false) {
    @Inject
    internal lateinit var bottomSheetFactory: PacksBottomSheetFactory

    override fun getBottomSheetFactory(): PacksBottomSheetFactory {
        return bottomSheetFactory
    }
}
