/*
 * Archive bottom sheet that hands out its Hilt-injected factory; reading the lateinit field before
 * injection has run throws instead of returning null.
 */
package com.peltador.crosswordlib.di.module

import com.peltador.games.navigation.archive.ArchiveBottomSheetFactory
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class DailyArchiveBottomSheet : Hilt_DailyArchiveBottomSheet(true, false) {
    @Inject
    internal lateinit var bottomSheetFactory: ArchiveBottomSheetFactory

    override fun getBottomSheetFactory(): ArchiveBottomSheetFactory {
        return bottomSheetFactory
    }
}
