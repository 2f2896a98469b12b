/*
 * A Hilt-injected archive bottom sheet whose base class gets its BottomSheetFactory from the
 * injected ArchiveBottomSheetFactory.
 */
package com.peltador.crosswordlib.di.module

import com.peltador.games.navigation.BottomSheetFactory
import com.peltador.games.navigation.archive.ArchiveBottomSheetFactory
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class MiniArchiveBottomSheet : Hilt_MiniArchiveBottomSheet(true, false) {
    @Inject lateinit var bottomSheetFactory: ArchiveBottomSheetFactory

    /**
     * Valid only after Hilt has injected the fragment, because reading the lateinit field earlier
     * throws.
     */
    override fun getBottomSheetFactory(): BottomSheetFactory {
        return bottomSheetFactory
    }
}
